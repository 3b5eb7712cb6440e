// Stand-in for PictureSelector v2's ImagesObservable (absent from the served v3.11.1): holds the
// media list that a preview screen pages through.
package com.luck.picture.lib.observable;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class ImagesObservable {
    private static final ImagesObservable INSTANCE = new ImagesObservable();
    private final List<LocalMedia> medias = new ArrayList<>();

    public static ImagesObservable getInstance() {
        return INSTANCE;
    }

    public List<LocalMedia> readLocalMedias() {
        return medias;
    }
}
