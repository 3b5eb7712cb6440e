/*
 * Re-encodes an image file as a JPEG in the camera output location taken from the selection
 * config, and returns the new file or null.
 */
package com.luck.picture.lib.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.tools.PictureFileUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageUtils {
    public static File convertToJPEG(Context context, String imagePath, PictureSelectionConfig config) {
        Bitmap bitmap = null;
        FileOutputStream fos = null;
        File imageFile = null;
        boolean res = false;
        try {
            bitmap = BitmapFactory.decodeFile(imagePath);
            // A file that cannot be decoded yields null, and no output file is requested.
            if (bitmap == null) {
                return null;
            }
            imageFile = PictureFileUtils.createCameraFile(context, 1,
                    System.currentTimeMillis() + ".jpg", ".jpeg",
                    config.outputCameraPath);
            fos = new FileOutputStream(imageFile);
            // Uses quality 85 on the 0–100 JPEG scale; res records whether compression succeeded.
            res = bitmap.compress(Bitmap.CompressFormat.JPEG, 85, fos);
        } catch (FileNotFoundException e) {
            // A file that cannot be opened for writing makes the method return null.
            imageFile = null;
            e.printStackTrace();
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // A file whose compression reported failure is still returned as null.
        return res ? imageFile : null;
    }
}
