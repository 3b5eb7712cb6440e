/*
 * Shows a bottom-sheet list of options and reports the one tapped. showSelectDialog resets the
 * static index to -1 and builds a dialog 80% of the screen height tall. It wires a
 * PointsSelectDialogAdapter whose click handler leaves exactly one option selected and stores its
 * position. The handler then dismisses the dialog and passes the position to CallBack.run. The
 * index lives in one static field shared by every call.
 */
package com.android.realme2.mine.view.widget;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.realme.R;
import com.android.realme.view.widget.FixedLinearLayoutManager;
import com.android.realme2.lottery.util.LotteryDialogUtils;
import com.android.realme2.mine.view.adapter.PointsSelectDialogAdapter;
import com.lanmenix.base.util.ToastUtils;
import com.lanmenix.base.widget.refresh.recyclerview.adapter.MultiItemTypeAdapter;

import java.util.List;

public class ChooseDialogUtils {
    /**
     * -1 means nothing chosen yet; the package-private accessors let other classes in this package
     * read or set it.
     */
    private static int selectedOptionIndex = -1;


    static int getSelectedOptionIndex() {
        return selectedOptionIndex;
    }

    static void setSelectedOptionIndex(int selectedOptionIndex) {
        ChooseDialogUtils.selectedOptionIndex = selectedOptionIndex;
    }

    /**
     * The caller's options list is changed in place: its selection flags are rewritten on each
     * tap, so the entities keep the last choice. act must be a live activity for inflating and
     * showing the dialog.
     */
    public static void showSelectDialog(String title, List<LotteryDialogUtils.OptionsEntity> options, Activity act, ChooseDialogUtils.CallBack callBack) {
        selectedOptionIndex = -1;
        final Dialog dialog = new AlertDialog.Builder(act, R.style.ShareDialogStyleBottom).create();
        LayoutInflater inflater = LayoutInflater.from(act);

        ConstraintLayout contentView = (ConstraintLayout) inflater.inflate(R.layout.dailog_choose_selector, null);
        TextView tvTitle = contentView.findViewById(com.lanmenix.share.R.id.tv_title);
        AppCompatImageView ivClose = contentView.findViewById(com.lanmenix.share.R.id.iv_close);
        tvTitle.setText(title);
        RecyclerView rvData = contentView.findViewById(R.id.rv_data);
        LinearLayoutManager layoutManager = new FixedLinearLayoutManager(act);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        rvData.setLayoutManager(layoutManager);
        PointsSelectDialogAdapter adapter = new PointsSelectDialogAdapter(act, R.layout.item_choose_address, options);
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                setSelectedOptionIndex(position);
                // Clears every flag before setting the tapped one so only one stays selected;
                // notifyDataSetChanged then redraws all rows.
                for (LotteryDialogUtils.OptionsEntity option : options) {
                    option.setIsSelected(false);
                }
                options.get(position).setIsSelected(true);
                adapter.notifyDataSetChanged();
                if (options.get(position).isSelected()) {
                    if (getSelectedOptionIndex() == -1) {
                        ToastUtils.showToast(act.getResources().getString(R.string.str_lottery_please_select));
                        return;
                    }
                    dialog.dismiss();
                    if (callBack != null) {
                        callBack.run(getSelectedOptionIndex());
                    }
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        rvData.setAdapter(adapter);
        ivClose.setOnClickListener((view -> dialog.dismiss()));

        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        // For example, a display 2400 pixels tall gives 2400 * 0.8 = 1920 pixels.
        params.height = (int) (act.getResources().getDisplayMetrics().heightPixels * 0.8);
        dialog.getWindow().setAttributes(params);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.show();
        // The content view is set after show(), once the AlertDialog has built its window, so it
        // replaces the default alert layout.
        dialog.getWindow().setContentView(contentView);
    }

    /**
     * Receives the chosen position in the options list.
     */
    public interface CallBack {
        void run(int index);
    }

}
