package com.android.realme.entity.db;

import com.android.realme2.post.model.entity.ImageModelEntity;
import com.lanmenix.base.util.CollectionUtils;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

import java.util.ArrayList;
import java.util.List;

/**
 * An image or cover of a locally saved post or bug report.
 */
@Entity
public class DBImageEntity {

    @Id
    long id;

    String url;
    int width;
    int height;

    public static DBImageEntity imageToDB(ImageModelEntity image) {
        DBImageEntity dbImage = new DBImageEntity();
        dbImage.url = image.url;
        dbImage.width = image.width;
        dbImage.height = image.height;
        return dbImage;
    }

    /**
     * One entry per image, in order; null or empty input gives an empty list.
     */
    public static List<DBImageEntity> imagesToDBList(List<ImageModelEntity> images) {
        List<DBImageEntity> dbImages = new ArrayList<>();
        if (CollectionUtils.isEmpty(images)) {
            return dbImages;
        }
        for (ImageModelEntity image : images) {
            dbImages.add(imageToDB(image));
        }
        return dbImages;
    }
}
