/*
 * Screen where the user picks a board and then a topic inside it, returning the choice as an
 * activity result. intentFor packs the forum id and preselected sub-forum ids; init creates the
 * presenter and hands it those extras, and getDataByFirst shows the loading state and asks the
 * presenter for the tree. The presenter calls back into refreshBoardData, refreshTopicData and the
 * show methods, while two drop-down windows let the user switch board and topic. Each row's arrow
 * turns to 90 degrees while its window is open and back to 0 when it is dismissed.
 */
package com.android.realme2.post.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanmenix.base.util.ToastUtils;

import com.android.realme.R;
import com.android.realme2.app.base.BaseActivity;
import com.android.realme2.app.mvp.BasePresent;
import com.android.realme2.board.model.entity.ForumEntity;
import com.android.realme2.common.widget.CommonBackBar;
import com.android.realme2.post.contract.SelectCategoryContract;
import com.android.realme2.post.model.entity.BoardSelectedEntity;
import com.android.realme2.post.model.entity.ForumIdListEntity;
import com.android.realme2.post.model.entity.ForumTreeEntity;
import com.android.realme2.post.present.SelectCategoryPresent;
import com.android.realme2.post.view.widget.BoardCategoryWindow;
import com.android.realme2.post.view.widget.TopicCategoryWindow;
import com.android.realme2.widget.LoadBaseView;

import java.util.ArrayList;
import java.util.List;

public class SelectCategoryActivity extends BaseActivity implements SelectCategoryContract.View {
    /**
     * Rotation in degrees; the same values double as the open or closed state of each drop-down.
     */
    private static final int ARROW_SPREAD = 90;
    private static final int ARROW_UN_SPREAD = 0;

    private ConstraintLayout mBoardCl;
    private ConstraintLayout mTopicCl;
    private TextView mBoardTv;
    private TextView mTopicTv;
    private ImageView mArrowIv;
    private ImageView mTopicArrowIv;
    private LoadBaseView mBaseView;

    private SelectCategoryPresent mPresent;
    private BoardCategoryWindow mBoardWindow;
    private TopicCategoryWindow mTopicWindow;
    /**
     * Sub-forums of the current board, refilled in place by refreshBoardData; the topic window is
     * built on this same list.
     */
    private List<ForumEntity> mSubForums = new ArrayList<>();

    private int mArrowState = ARROW_UN_SPREAD;
    private int mTopicArrowState = ARROW_UN_SPREAD;

    /**
     * The ids are wrapped in ForumIdListEntity under "data" and the forum id goes under
     * "extra_id"; init reads both keys back.
     */
    public static Intent intentFor(Context context, Long forumId, ArrayList<Long> subForumId) {
        Intent intent = new Intent(context, SelectCategoryActivity.class);
        intent.putExtra("extra_id", forumId);
        intent.putExtra("data", new ForumIdListEntity(subForumId));
        return intent;
    }

    @Override
    public void getDataByFirst() {
        super.getDataByFirst();
        showLoadingView();
        mPresent.getForumTreeData();
    }

    @Override
    public void setPresent(BasePresent present) {
        this.mPresent = (SelectCategoryPresent) present;
    }

    public SelectCategoryPresent getPresent() {
        return this.mPresent;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        getLifecycle().addObserver(new SelectCategoryPresent(this));
        // Without an id extra this passes -1, which matches no board, so the presenter falls back
        // to the first one.
        mPresent.setForumId(getIntent().getLongExtra("extra_id", -1L));
        mPresent.setSubForumIds(((ForumIdListEntity) getIntent().getParcelableExtra("data")).forumIds);
    }

    @Override
    public void initViews() {
        initTitleView();
        initContentView();
    }

    private void initTitleView() {
        CommonBackBar backBar = findViewById(R.id.view_bar);
        backBar.setOnBackListener(v -> finish());
        backBar.setTitleText(R.string.str_select_category_title);
        TextView doneBtn = findViewById(R.id.tv_done);
        doneBtn.setOnClickListener(view -> {
            // The done button is blocked with a hint until a topic has been chosen or preselected.
            if (mPresent.isNoneBoardSelected()) {
                ToastUtils.showToast(R.string.str_select_topic_hint);
                return;
            }
            mPresent.clickDoneBtn();
        });
    }

    private void initContentView() {
        mBoardCl = findViewById(R.id.cl_board);
        mBoardTv = findViewById(R.id.tv_board);
        mArrowIv = findViewById(R.id.iv_arrow);
        mTopicCl = findViewById(R.id.cl_topic);
        mTopicTv = findViewById(R.id.tv_topic);
        mTopicArrowIv = findViewById(R.id.iv_topic_arrow);
        mBaseView = findViewById(R.id.view_base);

        mBoardCl.setOnClickListener(view -> {
            // Taps while the window is open are ignored; only the dismiss listener sets the state
            // back to closed.
            if (mArrowState == ARROW_UN_SPREAD) {
                mArrowState = ARROW_SPREAD;
                rotateArrowState(mArrowIv, mArrowState);
                showBoardWindow(view);
            }
        });
        mTopicCl.setOnClickListener(view -> {
            if (mTopicArrowState == ARROW_UN_SPREAD) {
                mTopicArrowState = ARROW_SPREAD;
                rotateArrowState(mTopicArrowIv, mTopicArrowState);
                showTopicWindow(view);
            }
        });
    }

    private void rotateArrowState(ImageView targetView, int rotation) {
        ViewPropertyAnimator animator = targetView.animate();
        animator.rotation(rotation).setDuration(300).start();
    }

    private void showBoardWindow(View view) {
        // The first open builds the window on the presenter's list; later opens hand that list
        // over again before showing.
        if (mBoardWindow == null) {
            mBoardWindow = createBoardWindow();
        } else {
            mBoardWindow.setForumTrees(mPresent.getForumTree());
        }
        mBoardWindow.showAsDropDown(view);
    }

    private BoardCategoryWindow createBoardWindow() {
        // A pick goes to selectBoard, which refreshes the board row through refreshBoardData;
        // dismissing then turns the arrow back.
        return new BoardCategoryWindow(this, mPresent.getForumTree(), (position, entity) -> {
            mPresent.selectBoard(entity);
            mBoardWindow.dismiss();
        }).setDismissListener(() -> {
            mArrowState = ARROW_UN_SPREAD;
            rotateArrowState(mArrowIv, mArrowState);
        });
    }

    private void showTopicWindow(View view) {
        if (mTopicWindow == null) {
            mTopicWindow = createTopicWindow();
        } else {
            mTopicWindow.setForums(mSubForums);
        }
        mTopicWindow.showAsDropDown(view);
    }

    private TopicCategoryWindow createTopicWindow() {
        // A pick goes to clickSubForum, which calls refreshTopicData before the window closes.
        return new TopicCategoryWindow(this, mSubForums, (position, entity) -> {
            mPresent.clickSubForum(entity);
            mTopicWindow.dismiss();
        }).setDismissListener(() -> {
            mTopicArrowState = ARROW_UN_SPREAD;
            rotateArrowState(mTopicArrowIv, mTopicArrowState);
        });
    }

    @Override
    public void refreshBoardData(ForumTreeEntity forumTreeEntity, ForumEntity topicEntity) {
        mBoardTv.setText(forumTreeEntity.name);
        // After a board switch there is no topic yet, so the topic text is emptied.
        String topicName = "";
        if (topicEntity != null) {
            topicName = topicEntity.name;
        }
        // init topic data
        mTopicTv.setText(topicName);
        mSubForums.clear();
        mSubForums.addAll(forumTreeEntity.subForums);
        // The topic row is hidden for a board without sub-forums; showSuccessView leaves this row
        // alone, so its visibility comes from here.
        int topicVisible = mSubForums.isEmpty() ? View.GONE : View.VISIBLE;
        mTopicCl.setVisibility(topicVisible);
    }

    @Override
    public void refreshTopicData(ForumEntity topicEntity) {
        mTopicTv.setText(topicEntity.name);
        // Flags only the sub-forum whose idString matches and clears the rest, so the topic window
        // shows a single selection.
        for (int index = 0, size = mSubForums.size(); index < size; index++) {
            mSubForums.get(index).isSelected = TextUtils.equals(mSubForums.get(index).idString,
                    topicEntity.idString);
        }
    }

    @Override
    public void setSelectCategoryCallback(BoardSelectedEntity selectedEntity) {
        // The caller gets the BoardSelectedEntity under "data" with RESULT_OK.
        Intent intent = new Intent();
        intent.putExtra("data", selectedEntity);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    protected ViewBinding getViewBinding(LayoutInflater inflater) {
        // Unused: this screen sets its content from the layout (setContentView below).
        return null;
    }

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_select_category);
    }

    @Override
    public void showLoadingView() {
        mBoardCl.setVisibility(View.GONE);
        mTopicCl.setVisibility(View.GONE);
        mBaseView.setVisibility(View.VISIBLE);
        mBaseView.setState(1);
    }

    @Override
    public void showSuccessView() {
        mBoardCl.setVisibility(View.VISIBLE);
        mBaseView.setState(4);
        mBaseView.setVisibility(View.GONE);
    }

    @Override
    public void showErrorView() {
        // mBaseView is not made visible here; it is still showing from showLoadingView, which runs
        // before every load.
        mBoardCl.setVisibility(View.GONE);
        mTopicCl.setVisibility(View.GONE);
        mBaseView.setState(3);
    }
}
