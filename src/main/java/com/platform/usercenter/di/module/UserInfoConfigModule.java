/*
 * Declares four injectable values for the user-info screens: a Uri for a photo file, a client
 * identifier, a signed form of the package name, and whether the current Android user is the
 * primary one. Each value carries a @Named qualifier, which keeps the two String results apart.
 * Injection sites must therefore use the same names.
 */
package com.platform.usercenter.di.module;

import android.content.Context;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import com.platform.usercenter.tools.algorithm.HmacHelper;
import com.platform.usercenter.tools.device.ClientIdUtils;
import com.platform.usercenter.tools.os.MultiUserUtil;

import java.io.File;

import javax.inject.Named;

import dagger.Module;
import dagger.Provides;

@Module
public class UserInfoConfigModule {

    @Provides
    @Named("save_photo_dir")
    Uri provideSavePhotoDir(Context context) {
        // The path is filesDir plus "/images/" joined with "/new.jpg", giving images/new.jpg
        // inside the app's files directory. Only the images folder is created here, not the file
        // itself.
        File image = new File(context.getFilesDir().getPath() + "/images/", "/new" + ".jpg");
        if (!image.getParentFile().exists()) {
            image.getParentFile().mkdir();
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return FileProvider.getUriForFile(context, context.getPackageName() + ".usercenter.fileprovider", image);
        }
        return Uri.fromFile(image);
    }

    @Provides
    @Named("device_id")
    String provideDeviceId(Context context) {
        String clientId = ClientIdUtils.getClientId(context);
        // A null client id is mapped to the empty string, so the non-null check in the matching
        // factory does not throw.
        if (clientId == null || "".equals(clientId)) {
            return "";
        }
        return clientId;
    }

    @Provides
    @Named("package_name_md5")
    String providePackageNameMd5(@Named("package_name") String packageName) {
        // The package name is passed together with a fixed string literal to HmacHelper.hmacSign,
        // and its result is returned as-is.
        return HmacHelper.hmacSign("hyriAFoQRxaWCF19tyH9OD6XRni2ljbDZZD9ux3LoDchN5NN3LVv6W3g1JaOqKIIfdrOhTEtHdkOJTWSuSYqsCQQDwkSF2W2aqgnQBTqm1UmQoomh7kOCpCVQBLx5W4NngW6+JTxyZbWRcCEAH+clCy8rMEkcwYv9XbhDAF3paRwMEgWAOXKjlmCwa/gXFgIVLxoYqxuSTcqVoMQsUV/NBF6wQo",
                packageName);
    }

    @Provides
    @Named("primary_user")
    boolean providePrimaryUser(Context context) {
        return MultiUserUtil.isPrimaryUser(context);
    }
}
