/*
 * Builds four modal lottery dialogs from inflated layouts: a list of obtained codes, a rules text,
 * a single-choice selector and a confirm prompt. Each method creates an AlertDialog with no
 * content, inflates its layout, wires the close or confirm clicks, calls show(), and only then
 * replaces the window content with the inflated view. The selector keeps its current choice in a
 * static index that is reset at the start of each showSelectDialog call and written by item taps.
 * Its confirm button reads that index and passes it to the callback.
 */
package com.android.realme2.lottery.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.realme.R;
import com.android.realme.view.widget.FixedLinearLayoutManager;
import com.android.realme2.lottery.model.entity.UserApplyDrawActivityEntity;
import com.android.realme2.lottery.view.adapter.LotteryCodeAdapter;
import com.android.realme2.lottery.view.adapter.LotterySelectDialogAdapter;
import com.lanmenix.base.util.ToastUtils;
import com.lanmenix.base.widget.refresh.recyclerview.adapter.MultiItemTypeAdapter;

import java.util.List;

public class LotteryDialogUtils {
    /**
     * -1 means nothing has been chosen yet. Being static, the value is shared by every selector
     * dialog rather than held per dialog.
     */
    private static int selectedOptionIndex = -1;

    static void setSelectedOptionIndex(int position) {
        selectedOptionIndex = position;
    }

    public static void showGotCodeListDialog(boolean isParticipateSuccess, int code, List<UserApplyDrawActivityEntity> mData,
                                             Activity activity) {
        // The dialog starts empty; the inflated layout is attached to its window only after show()
        // below.
        Dialog dialog = new AlertDialog.Builder(activity).create();
        ConstraintLayout dialogContent = (ConstraintLayout) LayoutInflater.from(activity).
                inflate(R.layout.dailog_lottery_got_code_list, null);
        TextView tv_title = dialogContent.findViewById(com.lanmenix.share.R.id.tv_title);
        tv_title.setText(activity.getString(R.string.str_lottery_successful_participate));
        TextView tv_tip = dialogContent.findViewById(R.id.tv_tip);
        ImageView iv_close = dialogContent.findViewById(com.lanmenix.share.R.id.iv_close);
        // The code is turned into text and placed into the format string, so a code of 3 fills the
        // placeholder with "3".
        tv_tip.setText(String.format(activity.getString(R.string.str_lottery_raffle_get), String.valueOf(code)));
        RecyclerView rv_data = dialogContent.findViewById(R.id.rv_data);
        LinearLayoutManager linearLayoutManager = new FixedLinearLayoutManager(activity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_data.setLayoutManager(linearLayoutManager);
        LotteryCodeAdapter adapter = new LotteryCodeAdapter(activity, R.layout.item_lottery_code, mData);
        rv_data.setAdapter(adapter);
        iv_close.setOnClickListener(v -> dialog.dismiss());

        // show() must come first because the AlertDialog installs its own layout when it is first
        // shown, which would overwrite a view set on the window earlier.
        dialog.show();
        dialog.getWindow().setContentView(dialogContent);
        // A transparent window background lets the inflated layout's own shape show instead of the
        // default dialog frame.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }

    public static void showRuleDialog(String ruleContent, Activity activity) {
        Dialog dialog = new AlertDialog.Builder(activity).create();
        FrameLayout dialogContent = (FrameLayout) LayoutInflater.from(activity).
                inflate(R.layout.dialog_rule_lottery, null);
        TextView tv_msg = dialogContent.findViewById(R.id.tv_msg);
        tv_msg.setText(ruleContent);
        ImageView tv_cancel = dialogContent.findViewById(com.lanmenix.share.R.id.tv_cancel);
        tv_cancel.setOnClickListener(v -> dialog.dismiss());

        dialog.show();
        dialog.getWindow().setContentView(dialogContent);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }

    public static void showSelectDialog(String title, List<OptionsEntity> options, Activity activity, CallBack callBack) {
        // Resetting here stops a choice left over from an earlier selector dialog from counting as
        // a selection in this one.
        selectedOptionIndex = -1;
        Dialog dialog = new AlertDialog.Builder(activity).create();
        FrameLayout dialogContent = (FrameLayout) LayoutInflater.from(activity).
                inflate(R.layout.dailog_lottery_selector, null);
        TextView tv_title = dialogContent.findViewById(com.lanmenix.share.R.id.tv_title);
        TextView tv_btn = dialogContent.findViewById(R.id.tv_btn);
        tv_title.setText(title);
        RecyclerView rv_data = dialogContent.findViewById(R.id.rv_data);
        LinearLayoutManager linearLayoutManager = new FixedLinearLayoutManager(activity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_data.setLayoutManager(linearLayoutManager);
        LotterySelectDialogAdapter adapter = new LotterySelectDialogAdapter(activity, R.layout.item_lottery_select_dialog, options);
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Records the tapped position, clears every option's flag, then sets only the
                // tapped one, so one option is marked. Tapping position 2 of 4 leaves the index at
                // 2 and only options.get(2) selected. notifyDataSetChanged then redraws every row.
                setSelectedOptionIndex(position);
                for (OptionsEntity item : options) {
                    item.setIsSelected(false);
                }
                options.get(position).setIsSelected(true);
                adapter.notifyDataSetChanged();
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        rv_data.setAdapter(adapter);
        // While no item has been tapped, confirm only shows a toast and keeps the dialog open.
        // Otherwise it dismisses and passes the chosen list position, not an option id, to the
        // callback, which may be null.
        tv_btn.setOnClickListener(v -> {
            if (selectedOptionIndex == -1) {
                ToastUtils.showToast(activity.getResources().getString(R.string.str_lottery_please_select));
                return;
            }
            dialog.dismiss();
            if (callBack != null) {
                callBack.run(selectedOptionIndex);
            }
        });
        // Unlike the other dialogs, this one keeps the default window background.
        dialog.show();
        dialog.getWindow().setContentView(dialogContent);
    }

    public static void showSpendPointsDialog(String title, Activity activity, CallBack callBack) {
        Dialog dialog = new AlertDialog.Builder(activity).create();
        ConstraintLayout dialogContent = (ConstraintLayout) LayoutInflater.from(activity).
                inflate(R.layout.dialog_confirm_lottery, null);
        TextView tv_hint = dialogContent.findViewById(R.id.tv_hint);
        tv_hint.setText(title);
        TextView tv_cancel = dialogContent.findViewById(com.lanmenix.share.R.id.tv_cancel);
        tv_cancel.setText(activity.getResources().getString(R.string.str_cancel));
        TextView tv_accept = dialogContent.findViewById(R.id.tv_accept);
        tv_accept.setText(activity.getResources().getString(R.string.str_confirm_btn));
        tv_cancel.setOnClickListener(v -> dialog.dismiss());
        // Accept dismisses before calling back with a fixed 0, which carries no choice. Cancel
        // only dismisses and never calls back.
        tv_accept.setOnClickListener(v -> {
            dialog.dismiss();
            if (callBack != null) {
                callBack.run(0);
            }
        });
        dialog.show();
        dialog.getWindow().setContentView(dialogContent);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }

    /**
     * The int is the selected list position when called from showSelectDialog, or always 0 when
     * called from showSpendPointsDialog.
     */
    public interface CallBack {
        void run(int objects);
    }

    /**
     * Rows offered by the selector dialog. showSelectDialog itself only writes the selected flag,
     * keeping it in step with the static index.
     */
    public interface OptionsEntity {
        String getText();

        String getId();

        boolean isDefault();

        void setIsDefault(boolean isDefault);

        boolean isSelected();

        void setIsSelected(boolean isSelected);
    }
}
