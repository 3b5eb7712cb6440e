/*
 * Converts strings to and from Base64 text of zlib-compressed bytes. zipString deflates at best
 * compression and encodes without padding; unzipString decodes with the same flag and inflates.
 * Both use the platform default charset, for getBytes and for toString.
 */
package com.heytap.msp.sdk.common.statics;

import android.util.Base64;

import androidx.annotation.Nullable;

import java.io.ByteArrayOutputStream;
import java.util.zip.DataFormatException;
import java.util.zip.Deflater;
import java.util.zip.Inflater;

public class DeflaterUtils {
    @Nullable
    public static String unzipString(String base64input) {
        byte[] bytes = Base64.decode(base64input, Base64.NO_PADDING);
        Inflater decompresser = new Inflater();
        decompresser.setInput(bytes);
        // Output is drained through a 256-byte buffer until the stream reports finished, so input
        // of any size is handled in chunks.
        byte[] result = new byte[256];
        ByteArrayOutputStream bos = new ByteArrayOutputStream(result.length);
        try {
            while (!decompresser.finished()) {
                int resultLength = decompresser.inflate(result);
                bos.write(result, 0, resultLength);
            }
        } catch (DataFormatException e) {
            e.printStackTrace();
            return null;
        } finally {
            decompresser.end();
        }
        return bos.toString();
    }

    // 压缩字符串
    public static String zipString(String string) {
        Deflater compresser = new Deflater(Deflater.BEST_COMPRESSION);
        compresser.setInput(string.getBytes());
        // finish() must come before the deflate loop, or finished() would never become true.
        compresser.finish();
        byte[] resultBytes = new byte[256];
        ByteArrayOutputStream bos = new ByteArrayOutputStream(resultBytes.length);

        while (!compresser.finished()) {
            int resultLength = compresser.deflate(resultBytes);
            bos.write(resultBytes, 0, resultLength);
        }
        compresser.end();
        return Base64.encodeToString(bos.toByteArray(), Base64.NO_PADDING);
    }
}
