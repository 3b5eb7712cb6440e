package com.android.realme2.start;

import android.content.Context;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * The host's part of ARouter's route table: on a device ARouter lists the classes of its routes
 * package from the app's dex files, which this host has not; here they are listed from the class
 * path, where the build's route processor wrote them (robolectric.properties installs this).
 */
@Implements(className = "com.alibaba.android.arouter.utils.ClassUtils", isInAndroidSdk = false)
public class RouteTableShadow {
    @Implementation
    protected static Set<String> getFileNameByPackageName(Context context, String packageName) throws IOException {
        Set<String> names = new HashSet<>();
        String path = packageName.replace('.', '/');
        for (URL url : Collections.list(RouteTableShadow.class.getClassLoader().getResources(path))) {
            File[] files = "file".equals(url.getProtocol()) ? new File(url.getPath()).listFiles() : null;
            for (File file : files == null ? new File[0] : files) {
                if (file.getName().endsWith(".class")) {
                    names.add(packageName + "." + file.getName().replace(".class", ""));
                }
            }
        }
        return names;
    }
}
