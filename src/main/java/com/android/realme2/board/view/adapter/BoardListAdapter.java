/*
 * Specialises the shared post list adapter for the board list screen by sending every post
 * interaction to the owning fragment and its presenter. Navigation is done by the fragment, while
 * click logging, like toggling, following and list item clicks go through the presenter from
 * getPresent(). setOwner must be called before the user can interact, because every override
 * checks the fragment and does nothing while it is null. Where the presenter is also missing, some
 * actions still navigate without logging and others are skipped entirely.
 */
package com.android.realme2.board.view.adapter;

import android.content.Context;

import com.android.realme2.board.view.BoardListFragment;
import com.android.realme2.common.entity.AuthorEntity;
import com.android.realme2.common.entity.ModelEntity;
import com.android.realme2.common.entity.PostEntity;
import com.android.realme2.common.view.adapter.PostAdapter;
import com.android.realme2.home.model.entity.ShortVideoEntity;

import java.util.List;

public class BoardListAdapter extends PostAdapter {
    private BoardListFragment mFragment;

    public BoardListAdapter(Context context, int layoutId, List<PostEntity> datas) {
        super(context, layoutId, datas);
    }

    /**
     * Stores the fragment that receives all callbacks; until this is set, every interaction
     * override in this adapter is silently ignored.
     */
    public void setOwner(BoardListFragment fragment) {
        mFragment = fragment;
    }

    @Override
    public void toLogin() {
        if (mFragment != null) {
            mFragment.toLogin();
        }
    }

    @Override
    public void toastMessage(String content) {
        if (mFragment != null) {
            mFragment.toastMessage(content);
        }
    }

    @Override
    protected void toBrowserActivity(String url) {
        if (mFragment == null) {
            return;
        }
        // The click is logged only when a presenter exists, but the browser still opens without
        // one; the product and author handlers below follow the same rule.
        if (mFragment.getPresent() != null) {
            mFragment.getPresent().logPostClickEvent();
        }
        mFragment.toBrowserActivity(url);
    }

    @Override
    protected void toProductDetailActivity(String pid) {
        if (mFragment == null) {
            return;
        }
        if (mFragment.getPresent() != null) {
            mFragment.getPresent().logPostClickEvent();
        }
        mFragment.toProductDetailActivity(pid);
    }

    @Override
    protected void toPostDetailActivity(int adapterPosition, PostEntity entity, boolean isTextClick, boolean isShortVideo) {
        if (mFragment == null) {
            return;
        }
        // Unlike the browser, product and author handlers, opening a post is handed wholly to the
        // presenter, so nothing happens when there is no presenter.
        if (mFragment.getPresent() == null) {
            return;
        }
        mFragment.getPresent().clickBoardListItem(adapterPosition, entity, isTextClick, isShortVideo);
    }

    @Override
    protected void toAuthorHomepageActivity(AuthorEntity authorEntity) {
        if (mFragment == null) {
            return;
        }
        if (mFragment.getPresent() != null) {
            mFragment.getPresent().logPostClickEvent();
        }
        mFragment.toAuthorHomepageActivity(authorEntity);
    }

    @Override
    protected void toShortVideoActivity(int adapterPosition, ShortVideoEntity entity) {
        if (mFragment != null && mFragment.getPresent() != null) {
            mFragment.getPresent().clickBoardListItemVideo(adapterPosition, entity);
        }
    }

    @Override
    protected void followAuthor(String userId) {
        if (mFragment != null && mFragment.getPresent() != null) {
            mFragment.getPresent().followUser(userId);
        }
    }

    @Override
    protected void clickPhoneModel(ModelEntity phoneModel) {
        if (mFragment != null && mFragment.getPresent() != null) {
            // The URL is opened before the click is logged, and both are skipped together when the
            // presenter is missing, unlike the other navigation handlers.
            mFragment.toUrlActivity(phoneModel.url);
            mFragment.getPresent().logPhoneModelClick(phoneModel.model, phoneModel.url);
        }
    }

    @Override
    protected void logChangeItemLikeState(PostEntity entity) {
        if (mFragment != null && mFragment.getPresent() != null) {
            mFragment.getPresent().changeItemLikeState(entity);
        }
    }

    @Override
    protected void showTitleLongClickDialog(int position, PostEntity entity) {
        if (mFragment == null) {
            return;
        }
        // A long press on the title offers the title text for copying, while a long press on the
        // body offers the excerpt.
        mFragment.showCopyDialog(entity.title);
    }

    @Override
    protected void showInfoLongClickDialog(int position, PostEntity entity) {
        if (mFragment == null) {
            return;
        }
        mFragment.showCopyDialog(entity.excerpt);
    }
}
