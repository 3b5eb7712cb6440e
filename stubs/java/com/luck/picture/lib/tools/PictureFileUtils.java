// Stand-in for PictureSelector v2's tools.PictureFileUtils (absent from the served v3.11.1): the
// file that a camera shot or a converted picture is written to.
package com.luck.picture.lib.tools;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import java.io.File;

public class PictureFileUtils {
    /**
     * A file named fileName (or the time stamp and suffix) in outputCameraPath, or else in the
     * app's own pictures (type 1) or movies folder.
     */
    public static File createCameraFile(Context context, int type, String fileName, String suffix, String outputCameraPath) {
        File folder = !TextUtils.isEmpty(outputCameraPath) ? new File(outputCameraPath)
                : context.getExternalFilesDir(type == 1 ? Environment.DIRECTORY_PICTURES : Environment.DIRECTORY_MOVIES);
        if (folder == null) {
            folder = context.getFilesDir();
        }
        folder.mkdirs();
        String name = TextUtils.isEmpty(fileName) ? System.currentTimeMillis() + suffix : fileName;
        return new File(folder, name);
    }
}
