/*
 * Holds one post as shown in lists and detail screens, with its counters, media, author, vote and
 * audit data. Two posts are equal when their numeric id is equal, and hashCode uses the same id,
 * so collections remove duplicates by id alone. The helpers derive values from the raw fields: the
 * like count is stored as text and adjusted through a parse, video presence comes from the
 * thumbnail URL, and the string id falls back to the numeric id.
 */
package com.android.realme2.common.entity;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.android.realme2.mine.model.entity.FollowEntity;
import com.android.realme2.mine.model.entity.UrlEntity;
import com.android.realme2.post.model.entity.VoteEntity;
import com.android.realme2.post.util.HtmlDealManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Post properties
 *
 */
public class PostEntity {
    public String threadId = ""; // post id
    public Long id;
    public String idString = "";
    public String title = ""; // title
    public String excerpt = ""; //publish excerpt
    public String url; // share url
    public String commonCommentCount = "0";
    public String commentCount = "0";
    public String likeCount = "0"; //like count
    public ArrayList<String> covers = new ArrayList<>();
    public ArrayList<UrlEntity> coverModels;
    public ArrayList<UrlEntity> coverImageModels;
    public long publishedAt; // publish time
    /**
     * Starts at -1 rather than 0 when no edit time has been set.
     */
    public long editAt = -1; // last modifyTime
    public boolean isLike; // is already like
    public AuthorEntity author;
    public String tcmTitle; //topic tag
    public String tcmId; // tag id
    public int singleImgWidth = -3;
    public int singleImgHeight = -3;
    public String singleImgTag; // A sign that using large picture details
    public Integer auditState;
    public String statusName; //feedback state
    public boolean isTop;
    public boolean isHot;
    public boolean isVote;
    public VoteEntity vote; //work vote
    public String voteTitle = "";
    public String voteOver = "";
    public boolean isSlideGuideVisible = false;
    public boolean isInFavorite = false;
    public String bugReportId = ""; //bug report id, used for delete
    public BugReportEntity bugReport; //return report content long description use
    public ArrayList<String> videos = new ArrayList<>();
    public ArrayList<VideoModelEntity> videoModels = new ArrayList<>();
    public boolean isNeedMute = true;
    public List<FollowEntity> followDatas;
    public boolean isSingleTagVisible;
    public boolean isSingleVideoImg;
    public boolean hasVacHidden;
    public ModelEntity source;
    public int status;
    public List<HtmlDealManager.HtmlEntity> contentRawEntities;
    public String contentRaw = "";
    public boolean isSupportNative = true;
    public String forumName = ""; //topic name
    public String forumIdString = ""; //board id
    public String productSpuid;
    public String productRecommendId;
    public String videoThumbnailUrl;
    public boolean isMovement;
    public int aiLog;//post card display log
    public String contentUrl; //content page address
    public String aiDes;
    public String productLink;
    public String auditDes = ""; //post audit content
    public String viewCount;
    public boolean isFavorite;

    /**
     * If likeCount is empty, it becomes num as it stands, so -1 gives "-1". Otherwise the text is
     * parsed, num is added and the result is clamped at 0, so "3" with -5 gives "0". Text that
     * isn't numeric makes Integer.valueOf throw NumberFormatException.
     */
    public void addLikeCount(int num) {
        if (TextUtils.isEmpty(likeCount)) {
            likeCount = String.valueOf(num);
        } else {
            int likeNum = Integer.valueOf(likeCount) + num;
            likeCount = String.valueOf(likeNum < 0 ? 0 : likeNum);
        }
    }

    /**
     * Equality ignores every field except id, and two posts whose id is null count as equal.
     */
    @Override
    public boolean equals(@Nullable Object obj) {
        if (!(obj instanceof PostEntity)) {
            return false;
        }

        PostEntity other = (PostEntity) obj;

        return Objects.equals(other.id, id);
    }

    @Override
    public int hashCode() {
        // Matches equals by hashing only id; the long is cut to an int, so different ids can share
        // a hash.
        return id == null ? 0 : id.intValue();
    }

    /**
     * Decides on the thumbnail URL alone, so a post with entries in videos but no thumbnail
     * reports no video.
     */
    public boolean isContainVideo() {
        return !TextUtils.isEmpty(videoThumbnailUrl);
    }

    /**
     * Returns the first video model's poster, which can itself be null, or empty text when there
     * are no video models.
     */
    public String firstVideoCover() {
        String firstVideoCover = "";
        if (!videoModels.isEmpty()) {
            firstVideoCover = videoModels.get(0).poster;
        }

        return firstVideoCover;
    }

    public String firstVideoUrl() {
        String firstVideoUrl = "";
        if (!videos.isEmpty()) {
            firstVideoUrl = videos.get(0);
        }
        return firstVideoUrl;
    }

    /**
     * Falls back to the numeric id, and String.valueOf turns a null id into the text "null".
     */
    public String getIdString() {
        if (TextUtils.isEmpty(idString)) {
            return String.valueOf(id);
        }

        return idString;
    }
}
