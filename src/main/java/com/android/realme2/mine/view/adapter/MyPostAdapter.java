/*
 * Adapts the shared post list for the MyPostActivity screen by passing the item events that
 * PostAdapter raises to the owning activity, either to its navigation and dialog methods or to the
 * presenter it returns from getPresent. The owner is not passed to the constructor; it arrives
 * through setOwner, and until then each forwarding override returns without doing anything.
 * Presenter-bound events are also dropped while getPresent returns null. Deletion is switched on
 * for these items, and a long press on a post opens the activity's delete dialog after the base
 * handling.
 */
package com.android.realme2.mine.view.adapter;

import android.content.Context;

import com.android.realme2.common.entity.AuthorEntity;
import com.android.realme2.common.entity.ModelEntity;
import com.android.realme2.common.entity.PostEntity;
import com.android.realme2.common.view.adapter.PostAdapter;
import com.android.realme2.home.model.entity.ShortVideoEntity;
import com.android.realme2.mine.view.MyPostActivity;

import java.util.List;

public class MyPostAdapter extends PostAdapter {
    private MyPostActivity mActivity;

    public MyPostAdapter(Context context, int layoutId, List<PostEntity> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void clickPhoneModel(ModelEntity phoneModel) {
        // The owner and its presenter are checked together, so the page jump and its click log
        // either both happen or neither does.
        if (mActivity == null || mActivity.getPresent() == null) {
            return;
        }
        mActivity.toUrlActivity(phoneModel.url);
        mActivity.getPresent().logPhoneModelClick(phoneModel.model, phoneModel.url);
    }

    @Override
    protected void followAuthor(String authorId) {
        if (mActivity == null || mActivity.getPresent() == null) {
            return;
        }
        mActivity.getPresent().followUser(authorId);
    }

    @Override
    protected void hideExternalPermissionHint() {
        // The base hint handling runs first, even with no owner; the activity's own hint follows
        // only once setOwner has been called.
        super.hideExternalPermissionHint();
        if (mActivity != null) {
            mActivity.hideExternalPermissionHint();
        }
    }

    @Override
    protected void logChangeItemLikeState(PostEntity postEntity) {
        if (mActivity == null || mActivity.getPresent() == null) {
            return;
        }
        mActivity.getPresent().changeItemLikeState(postEntity);
    }

    /**
     * Stores the activity that every override forwards to; passing null makes the callbacks inert
     * again.
     */
    public void setOwner(MyPostActivity view) {
        this.mActivity = view;
    }

    @Override
    protected void showExternalPermissionHint() {
        super.showExternalPermissionHint();
        if (mActivity != null) {
            mActivity.showExternalPermissionHint();
        }
    }

    @Override
    protected void showInfoLongClickDialog(int pos, PostEntity postEntity) {
        if (mActivity == null || postEntity == null) {
            return;
        }
        // The excerpt is the text given to the multifunction dialog; the title long-press variant
        // below opens the same dialog with the title instead.
        mActivity.showMultifunctionDialog(pos, postEntity, postEntity.excerpt);
    }

    @Override
    protected void showPostLongClickDialog(int pos, PostEntity postEntity) {
        // Base handling runs unconditionally; the delete dialog is added only when both the owner
        // and the post are present.
        super.showPostLongClickDialog(pos, postEntity);
        if (mActivity == null || postEntity == null) {
            return;
        }
        mActivity.showDeleteDialog(pos, postEntity);
    }

    @Override
    protected void showTitleLongClickDialog(int pos, PostEntity postEntity) {
        if (mActivity == null || postEntity == null) {
            return;
        }
        mActivity.showMultifunctionDialog(pos, postEntity, postEntity.title);
    }

    @Override
    protected void toAuthorHomepageActivity(AuthorEntity authorEntity) {
        if (mActivity == null) {
            return;
        }
        mActivity.toAuthorHomepageActivity(authorEntity);
    }

    @Override
    protected void toBrowserActivity(String url) {
        if (mActivity == null) {
            return;
        }
        mActivity.toBrowserActivity(url);
    }

    @Override
    protected void toPostDetailActivity(int pos, PostEntity post, boolean isMore,
                                        boolean isSearch) {
        if (mActivity == null) {
            return;
        }
        if (mActivity.getPresent() == null) {
            return;
        }
        mActivity.getPresent().clickPostItem(pos, post, isMore, isSearch);
    }

    @Override
    protected void toProductDetailActivity(String url) {
        if (mActivity == null) {
            return;
        }
        mActivity.toProductDetailActivity(url);
    }

    @Override
    protected void toShortVideoActivity(int pos, ShortVideoEntity shortVideoEntity) {
        if (mActivity == null || mActivity.getPresent() == null) {
            return;
        }
        mActivity.getPresent().clickPostItemVideo(pos, shortVideoEntity);
    }

    @Override
    public void toastMessage(String msg) {
        if (mActivity != null) {
            mActivity.toastErrorMessage(msg);
        }
    }

    /**
     * Left empty, so login requests raised by the base adapter have no effect on this list.
     */
    @Override
    public void toLogin() {
    }

    @Override
    protected boolean isEnableDelete() {
        return true;
    }
}
