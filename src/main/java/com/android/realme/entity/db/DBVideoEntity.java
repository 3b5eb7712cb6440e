/*
 * Parceler-serializable copy, stored with ObjectBox, of a video's url, poster image, width and
 * height, with helpers that build such records from VideoModelEntity values.
 */
package com.android.realme.entity.db;

import com.android.realme2.common.entity.VideoModelEntity;
import com.lanmenix.base.util.CollectionUtils;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcel;

/**
 * Describe： 保存video的实体类
 */
@Parcel
@Entity
public class DBVideoEntity {

    @Id
    long id;

    String url;
    String poster;
    int width;
    int height;

    public int getHeight() {
        return height;
    }

    public String getPoster() {
        return poster;
    }

    public String getUrl() {
        return url;
    }

    public int getWidth() {
        return width;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setPoster(String poster) {
        this.poster = poster;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    /**
     * Copies url, poster, width and height from the model into a new entity, with id left at 0.
     * The argument must not be null, since its fields are read directly.
     */
    public static DBVideoEntity videoToDB(VideoModelEntity videoEntity) {
        DBVideoEntity videoEntity1 = new DBVideoEntity();
        videoEntity1.setUrl(videoEntity.url);
        videoEntity1.setPoster(videoEntity.poster);
        videoEntity1.setWidth(videoEntity.width);
        videoEntity1.setHeight(videoEntity.height);
        return videoEntity1;
    }

    /**
     * Null or empty input yields an empty list. Otherwise each model is converted by videoToDB in
     * order, one entity per element.
     */
    public static List<DBVideoEntity> videosToDBList(List<VideoModelEntity> videos){
        List<DBVideoEntity> dbVideos = new ArrayList<>();
        if (CollectionUtils.isEmpty(videos)) {
            return dbVideos;
        }
        for (VideoModelEntity v: videos) {
            dbVideos.add(videoToDB(v));
        }
        return dbVideos;
    }
}
