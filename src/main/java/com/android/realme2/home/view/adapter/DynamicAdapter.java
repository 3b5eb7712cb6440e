/*
 * Specialises the shared post list adapter for the dynamic feed by routing its hooks to the
 * DynamicFragment given through setOwner. Links, author and product pages and copy dialogs call
 * the fragment directly, while like changes, post and short-video clicks and phone-model logging
 * go through the fragment's presenter. Every hook returns early when no fragment is set.
 */
package com.android.realme2.home.view.adapter;

import android.content.Context;

import com.android.realme2.common.entity.AuthorEntity;
import com.android.realme2.common.entity.ModelEntity;
import com.android.realme2.common.entity.PostEntity;
import com.android.realme2.common.view.adapter.PostAdapter;
import com.android.realme2.home.model.entity.ShortVideoEntity;
import com.android.realme2.home.view.DynamicFragment;

import java.util.List;

public class DynamicAdapter extends PostAdapter {

    private DynamicFragment mFragment;

    public DynamicAdapter(Context context, int layoutId, List<PostEntity> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void toBrowserActivity(String url) {
        if (mFragment == null) {
            return;
        }
        mFragment.toBrowserActivity(url);
    }

    @Override
    protected void showTitleLongClickDialog(int pos, PostEntity post) {
        if (mFragment == null) {
            return;
        }
        // Title and excerpt long presses both open the copy dialog, each with its own text.
        mFragment.showCopyDialog(post.title);
    }

    @Override
    protected void showInfoLongClickDialog(int pos, PostEntity post) {
        if (mFragment == null) {
            return;
        }
        mFragment.showCopyDialog(post.excerpt);
    }

    @Override
    protected void logChangeItemLikeState(PostEntity post) {
        if (mFragment == null) {
            return;
        }
        if (mFragment.getPresent() == null) {
            return;
        }
        mFragment.getPresent().changeItemLikeState(post);
    }

    @Override
    protected void clickPhoneModel(ModelEntity pm) {
        if (mFragment == null) {
            return;
        }
        // With no presenter neither the phone-model page nor the log happens; otherwise the page
        // opens first, then the click is logged with the model name and url.
        if (mFragment.getPresent() == null) {
            return;
        }
        mFragment.toUrlActivity(pm.url);
        mFragment.getPresent().logPhoneModelClick(pm.model, pm.url);
    }

    @Override
    protected void followAuthor(String authorUserId) {
        if (mFragment == null) {
            return;
        }
        mFragment.getPresent().followUser(authorUserId);
    }

    @Override
    protected void toAuthorHomepageActivity(AuthorEntity author) {
        if (mFragment == null) {
            return;
        }
        mFragment.toAuthorHomepageActivity(author);
    }

    @Override
    protected void toProductDetailActivity(String productSku) {
        if (mFragment == null) {
            return;
        }
        mFragment.toProductDetailActivity(productSku);
    }

    public void setOwner(DynamicFragment fragment) {
        mFragment = fragment;
    }

    @Override
    protected void toPostDetailActivity(int pos, PostEntity post, boolean isVideo, boolean isPic) {
        if (mFragment == null) {
            return;
        }
        if (mFragment.getPresent() == null) {
            return;
        }
        // The presenter decides how to open the post, receiving the position and the video and
        // picture flags unchanged.
        mFragment.getPresent().clickDynamicItem(pos, post, isVideo, isPic);
    }

    @Override
    protected void toShortVideoActivity(int pos, ShortVideoEntity shortVideo) {
        if (mFragment == null) {
            return;
        }
        if (mFragment.getPresent() == null) {
            return;
        }
        // Short-video taps take a separate presenter path with the item position and the video
        // entity.
        mFragment.getPresent().clickDynamicItemVideo(pos, shortVideo);
    }

    @Override
    public void toLogin() {
        // Login prompts and toasts are forwarded only while a fragment is attached.
        if (mFragment != null) {
            mFragment.toLogin();
        }
    }

    @Override
    public void toastMessage(String msg) {
        if (mFragment != null) {
            mFragment.toastMessage(msg);
        }
    }

}
