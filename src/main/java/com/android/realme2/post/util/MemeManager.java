package com.android.realme2.post.util;

import com.android.realme2.app.data.CommonCallback;
import com.android.realme2.post.model.entity.MemeChildEntity;
import com.android.realme2.post.model.entity.MemeEntity;
import com.lanmenix.base.util.AppContextHolder;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The meme (sticker) groups of the current language, kept in memory; a meme picture that was
 * downloaded lies under the app's files, in meme/ by its id.
 */
public class MemeManager {
    private static final MemeManager INSTANCE = new MemeManager();
    private final List<MemeEntity> mMemeList = new ArrayList<>();

    public static MemeManager get() {
        return INSTANCE;
    }

    /** Hands the groups known so far to the callback, if one is given. */
    public void getMemeList(CommonCallback<List<MemeEntity>> callback) {
        if (callback != null) {
            callback.onSuccess(new ArrayList<>(mMemeList));
        }
    }

    public void clearMemeList() {
        mMemeList.clear();
    }

    /** The local file of a meme picture; empty without a group. */
    public String getMemeChildPath(MemeEntity memeEntity, MemeChildEntity memeChildEntity) {
        if (memeEntity == null || memeChildEntity == null) {
            return "";
        }
        return new File(AppContextHolder.getContext().getFilesDir(), "meme/" + memeChildEntity.id).getPath();
    }
}
