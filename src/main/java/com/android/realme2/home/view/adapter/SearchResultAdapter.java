/*
 * Adapts the shared post list for search results: it reuses PostAdapter's row binding and passes
 * each row action (follow, like, opening a post, video, author page, link or product, phone model,
 * login, toast) to the owning SearchPostFragment or its presenter. The fragment is attached with
 * setOwner and the search term with setKeyword. Until an owner is attached, every callback does
 * nothing. Titles and excerpts are bound with the first exact match of the keyword drawn in a
 * black foreground span.
 */
package com.android.realme2.home.view.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.android.realme.utils.ResHelper;
import com.android.realme2.common.entity.AuthorEntity;
import com.android.realme2.common.entity.ModelEntity;
import com.android.realme2.common.entity.PostEntity;
import com.android.realme2.common.view.adapter.PostAdapter;
import com.android.realme2.home.model.entity.ShortVideoEntity;
import com.android.realme2.home.view.SearchPostFragment;
import com.binaryfork.spanny.Spanny;
import com.lanmenix.base.widget.refresh.recyclerview.adapter.base.ViewHolder;

import java.util.List;

public class SearchResultAdapter extends PostAdapter {
    /**
     * Owner that receives row actions; it is null until setOwner is called, and every callback
     * checks it first.
     */
    private SearchPostFragment mFragment;
    /**
     * Search term used for highlighting; while it is null, titles and excerpts are shown plain.
     */
    private String mKeyword;

    public SearchResultAdapter(Context context, int layoutId, List<PostEntity> datas) {
        super(context, layoutId, datas);
    }

    public void setOwner(SearchPostFragment fragment) {
        mFragment = fragment;
    }

    @Override
    protected void convert(ViewHolder holder, PostEntity item, int position) {
        super.convert(holder, item, position);
    }

    @Override
    protected void followAuthor(String followUserId) {
        // Follow requests are dropped silently when either the fragment or its presenter is
        // absent.
        if (mFragment != null && mFragment.getPresent() != null) {
            mFragment.getPresent().followUser(followUserId);
        }
    }

    @Override
    protected void showInfoLongClickDialog(int itemPosition, PostEntity posEntity) {
        if (mFragment != null && posEntity != null) {
            // A long press on the excerpt offers the excerpt text for copying; the title variant
            // below offers the title instead.
            mFragment.showCopyDialog(posEntity.excerpt);
        }
    }

    @Override
    protected void showTitleLongClickDialog(int itemPosition, PostEntity posEntity) {
        if (mFragment != null && posEntity != null) {
            mFragment.showCopyDialog(posEntity.title);
        }
    }

    @Override
    protected void logChangeItemLikeState(PostEntity posEntity) {
        if (mFragment != null && mFragment.getPresent() != null) {
            mFragment.getPresent().changeItemLikeState(posEntity);
        }
    }

    @Override
    protected void toPostDetailActivity(int position, PostEntity posEntity, boolean animal, boolean isComment) {
        if (mFragment != null && mFragment.getPresent() != null) {
            // The presenter receives the post's id string rather than the entity itself.
            mFragment.getPresent().clickItem(position, posEntity.getIdString(), animal, isComment);
        }
    }

    @Override
    protected void toShortVideoActivity(int position, ShortVideoEntity itemEntity) {
        if (mFragment != null && mFragment.getPresent() != null) {
            mFragment.getPresent().clickItemVideo(position, itemEntity);
        }
    }

    @Override
    protected void toAuthorHomepageActivity(AuthorEntity authorEntity) {
        if (mFragment == null) {
            return;
        }
        mFragment.toAuthorHomepageActivity(authorEntity);
    }

    @Override
    public void toLogin() {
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

    @Override
    protected void toBrowserActivity(String link) {
        if (mFragment == null) {
            return;
        }
        mFragment.toBrowserActivity(link);
    }

    @Override
    protected void toProductDetailActivity(String productNo) {
        if (mFragment == null) {
            return;
        }
        mFragment.toProductDetailActivity(productNo);
    }

    public void setKeyword(String keyword) {
        mKeyword = keyword;
    }


    /**
     * Each of the title and excerpt views is hidden when its text is empty; otherwise it is shown
     * with the keyword highlighted.
     */
    @Override
    protected void initPostTitle(ViewHolder holder, PostEntity posEntity, TextView titleTv, TextView infoTv) {
        if (TextUtils.isEmpty(posEntity.title)) {
            holder.setVisible(com.realmecomm.app.R.id.view_title, false);
        } else {
            // Movement posts keep the title view hidden, even though the highlighted title text is
            // still set below.
            if (posEntity.isMovement) {
                holder.setVisible(com.realmecomm.app.R.id.view_title, false);
            } else {
                holder.setVisible(com.realmecomm.app.R.id.view_title, true);
            }
            titleTv.setText(highlightKeyword(posEntity.title, mKeyword));
        }

        if (TextUtils.isEmpty(posEntity.excerpt)) {
            holder.setVisible(com.android.realme.R.id.view_info, false);
        } else {
            holder.setVisible(com.android.realme.R.id.view_info, true);
            // The excerpt is trimmed before matching, so leading spaces are neither shown nor
            // counted in the match position.
            infoTv.setText(highlightKeyword(posEntity.excerpt.trim(), mKeyword));
        }
    }

    // Colors the first occurrence of the keyword in the text
    private Spanny highlightKeyword(String searchResult, String keyword) {
        // Matching is case-sensitive and finds only the first occurrence; a null text or keyword
        // gives -1 and plain output. For example, text "Hello realme" with keyword "realme" gives
        // start 6.
        int start = searchResult != null && keyword != null ? searchResult.indexOf(keyword) : -1;
        if (start < 0) {
            return new Spanny(searchResult);
        } else {
            String startStr;
            String keyStr;
            if (start == 0) {
                // When start is 0, the end index start plus length equals the keyword length, so
                // this takes the same slice as the general branch.
                keyStr = searchResult.substring(start, mKeyword.length());
                startStr = "";
            } else {
                startStr = searchResult.substring(0, start);
                keyStr = searchResult.substring(start, start + mKeyword.length());
            }
            // Worked case: for "Hello realme 9" with "realme", startStr is "Hello ", keyStr is
            // "realme" and lastStr is " 9".
            String lastStr = searchResult.substring(start + mKeyword.length());
            // Only the matched slice gets the colour span; the text before and after it is
            // appended unstyled.
            return new Spanny(startStr)
                    .append(keyStr, new ForegroundColorSpan(ResHelper.getColor(com.lanmenix.share.R.color.color_000000)))
                    .append(lastStr);
        }

    }

    @Override
    protected void clickPhoneModel(ModelEntity modelEntity) {
        if (mFragment != null && mFragment.getPresent() != null) {
            // Opens the model's url and then logs the click, and does both only when the presenter
            // exists.
            mFragment.toUrlDetailActivity(modelEntity.url);
            mFragment.getPresent().logPhoneModelClick(modelEntity.model, modelEntity.url);
        }
    }
}
