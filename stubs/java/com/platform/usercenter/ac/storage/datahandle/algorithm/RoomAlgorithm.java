package com.platform.usercenter.ac.storage.datahandle.algorithm;

import android.util.Base64;
import com.platform.usercenter.ac.storage.table.AccountInfo;
import com.platform.usercenter.ac.storage.table.SecondaryTokenInfo;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for the account SDK's RoomAlgorithm (outside code that can't be had): only what this
 * app's files use of it.
 */
public class RoomAlgorithm {
    /** The stored form of the secondary token is Base64; these turn it to and from plain text. */
    public static void transEncryptSecondaryData(SecondaryTokenInfo info) {
        if (info != null && info.secondaryToken != null) {
            info.secondaryToken = Base64.encodeToString(info.secondaryToken.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
        }
    }

    public static void transDecryptSecondaryData(SecondaryTokenInfo info) {
        if (info != null && info.secondaryToken != null) {
            info.secondaryToken = new String(Base64.decode(info.secondaryToken, Base64.NO_WRAP), StandardCharsets.UTF_8);
        }
    }

    /** Account rows are stored as given. */
    public static void transDecryptData(AccountInfo info) {
    }
}
