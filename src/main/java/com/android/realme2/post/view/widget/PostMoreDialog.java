/*
 * Shows a post action menu with bookmark, share, report and cancel entries, and sends taps on the
 * first three to an optional PostMoreListener. The constructor stores the bookmark and report
 * flags before initView reads them to set the bookmark's selected state and the report entry's
 * visibility. The two setters update the same fields, and also the views once they exist. Share,
 * report and cancel close the dialog, while a bookmark tap leaves it open so that
 * setBookmarkStatus can show the new state.
 */
package com.android.realme2.post.view.widget;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.android.realme.R;
import com.android.realme2.app.base.BaseDialog;

public class PostMoreDialog extends BaseDialog {
    private boolean mIsEnableReport;
    private final PostMoreListener mListener;
    private boolean mIsBookmarksAdded;
    private AppCompatTextView mBookmarkTv;
    private AppCompatTextView mReportTv;

    public PostMoreDialog(Context context, PostMoreListener listener, boolean isBookmarksAdded,
            boolean isEnableReport) {
        super(context, R.style.ShareDialogStyle);
        this.mListener = listener;
        this.mIsBookmarksAdded = isBookmarksAdded;
        this.mIsEnableReport = isEnableReport;
        // The flags must be assigned before this call, because initView reads them to set the
        // first view state.
        initView();
    }

    protected void initView() {
        View view = getLayoutInflater().inflate(R.layout.dialog_post_more, null, false);
        // A tap on the root layout that no entry handles cancels the dialog, which fires any
        // cancel listener, unlike the dismiss calls used by the entries.
        view.setOnClickListener(v -> {
            cancel();
        });
        mBookmarkTv = view.findViewById(R.id.tv_bookmarks);
        TextView shareTv = view.findViewById(R.id.tv_share);
        mReportTv = view.findViewById(R.id.tv_report);
        mBookmarkTv.setSelected(mIsBookmarksAdded);
        mBookmarkTv.setOnClickListener(v -> {
            // The listener may be null, so every entry checks it and the dialog still works with
            // no callbacks.
            if (mListener != null) {
                mListener.onPostBookmarkClick();
            }
        });
        shareTv.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onPostShareClick();
            }
            dismiss();
        });
        // GONE, rather than INVISIBLE, removes the report entry from the layout, so no blank space
        // is left in its place.
        mReportTv.setVisibility(mIsEnableReport ? View.VISIBLE : View.GONE);
        mReportTv.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onPostReportClick();
            }
            dismiss();
        });

        view.findViewById(R.id.tv_cancel).setOnClickListener(v -> {
            dismiss();
        });

        setContentView(view);
    }

    /**
     * The back key can close the dialog, but touches outside its window cannot, and an Activity
     * context becomes the owner activity.
     */
    @Override
    public void init() {
        if (getContext() instanceof Activity) {
            setOwnerActivity((Activity) getContext());
        }
        setCancelable(true);
        setCanceledOnTouchOutside(false);
    }

    public void setBookmarkStatus(boolean isBookmarksAdded) {
        this.mIsBookmarksAdded = isBookmarksAdded;
        // The field is always updated, and the view only if initView has already created it.
        if (mBookmarkTv != null) {
            mBookmarkTv.setSelected(mIsBookmarksAdded);
        }
    }

    public void setEnableReport(boolean isEnableReport) {
        this.mIsEnableReport = isEnableReport;
        if (mReportTv != null) {
            mReportTv.setVisibility(isEnableReport ? View.VISIBLE : View.GONE);
        }
    }

    public interface PostMoreListener {
        void onPostBookmarkClick();

        void onPostShareClick();

        void onPostReportClick();
    }
}
