/*
 * Shows one comment and lets the user write a reply to it. The caller passes the comment to start
 * as the "data" extra, and init reads it back and attaches a ReplyCommentPresent as a lifecycle
 * observer. The presenter used for sending reaches this activity through setPresent. Tapping send
 * shows a loading dialog and hands the text plus the comment and thread ids to the presenter. The
 * presenter answers through toastErrorMsg or onSendReplySuccess, and both of these close the
 * loading dialog.
 */
package com.android.realme2.home.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;

import com.android.realme.R;
import com.android.realme.annotation.RmPage;
import com.android.realme.databinding.ActivityReplyCommentBinding;
import com.android.realme.view.adapter.TextWatcherAdapter;
import com.android.realme2.app.base.BaseActivity;
import com.android.realme2.app.mvp.BasePresent;
import com.android.realme2.common.util.LoadingHelper;
import com.android.realme2.common.widget.CommonBackBar;
import com.android.realme2.home.contract.ReplyCommentContract;
import com.android.realme2.home.model.entity.CommentMsgEntity;
import com.android.realme2.home.present.ReplyCommentPresent;
import com.lanmenix.base.util.ToastUtils;

@RmPage(pid = "Reply comment page")
public class ReplyCommentActivity extends BaseActivity<ActivityReplyCommentBinding>
        implements ReplyCommentContract.View {
    /**
     * Maximum reply length in characters: the input filter enforces it, the over-limit toast uses
     * it as its threshold, and the toast message quotes it.
     */
    private static final int COMMENT_LIMIT = 800;
    private ReplyCommentPresent mPresent;

    private CommentMsgEntity mCommentMsg;

    /**
     * start
     *
     * @param context    Context
     * @param commentMsg CommentMsgEntity
     */
    public static void start(Context context, CommentMsgEntity commentMsg) {
        Intent intent = new Intent(context, ReplyCommentActivity.class);
        // The key "data" must match the one read in init, and the entity travels as a Parcelable
        // extra.
        intent.putExtra("data", commentMsg);
        context.startActivity(intent);
    }


    /**
     * get ReplyCommentPresent
     *
     * @return ReplyCommentPresent
     */
    public ReplyCommentPresent getPresent() {
        return mPresent;
    }

    @Override
    public void init(Bundle data) {
        // Set only here, so the send handler and the message builders rely on init having run
        // before initViews.
        mCommentMsg = getIntent().getParcelableExtra("data");
        getLifecycle().addObserver(new ReplyCommentPresent(this));
    }

    @Override
    protected ActivityReplyCommentBinding getViewBinding(LayoutInflater inflater) {
        return ActivityReplyCommentBinding.inflate(inflater);
    }

    @Override
    public void initViews() {
        initTitleView();

        initContentView();
    }

    private void initTitleView() {
        CommonBackBar viewBar = mBinding.viewBar;
        viewBar.setOnBackListener(v -> finish());
        viewBar.setTitleText(R.string.str_comment);
        // Send starts disabled, and only the text watcher enables it once the trimmed input is
        // non-empty, so a reply of only spaces cannot be sent.
        mBinding.ivSend.setEnabled(false);

        mBinding.ivSend.setOnClickListener(v -> {
            LoadingHelper.showMaterLoading(ReplyCommentActivity.this,
                    getString(R.string.str_replying));
            // The untrimmed text is sent. mPresent must already have been set through setPresent
            // before the first tap, or this call throws.
            mPresent.sendReply(mBinding.etContent.getText().toString(),
                    mCommentMsg.commentId, mCommentMsg.threadId);
        });
    }

    private void initContentView() {
        mBinding.tvMsg.setText(getCommentMsg());
        mBinding.etContent.setHint(getString(R.string.str_reply_to, getAuthorName()));

        mBinding.etContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(COMMENT_LIMIT)});
        mBinding.etContent.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                // The length filter keeps count at no more than COMMENT_LIMIT, so the check below
                // works as count == 800 and shows the toast on each change that leaves the field
                // full.
                int count = s.length();
                String edString = s.toString().trim();
                mBinding.ivSend.setEnabled(!TextUtils.isEmpty(edString));
                if (count >= COMMENT_LIMIT) {
                    ToastUtils.showToast(getString(R.string.str_comment_exceed, String.valueOf(COMMENT_LIMIT)));
                }
            }
        });
    }

    private String getAuthorName() {
        // Falls back to an empty name when the comment or its author is missing, which leaves the
        // hint's name and the highlighted prefix empty.
        if (mCommentMsg != null && mCommentMsg.commentAuthor != null) {
            return mCommentMsg.commentAuthor.username;
        }
        return "";
    }

    private SpannableString getCommentMsg() {
        String author = getAuthorName();
        // Builds "author：content" with a full-width colon. For example, author "Ann" and content
        // "hi" give "Ann：hi", and the colour span covers indices 0 to 3, so only the name is
        // coloured; an empty name gives a zero-length span.
        SpannableString ss = new SpannableString(author + "\uff1a" + mCommentMsg.commentContent);
        ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_347cff)),
                0, author.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ss;
    }

    @Override
    public boolean isDealIme() {
        return true;
    }

    @Override
    public void setPresent(BasePresent present) {
        mPresent = (ReplyCommentPresent) present;
    }

    @Override
    public void toastErrorMsg(String msg) {
        // The loading dialog is hidden before the error toast, so a failed send returns control to
        // the user for another try.
        LoadingHelper.hideMaterLoading();
        ToastUtils.showToast(msg);
    }

    @Override
    public void onSendReplySuccess() {
        LoadingHelper.hideMaterLoading();
        ToastUtils.showToast(getString(R.string.str_send_success));
        // Closes the screen only after a successful send; failures keep it open with the typed
        // text.
        finish();
    }
}
