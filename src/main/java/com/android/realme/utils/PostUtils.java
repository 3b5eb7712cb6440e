/*
 * Helpers for the post flow: formatting counters, building OkHttp multipart parts for file, cover
 * and video uploads, returning to the post detail page after a submit, and reading the board
 * picker result. Upload builders pair each file part with a form field named after the uploaded
 * file whose value is its index, so the receiving side can order the files. They return null, not
 * an empty list, when there is nothing to send.
 */
package com.android.realme.utils;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.android.realme.repository.base.UserRepository;
import com.android.realme2.board.model.entity.ForumEntity;
import com.android.realme2.common.entity.PostEntity;
import com.android.realme2.post.model.entity.BoardSelectResultEntity;
import com.android.realme2.post.view.PostDetailActivity;
import com.lanmenix.base.util.CollectionUtils;
import com.lanmenix.base.util.LogUtils;
import com.lanmenix.base.util.StringUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class PostUtils {

    /**
     * 数字格式化，超过一千后以K+显示
     */
    public static String formatNumber(String number) {
        try {
            // parseInt rejects null, blank, non-numeric and out-of-int-range input with
            // NumberFormatException, which the catch turns into "0".
            int num = Integer.parseInt(number);
            if (num <= 0) {
                return "0";
            } else if (num < 1000) {
                // Returns the caller's string unchanged, so leading zeros such as "007" survive.
                return number;
            } else if (num >= 1000 && num < 10000) {
                // Rounds down to the nearest 500, counted in tenths of a thousand: 1234 gives
                // 1234/500*5 = 10, and 1600 gives 3*5 = 15.
                int tmp = num / 500 * 5;
                // A nonzero last digit needs a decimal: 15 prints 15/10F as "1.5K+", while 10
                // prints the integer 10/10 as "1K+" with no ".0".
                if (tmp % 10 > 0) {
                    return tmp / 10F + "K+";
                } else {
                    return tmp / 10 + "K+";
                }
            } else {
                // Every value from 10000 up is capped at "10K+".
                return "10K+";
            }
        } catch (NumberFormatException e) {
            LogUtils.e("number format exception");
            return "0";
        }

    }

    public static MultipartBody.Part getFileBody(File file) {
        if (file == null) {
            return null;
        }

        return createFilePart(file, file.getName());
    }

    protected static MultipartBody.Part createFilePart(@NonNull File file, String newName) {
        // The form field name is always "file"; newName becomes the uploaded filename.
        return MultipartBody.Part.createFormData("file", newName, createFileBody(file));
    }

    protected static RequestBody createFileBody(@NonNull File file) {
        // Every file body is sent with the multipart/form-data media type rather than one derived
        // from the file.
        String fileType = "multipart/form-data";
        return RequestBody.create(MediaType.parse(fileType), file);
    }

    public static List<MultipartBody.Part> getFileBody(List<File> files) {
        if (CollectionUtils.isEmpty(files)) {
            return null;
        }

        List<MultipartBody.Part> parts = new ArrayList<>();
        for (int src = 0; src < files.size(); src++) {
            File file = files.get(src);
            // Prefixing the index keeps names unique when two files share a name: a.jpg and b.jpg
            // become "0a.jpg" and "1b.jpg".
            String newName = src + file.getName();
            parts.add(createFilePart(file, newName));
            // Each file part is followed by its index part, giving the order file0, index0, file1,
            // index1.
            parts.add(createIndexPart(newName, src));
        }

        return parts;
    }

    protected static MultipartBody.Part createIndexPart(String name, int index) {
        return MultipartBody.Part.createFormData(name, String.valueOf(index));
    }

    public static List<MultipartBody.Part> getCoverBody(File file) {
        if (file == null) {
            return null;
        }

        List<MultipartBody.Part> parts = new ArrayList<>();
        String filename = file.getName();
        // A cover goes under the "poster" field with index 0 and no "file" part.
        parts.add(createPosterPart(file, filename));
        parts.add(createIndexPart(filename, 0));
        return parts;
    }

    protected static MultipartBody.Part createPosterPart(@NonNull File posterFile, String newPosterName) {
        return MultipartBody.Part.createFormData("poster", newPosterName, createFileBody(posterFile));
    }

    public static List<MultipartBody.Part> getVideoBody(File videoFile, File posterFile) {
        if (videoFile == null || posterFile == null) {
            return null;
        }
        List<MultipartBody.Part> parts = new ArrayList<>();
        String filename = videoFile.getName();
        String postername = posterFile.getName();
        // The video is sent under "file" with index 0 and the poster under "poster" with index 1.
        parts.add(createFilePart(videoFile, filename));
        parts.add(createPosterPart(posterFile, postername));
        parts.add(createIndexPart(filename, 0));
        parts.add(createIndexPart(postername, 1));
        return parts;
    }

    public static void onSumbitReportSuccess(Activity activity, Long postId) {
        Intent intent = PostDetailActivity.intentFor(activity, postId);
        // CLEAR_TOP with SINGLE_TOP reuses a detail activity already in the task by clearing the
        // activities above it, instead of stacking a new one; the current screen then finishes
        // with RESULT_OK.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        activity.startActivity(intent);
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }

    public static void onSubmitPostSuccess(Activity activity, Long postId) {
        Intent intent = PostDetailActivity.intentFor(activity, postId);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        activity.startActivity(intent);
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }

    /**
     * 获取已选板块，用/分隔
     */
    public static String getSelectedBoardSection(BoardSelectResultEntity data) {
        StringBuilder builder = new StringBuilder();
        // Names are joined with a slash after each and the last slash is cut, so "A" and "B" give
        // "A/B"; a null or empty list gives an empty string.
        if (data.subForums != null && !data.subForums.isEmpty()) {
            for (ForumEntity forumEntity : data.subForums) {
                builder.append(forumEntity.name).append("/");
            }
            String str = builder.toString();
            if (StringUtils.isNotEmpty(str)) {
                return str.substring(0, str.length() - 1);
            }
            return str;
        }
        return "";
    }

    /**
     * 获取已选板块
     */
    public static List<Long> getSelectedCategoryIds(BoardSelectResultEntity boardSelectResultEntity) {
        List<Long> categoryIds = new ArrayList<>();
        // Ids follow subforum order; a null or empty list yields an empty list, never null.
        if (boardSelectResultEntity.subForums != null && !boardSelectResultEntity.subForums.isEmpty()) {
            for (ForumEntity forumEntity : boardSelectResultEntity.subForums) {
                categoryIds.add(forumEntity.id);
            }
        }
        return categoryIds;
    }

    /**
     * 可见状态显示过滤
     */
    public static boolean isNotShowPostStatus(PostEntity postEntity) {
        // Hides a post only when its status is 0 and the current user is not a special editor, so
        // special editors still see status-0 posts.
        boolean isSpecialEditor = UserRepository.get().isSpecialEditorB();
        boolean hasZeroStatus = postEntity.status == 0;
        return !isSpecialEditor && hasZeroStatus;
    }
}
