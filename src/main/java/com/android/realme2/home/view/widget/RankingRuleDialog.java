/*
 * Dialog that shows the ranking rules as HTML in a web view. refresh stores the rule text, and
 * show does nothing while that text is empty or the dialog is already open.
 */
package com.android.realme2.home.view.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;

import com.android.realme.R;
import com.android.realme.databinding.DialogRankingRuleBinding;
import com.android.realme2.app.base.BaseDealEdgeDialog;

/**
 * 排行规则弹窗
 */
public class RankingRuleDialog extends BaseDealEdgeDialog<DialogRankingRuleBinding> {
    private String mContent = "";

    public RankingRuleDialog(@NonNull Context context) {
        super(context, R.style.ShareDialogStyle);
    }

    @Override
    protected void init() {

    }

    @Override
    protected void initView() {
        mBinding.tvTitle.getPaint().setFakeBoldText(true);
        mBinding.tvTitle.setText(getOwnerActivity().getResources().getString(R.string.str_ranking_rules));
        mBinding.ivCancel.setOnClickListener((v) -> dismiss());
        // Wraps the stored text in a section styled with black text, then loads it as an HTML
        // string in UTF-8; mContent is read only here, so a later refresh does not change a page
        // that is already loaded.
        String data = "<section style='color: black;'>" + mContent + "</section>";
        mBinding.wvContent.loadData(data, "text/html", "UTF-8");
    }

    @Override
    public boolean isDealEdgeTop() {
        return false;
    }

    public void refresh(String content) {
        // Empty or null input is ignored, which keeps the previous text rather than blanking it.
        if (TextUtils.isEmpty(content)) {
            return;
        }
        mContent = content;
    }

    @Override
    public void show() {
        if (TextUtils.isEmpty(mContent) || isShowing()) {
            return;
        }
        super.show();
    }

    @Override
    protected DialogRankingRuleBinding getViewBinding(LayoutInflater inflater) {
        return DialogRankingRuleBinding.inflate(inflater);
    }
}
