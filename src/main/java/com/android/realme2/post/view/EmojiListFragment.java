/*
 * Builds the emoji grid from a range of code points and forwards a tapped emoji to whatever select
 * action was set. The adapter is given this fragment as owner, and onEmojiSelect is the route by
 * which a chosen emoji leaves the page.
 */
package com.android.realme2.post.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import com.android.realme.databinding.FragmentEmojiListBinding;
import com.android.realme2.app.base.BaseFragment;
import com.android.realme2.post.view.adapter.EmojiListAdapter;
import com.lanmenix.community.R;
import com.lanmenix.rule.common.other.CommonSingleListener;

import java.util.ArrayList;
import java.util.List;

/**
 * The emoji page of the emoji picker: the Unicode faces (U+1F600 to U+1F64F) in a grid; a tap hands
 * the chosen emoji to the select action.
 */
public class EmojiListFragment extends BaseFragment<FragmentEmojiListBinding> {
    private static final int FIRST_EMOJI = 0x1F600;
    private static final int LAST_EMOJI = 0x1F64F;
    /**
     * Kept only in a field, not in the arguments, so a fragment recreated by the system has no
     * action until setEmojiSelectAction runs again.
     */
    private CommonSingleListener<String> mSelectAction;

    public void setEmojiSelectAction(CommonSingleListener<String> action) {
        mSelectAction = action;
    }

    @Override
    protected FragmentEmojiListBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentEmojiListBinding.inflate(inflater, container, false);
    }

    @Override
    public void init(Bundle savedInstanceState) {
    }

    @Override
    public void initViews(View rootView) {
        List<String> emojis = new ArrayList<>();
        // The range is inclusive: 80 code points, shown as 10 rows of 8.
        for (int codePoint = FIRST_EMOJI; codePoint <= LAST_EMOJI; codePoint++) {
            // Each code point lies above U+FFFF, so toChars gives a surrogate pair and every
            // string is two chars long.
            emojis.add(new String(Character.toChars(codePoint)));
        }
        EmojiListAdapter adapter = new EmojiListAdapter(getContext(), R.layout.item_emoji, emojis);
        adapter.setOwner(this);
        mBinding.rvEmoji.setLayoutManager(new GridLayoutManager(getContext(), 8));
        mBinding.rvEmoji.setAdapter(adapter);
    }

    public void onEmojiSelect(String emoji) {
        // Without an action the tap is dropped.
        if (mSelectAction != null) {
            mSelectAction.change(emoji);
        }
    }
}
