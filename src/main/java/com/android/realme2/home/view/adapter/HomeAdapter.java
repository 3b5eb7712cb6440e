/*
 * Binds home-feed posts through PostAdapter and turns each of its navigation and action hooks into
 * a call on the owning HomeFragment or that fragment's presenter. setOwner must run first; until
 * then every hook returns without acting. Long-press handling is turned off and swipe-to-board is
 * turned on for this feed.
 */
package com.android.realme2.home.view.adapter;

import android.content.Context;

import com.android.realme2.common.entity.AuthorEntity;
import com.android.realme2.common.entity.ModelEntity;
import com.android.realme2.common.entity.PostEntity;
import com.android.realme2.common.view.adapter.PostAdapter;
import com.android.realme2.home.model.entity.ShortVideoEntity;
import com.android.realme2.home.view.HomeFragment;

import java.util.List;

public class HomeAdapter extends PostAdapter {
    /**
     * Owner set by setOwner; null until then.
     */
    private HomeFragment mFragment;

    public HomeAdapter(Context context, int layoutResId, List<PostEntity> data) {
        super(context, layoutResId, data);
    }

    public void setOwner(HomeFragment fragment) {
        mFragment = fragment;
    }

    @Override
    protected boolean isEnableLongClick() {
        return false;
    }

    @Override
    protected boolean isEnableSwipeToBoard() {
        return true;
    }

    /**
     * Video taps go to the presenter along with their list position. The call is dropped when
     * there is no owner or presenter.
     */
    @Override
    protected void toShortVideoActivity(int position, ShortVideoEntity entity) {
        if (mFragment == null || mFragment.getPresent() == null) {
            return;
        }
        mFragment.getPresent().clickRecommendItemVideo(position, entity);
    }

    /**
     * The owner and the presenter are checked separately, with the same result: if either is
     * missing, nothing opens.
     */
    @Override
    protected void toPostDetailActivity(int from, PostEntity postEntity, boolean isLongClick,
            boolean isClick2Topic) {
        if (mFragment == null) {
            return;
        }
        if (mFragment.getPresent() == null) {
            return;
        }
        mFragment.getPresent().clickRecommendItem(from, postEntity, isLongClick, isClick2Topic);
    }

    @Override
    protected void toAuthorHomepageActivity(AuthorEntity authorEntity) {
        if (mFragment == null) {
            return;
        }
        mFragment.toAuthorHomepageActivity(authorEntity);
    }

    @Override
    protected void toProductDetailActivity(String productCode) {
        if (mFragment == null) {
            return;
        }
        mFragment.toProductDetailActivity(productCode);
    }

    @Override
    protected void toBrowserActivity(String url) {
        if (mFragment == null) {
            return;
        }
        mFragment.toBrowserActivity(url);
    }

    /**
     * Opens the model's URL first, then logs the click with the model and its URL. The whole call
     * needs a presenter, although only the logging step uses it.
     */
    @Override
    protected void clickPhoneModel(ModelEntity modelEntity) {
        if (mFragment == null || mFragment.getPresent() == null) {
            return;
        }
        mFragment.toUrlDetailActivity(modelEntity.url);
        mFragment.getPresent().logPhoneModelClick(modelEntity.model, modelEntity.url);
    }

    @Override
    protected void followAuthor(String authorId) {
        if (mFragment == null || mFragment.getPresent() == null) {
            return;
        }
        mFragment.getPresent().followUser(authorId);
    }

    @Override
    protected void logChangeItemLikeState(PostEntity postEntity) {
        if (mFragment == null || mFragment.getPresent() == null) {
            return;
        }
        mFragment.getPresent().changeItemLikeState(postEntity);
    }

    @Override
    public void toastMessage(String message) {
        if (mFragment != null) {
            mFragment.toastMessage(message);
        }
    }

    @Override
    public void toLogin() {
        if (mFragment != null) {
            mFragment.toLogin();
        }
    }

    /**
     * The card actions check only for the owner, then call its presenter directly.
     */
    @Override
    public void followCard(String cardId) {
        if (mFragment != null) {
            mFragment.getPresent().followCard(cardId);
        }
    }

    @Override
    public void unFollowCard(String cardId) {
        if (mFragment != null) {
            mFragment.getPresent().unFollowCard(cardId);
        }
    }

    @Override
    public void removeFollowCard(String cardId) {
        if (mFragment != null) {
            mFragment.getPresent().removeFollowCard(cardId);
        }
    }

    /**
     * Offers the post's excerpt in a copy dialog; a null post or a missing owner is ignored.
     */
    @Override
    protected void showInfoLongClickDialog(int position, PostEntity postEntity) {
        if (postEntity != null && mFragment != null) {
            mFragment.showCopyDialog(postEntity.excerpt);
        }
    }

    /**
     * Offers the post's title in a copy dialog, under the same checks.
     */
    @Override
    protected void showTitleLongClickDialog(int position, PostEntity postEntity) {
        if (postEntity != null && mFragment != null) {
            mFragment.showCopyDialog(postEntity.title);
        }
    }
}
