/*
 * Holds a post draft as Gson reads it: title, raw content, excerpt, cover images, board and
 * sub-board ids, images, video, vote and a tcm id and title. clone builds a copy field by field.
 * Cover images and the vote are rebuilt as new objects, while the subForumIds and images lists are
 * shared with the source.
 */
package com.android.realme2.post.model.entity;

import com.android.realme2.mine.model.entity.UrlEntity;
import com.google.gson.annotations.SerializedName;
import com.lanmenix.base.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public class DraftDetailEntity {
    public String title;
    /**
     * ai 触发 0 未触发 ，1触发
     */
    @SerializedName("whetherAI")
    public int whetherAI;
    @SerializedName("contentRaw")
    public String contentRaw;
    @SerializedName("contentRawOriginal")
    public String contentRawOriginal;
    @SerializedName("excerpt")
    public String excerpt;
    @SerializedName("coverImageModels")
    public List<UrlEntity> coverImageModels;
    @SerializedName("forumId")
    public Long forumId;
    @SerializedName("subForumIds")
    public List<Long> subForumIds;
    public List<String> images;
    @SerializedName("videoUrl")
    public String videoUrl;
    @SerializedName("vote")
    public AddVoteEntity vote;
    public String sectionName;
    public String forumName;
    @SerializedName("tcmId")
    public String tcmId;
    @SerializedName("tcmTitle")
    public String tcmTitle;

    @Override
    public String toString() {
        // Prints most fields; whetherAI, contentRawOriginal and excerpt are left out.
        return "DraftDetailEntity{" +
                "title='" + title + '\'' +
                ", contentRaw='" + contentRaw + '\'' +
                ", coverImageModels=" + coverImageModels +
                ", forumId=" + forumId +
                ", subForumIds=" + subForumIds +
                ", images=" + images +
                ", videoUrl='" + videoUrl + '\'' +
                ", vote=" + vote +
                ", forumName='" + forumName + '\'' +
                ", sectionName='" + sectionName + '\'' +
                ", tcmId='" + tcmId + '\'' +
                ", tcmTitle='" + tcmTitle + '\'' +
                '}';
    }


    @Override
    public DraftDetailEntity clone() {
        DraftDetailEntity draftDetailEntity = new DraftDetailEntity();
        draftDetailEntity.title = this.title;
        draftDetailEntity.contentRaw = this.contentRaw;
        draftDetailEntity.whetherAI = this.whetherAI;
        draftDetailEntity.contentRawOriginal = this.contentRawOriginal;
        draftDetailEntity.excerpt = this.excerpt;
        draftDetailEntity.forumId = this.forumId;
        // The same list object is assigned, so adding or removing an id in the copy also changes
        // the source.
        draftDetailEntity.subForumIds = this.subForumIds;
        // A null cover list stays null. Otherwise each UrlEntity is recreated with its url, width
        // and height, so two source entries give two new, independent entries.
        if (this.coverImageModels != null) {
            draftDetailEntity.coverImageModels = new ArrayList<>();
            for (UrlEntity coverImageModel : coverImageModels) {
                UrlEntity urlEntity = new UrlEntity();
                urlEntity.url = coverImageModel.url;
                urlEntity.width = coverImageModel.width;
                urlEntity.height = coverImageModel.height;
                draftDetailEntity.coverImageModels.add(urlEntity);
            }
        }
        // images is shared by reference, in the same way as subForumIds.
        draftDetailEntity.images = this.images;
        draftDetailEntity.videoUrl = this.videoUrl;
        draftDetailEntity.forumName = this.forumName;
        draftDetailEntity.sectionName = this.sectionName;
        draftDetailEntity.tcmId = this.tcmId;
        draftDetailEntity.tcmTitle = this.tcmTitle;

        // A vote is rebuilt only when one exists. Its items list is always a new list, and it
        // stays empty when the source items are null or empty.
        if (this.vote != null) {
            draftDetailEntity.vote = new AddVoteEntity();
            draftDetailEntity.vote.endAt = this.vote.endAt;
            draftDetailEntity.vote.items = new ArrayList<>();
            if (CollectionUtils.isNotEmpty(this.vote.items)) {
                // Each option copies only its image, text and image-option flag into a new
                // AddVoteOptionEntity.
                for (AddVoteOptionEntity item : this.vote.items) {
                    AddVoteOptionEntity voteOptionEntity = new AddVoteOptionEntity();
                    voteOptionEntity.image = item.image;
                    voteOptionEntity.text = item.text;
                    voteOptionEntity.isImageOption = item.isImageOption;
                    draftDetailEntity.vote.items.add(voteOptionEntity);
                }
            }
            draftDetailEntity.vote.multiple = this.vote.multiple;
            draftDetailEntity.vote.title = this.vote.title;
            draftDetailEntity.vote.type = this.vote.type;
        }
        return draftDetailEntity;
    }
}
