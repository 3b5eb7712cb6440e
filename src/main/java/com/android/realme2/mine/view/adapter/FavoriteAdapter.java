/*
 * Binds the favorites list by reusing PostAdapter's layout and routing each item action to the
 * owning FavoriteActivity or its presenter. The owner is attached after construction through
 * setOwner. Until then every forwarding hook does nothing, because each one checks the owner
 * first. Hooks that reach the presenter also require getPresent to be non-null.
 */
package com.android.realme2.mine.view.adapter;

import android.content.Context;

import com.android.realme2.common.entity.AuthorEntity;
import com.android.realme2.common.entity.ModelEntity;
import com.android.realme2.common.entity.PostEntity;
import com.android.realme2.common.view.adapter.PostAdapter;
import com.android.realme2.home.model.entity.ShortVideoEntity;
import com.android.realme2.mine.view.FavoriteActivity;

import java.util.List;

/**
 * description ：收藏的Adapter
 */
public class FavoriteAdapter extends PostAdapter {

    /**
     * Owning screen, set by setOwner; while it is null every hook below silently drops the action.
     */
    private FavoriteActivity mActivity;

    public FavoriteAdapter(Context context, int layoutId, List<PostEntity> posts) {
        super(context, layoutId, posts);
    }

    public void setOwner(FavoriteActivity activity) {
        this.mActivity = activity;
    }

    /**
     * Left empty, so a login request raised by the base adapter has no effect on this screen.
     */
    @Override
    public void toLogin() {
    }

    @Override
    public void toastMessage(String message) {
        if (mActivity != null) {
            mActivity.toastErrorMessage(message);
        }
    }

    /**
     * Opening a post goes through the presenter with the post's threadId and both flags passed on
     * unchanged, rather than starting a screen here.
     */
    @Override
    protected void toPostDetailActivity(int position, PostEntity entity, boolean needShowAdvertise, boolean needAutoComment) {
        if (mActivity == null) {
            return;
        }
        if (mActivity.getPresent() == null) {
            return;
        }
        mActivity.getPresent().clickFavoriteItem(position, entity.threadId, needShowAdvertise, needAutoComment);
    }

    /**
     * Always reports that items in this list may be deleted.
     */
    @Override
    protected boolean isEnableDelete() {
        return true;
    }

    @Override
    protected void logChangeItemLikeState(PostEntity entity) {
        if (mActivity != null && mActivity.getPresent() != null) {
            mActivity.getPresent().changeItemLikeState(entity);
        }

    }

    @Override
    protected void toAuthorHomepageActivity(AuthorEntity authorEntity) {
        if (mActivity == null) {
            return;
        }
        mActivity.toAuthorHomepageActivity(authorEntity);
    }

    @Override
    protected void followAuthor(String userId) {
        if (mActivity != null && mActivity.getPresent() != null) {
            mActivity.getPresent().followUser(userId);
        }
    }

    @Override
    protected void toBrowserActivity(String url) {
        if (mActivity == null) {
            return;
        }
        mActivity.toBrowserActivity(url);
    }

    @Override
    protected void toShortVideoActivity(int position, ShortVideoEntity shortVideoEntity) {
        if (mActivity != null && mActivity.getPresent() != null) {
            mActivity.getPresent().clickFavoriteItemVideo(position, shortVideoEntity);
        }
    }

    @Override
    protected void toProductDetailActivity(String url) {
        if (mActivity == null) {
            return;
        }
        mActivity.toProductDetailActivity(url);
    }

    /**
     * The URL is opened before the click is logged with the model name and URL. Both steps sit
     * behind the presenter check, so a missing presenter also suppresses the navigation.
     */
    @Override
    protected void clickPhoneModel(ModelEntity model) {
        if (mActivity != null && mActivity.getPresent() != null) {
            mActivity.toUrlActivity(model.url);
            mActivity.getPresent().logPhoneModelClick(model.model, model.url);
        }
    }

    /**
     * The title and excerpt long-clicks open the same multifunction dialog and differ only in the
     * text passed: the title here, the excerpt in the next hook.
     */
    @Override
    protected void showTitleLongClickDialog(int position, PostEntity entity) {
        if (mActivity != null && entity != null) {
            mActivity.showMultifunctionDialog(position, entity.threadId, entity.title);
        }
    }

    @Override
    protected void showInfoLongClickDialog(int position, PostEntity entity) {
        if (mActivity != null && entity != null) {
            mActivity.showMultifunctionDialog(position, entity.threadId, entity.excerpt);
        }
    }


    /**
     * The base long-click handling runs first, and then this screen adds its delete dialog for the
     * same post, keyed by threadId.
     */
    @Override
    protected void showPostLongClickDialog(int position, PostEntity entity) {
        super.showPostLongClickDialog(position, entity);
        if (mActivity != null && entity != null) {
            mActivity.showDeleteDialog(position, entity.threadId);
        }
    }

}
