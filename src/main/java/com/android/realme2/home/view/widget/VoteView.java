/*
 * Renders a poll either as a compact folded summary or as a full list of options with a vote
 * button. initData picks the mode and works out whether the poll has ended and whether the user
 * has voted. In full mode it calls initOptionData to mark selected options, choose a text or image
 * adapter and wire the button. User actions go out through VoteListener: vote with the chosen
 * option ids, cancel an existing vote, or showAllOption when the folded summary is tapped; each of
 * these is dropped while mListener is null.
 */
package com.android.realme2.home.view.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.android.realme.repository.base.UserRepository;
import com.android.realme.view.widget.FixedLinearLayoutManager;
import com.android.realme2.common.util.CommunityCoreManager;
import com.android.realme2.post.model.entity.VoteEntity;
import com.android.realme2.post.model.entity.VoteOptionEntity;
import com.android.realme2.post.view.adapter.FontVoteOptionAdapter;
import com.android.realme2.post.view.adapter.ImageVoteOptionAdapter;
import com.lanmenix.base.util.CollectionUtils;
import com.lanmenix.base.util.ToastUtils;
import com.lanmenix.community.R;
import com.lanmenix.community.databinding.ViewVoteBinding;

import io.reactivex.functions.Action;

import java.util.ArrayList;
import java.util.List;

public class VoteView extends ConstraintLayout {
    private Context mContext;
    private ViewVoteBinding mBinding;
    private VoteListener mListener;

    public VoteView(Context context) {
        this(context, null);
    }

    public VoteView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VoteView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        mContext = getContext();
        mBinding = ViewVoteBinding.bind(inflate(getContext(), R.layout.view_vote, this));
        int padding = mContext.getResources().getDimensionPixelOffset(com.lanmenix.base.R.dimen.dp_12);
        setPadding(0, padding, 0, padding);
        setBackgroundResource(R.drawable.comm_shape_f7f7f7_corner_12dp);
    }

    private void initOptionData(VoteEntity voteEntity, boolean isFold, boolean isEnd, boolean isVoted) {
        RecyclerView recyclerView = mBinding.rvOption;
        TextView tvVoteBtn = mBinding.tvVote;
        // With folding on and more than three options the button is hidden; for example, isFold
        // true with 5 items gives false, and the adapters receive that flag too.
        boolean isShowVoteButton = !(isFold && voteEntity.items.size() > 3);
        List<VoteOptionEntity> items = voteEntity.items;
        // Selection flags are copied from the saved selections only when there are any; otherwise
        // each item keeps whatever isSelected value it already had.
        if (CollectionUtils.isNotEmpty(voteEntity.selections)) {
            for (VoteOptionEntity item : items) {
                item.isSelected = voteEntity.selections.contains(item.id);
            }
        }
        // Passed to the adapters so that each selection change re-checks whether the button should
        // be enabled.
        Action optionAction = () -> tvVoteBtn.setEnabled(isOptionSelected(items));
        recyclerView.setLayoutManager(new FixedLinearLayoutManager(mContext, RecyclerView.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                // Vertical scrolling is turned off so the option list does not scroll on its own.
                return false;
            }
        });
        RecyclerView.Adapter adapter;
        // type 0: text options, otherwise image options
        if (voteEntity.type == 0) {
            // Options are disabled once the user has voted or the poll has ended; both adapters
            // use the same rule.
            boolean disable = isVoted || isEnd;
            adapter = new FontVoteOptionAdapter(mContext, R.layout.item_font_vote_option, items,
                    voteEntity.multiple, disable, isShowVoteButton, optionAction);
        } else {
            boolean disable = isVoted || isEnd;
            adapter = new ImageVoteOptionAdapter(mContext, R.layout.item_image_vote_option, items,
                    voteEntity.multiple, disable, isShowVoteButton, optionAction);
        }
        recyclerView.setAdapter(adapter);
        if (!isShowVoteButton) {
            tvVoteBtn.setVisibility(View.GONE);
        } else {
            tvVoteBtn.setVisibility(isEnd ? View.GONE : View.VISIBLE);
            tvVoteBtn.setOnClickListener((v) -> {
                // Two gates run first, the user-agreement dialog and the login check; if either
                // one handles the click, nothing else happens.
                if (CommunityCoreManager.get().getCommonFunctionListener().showUserAgreementAdditionalFunctionDialog((Activity) getContext())) {
                    return;
                }

                if (UserRepository.get().needTriggerLogin(mContext)) {
                    return;
                }

                if (mListener != null) {
                    // The end time is checked again at click time, because a poll can end after
                    // the view was bound while isEnd was still false.
                    if (voteEntity.getEndTimestamp() < System.currentTimeMillis()) {
                        ToastUtils.showToast(mContext.getString(R.string.str_vote_end));
                        return;
                    }
                    // In the voted state the button cancels instead of voting. Otherwise the ids
                    // of all selected options are collected, and an empty selection shows a hint
                    // instead of calling vote.
                    if (isVoted) {
                        mListener.cancel();
                    } else {
                        List<Long> optionIds = new ArrayList<>();
                        for (VoteOptionEntity option : items) {
                            if (option.isSelected) {
                                optionIds.add(option.id);
                            }
                        }
                        if (CollectionUtils.isEmpty(optionIds)) {
                            ToastUtils.showToast(mContext.getString(R.string.str_vote_select_hint));
                            return;
                        }
                        mListener.vote(optionIds);
                    }
                }
            });
        }
        // In the voted state, the button stays enabled so the vote can be cancelled. Otherwise the
        // button is enabled only while some option is selected.
        if (isVoted) {
            tvVoteBtn.setText(mContext.getString(R.string.str_voted));
            tvVoteBtn.setSelected(true);
            tvVoteBtn.setEnabled(true);
        } else {
            tvVoteBtn.setText(mContext.getString(R.string.str_vote_now));
            tvVoteBtn.setSelected(false);
            tvVoteBtn.setEnabled(isOptionSelected(items));
        }
    }

    private boolean isOptionSelected(List<VoteOptionEntity> items) {
        for (VoteOptionEntity option : items) {
            if (option.isSelected) {
                return true;
            }
        }
        return false;
    }

    public void initData(VoteEntity voteEntity, boolean isFold) {
        // Folded mode requires both the entity's own isFoldInList and the caller's isFold.
        boolean isList = voteEntity.isFoldInList();
        boolean isEnd = voteEntity.getEndTimestamp() < System.currentTimeMillis();
        // Having any saved selection counts as voted; isEnd compares the end timestamp with the
        // current time, so its value depends on when this is called.
        boolean isVoted = CollectionUtils.isNotEmpty(voteEntity.selections);
        String endTime = voteEntity.getEndTimeFormat();
        String voteInfo;
        // Ended or voted polls show the participant count plus the end time; open polls show only
        // the end time.
        if (isEnd || isVoted) {
            voteInfo = mContext.getString(R.string.str_vote_info, voteEntity.participateCount, endTime);
        } else {
            voteInfo = mContext.getString(R.string.str_vote_end_time, endTime);
        }
        Group groupIcon = mBinding.groupExpand;
        Group groupList = mBinding.groupFold;
        View voteIcon = mBinding.tvVote;
        if (isList && isFold) {
            // In folded mode the whole view is clickable and asks the listener to show all
            // options; the full option list is not built.
            setOnClickListener((v) -> {
                if (mListener != null) {
                    mListener.showAllOption();
                }
            });
            voteIcon.setVisibility(View.GONE);
            groupIcon.setVisibility(View.GONE);
            groupList.setVisibility(View.VISIBLE);
            TextView tvTitleSub = mBinding.tvFoldTitle;
            TextView tvInfoSub = mBinding.tvFoldInfo;
            TextView tvVoteBtnSub = mBinding.tvFoldVote;
            tvTitleSub.setText(voteEntity.title);
            tvInfoSub.setText(voteInfo);
            // An ended poll takes precedence over a voted one, so an ended poll the user voted in
            // shows the end label; only open, unvoted polls leave this button enabled.
            if (isEnd) {
                tvVoteBtnSub.setEnabled(false);
                tvVoteBtnSub.setText(mContext.getString(R.string.str_end));
            } else if (isVoted) {
                tvVoteBtnSub.setEnabled(false);
                tvVoteBtnSub.setText(mContext.getString(R.string.str_voted));
            } else {
                tvVoteBtnSub.setEnabled(true);
                tvVoteBtnSub.setText(mContext.getString(R.string.str_to_vote));
            }
        } else {
            // Clears any click listener set by an earlier folded bind, so a view in full mode does
            // not keep opening the option list.
            setOnClickListener(null);
            groupIcon.setVisibility(View.VISIBLE);
            groupList.setVisibility(View.GONE);
            TextView tvTitleMain = mBinding.tvTitle;
            TextView tvInfoMain = mBinding.tvInfo;
            tvTitleMain.setText(voteEntity.title);
            tvInfoMain.setText(voteInfo);
            initOptionData(voteEntity, isFold, isEnd, isVoted);
        }
    }

    public void setListener(VoteListener listener) {
        mListener = listener;
    }

    public interface VoteListener {
        void vote(List<Long> ids);

        void cancel();

        void showAllOption();
    }
}
