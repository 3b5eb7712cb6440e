/*
 * Binds type-1 lottery entries to a card showing the prize, a cover image and an
 * hour/minute/second countdown. The card's wording depends on data.subTitle, which is compared
 * with the localized active and upcoming labels. Active cards count down to the end time, upcoming
 * cards count down to the start time, and any other card shows its closing time and hides the
 * countdown. Server date strings are parsed with a formatter whose locale and fixed GMT offset
 * come from the app's country code. When an active or upcoming countdown has already run out, the
 * delegate asks the registered RefreshLotteryList to reload the list.
 */
package com.android.realme2.lottery.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.android.realme.R;
import com.android.realme.utils.helper.LanguageHelper;
import com.android.realme.view.widget.RoundedImageView;
import com.android.realme2.lottery.contract.RefreshLotteryList;
import com.android.realme2.lottery.model.entity.LotteryBriefEntity;
import com.lanmenix.base.image.ImageLoader2;
import com.lanmenix.base.widget.refresh.recyclerview.adapter.base.ItemViewDelegate;
import com.lanmenix.base.widget.refresh.recyclerview.adapter.base.ViewHolder;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * description：LotteryItemDelegate
 */
public class LotteryItemDelegate implements ItemViewDelegate<LotteryBriefEntity> {
    /**
     * Set when the delegate is created and overwritten with the current time on each successful
     * bind. The countdown itself uses a fresh local reading.
     */
    private long nowTime;
    /**
     * Optional callback. When it is null, expired countdowns are shown as 00:00:00 and no refresh
     * is requested.
     */
    private RefreshLotteryList refreshLotteryList;

    {
        nowTime = System.currentTimeMillis();
    }

    /**
     * 获取小时
     */
    public String getHHTimes(long time) {
        String hour;
        int hours = (int) (time / 3600);
        if (hours < 10) {
            hour = "0" + hours;
        } else {
            hour = hours + "";
        }
        return hour;
    }

    /**
     * 获取分钟
     */
    public String getMMTimes(long time) {
        String minute;
        int hours = (int) (time / 3600);
        int minutes = (int) ((time - hours * 3600) / 60);
        if (minutes < 10) {
            minute = "0" + minutes;
        } else {
            minute = minutes + "";
        }
        return minute;
    }

    /**
     * 获取秒
     */
    public String getSSTimes(long time) {
        String second;
        int hours = (int) (time / 3600);
        int minutes = (int) ((time - hours * 3600) / 60);
        int seconds = (int) (time - hours * 3600 - minutes * 60);
        if (seconds < 10) {
            second = "0" + seconds;
        } else {
            second = seconds + "";
        }
        return second;
    }

    public void setRefreshLotteryList(RefreshLotteryList refreshLotteryList) {
        this.refreshLotteryList = refreshLotteryList;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_lottery;
    }

    @Override
    public boolean isForViewType(LotteryBriefEntity o, int position) {
        // Only type 1 entries are cards. Type 2 entries are handled by the subtitle delegate in
        // the same list.
        return o.type == 1;
    }

    @Override
    public void convert(ViewHolder holder, LotteryBriefEntity data, int position) {
        // positionType 0 shows the top spacer and 1 shows the bottom one. Any other value hides
        // both.
        holder.setVisible(R.id.v_top, data.positionType == 0);
        holder.setVisible(R.id.v_bottom, data.positionType == 1);
        holder.setText(R.id.tv_name, data.getPrize_name());
        holder.setText(R.id.activitiesNumsTv, "X" + data.getPrize_number());
        holder.setText(R.id.tv_points, data.getIntegral());
        try {
            // The cover field is a JSON array of URL strings, and only the first one is loaded. A
            // parse failure is caught here so the countdown part of the bind still runs.
            List<String> cover = JSON.parseArray(data.getCover(), String.class);
            if (cover != null && !cover.isEmpty()) {
                RoundedImageView image = holder.getView(R.id.iv_picture);
                image.setRadius(holder.itemView.getContext().getResources()
                        .getDimensionPixelOffset(com.lanmenix.share.R.dimen.dp_10));
                ImageLoader2.getInstance().loadImage(holder.itemView.getContext(), cover.get(0),
                        holder.getView(R.id.iv_picture));
            } else {
                ImageView image = holder.getView(R.id.iv_picture);
                // Resource 0 clears the picture, so a reused card does not keep another prize's
                // image.
                image.setImageResource(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        TextView tvHour = holder.itemView.findViewById(R.id.tv_hour);
        TextView tvMinute = holder.itemView.findViewById(R.id.tv_minute);
        TextView tvSecond = holder.itemView.findViewById(R.id.tv_second);
        TextView tvHour1 = holder.itemView.findViewById(R.id.hour1);
        TextView tvHour2 = holder.itemView.findViewById(R.id.hour2);
        // Views are reused, and the closed branch below hides these countdown views. Every bind
        // therefore starts by making them visible again.
        tvHour.setVisibility(View.VISIBLE);
        tvMinute.setVisibility(View.VISIBLE);
        tvSecond.setVisibility(View.VISIBLE);
        tvHour1.setVisibility(View.VISIBLE);
        tvHour2.setVisibility(View.VISIBLE);
        TextView tvJoin = holder.getView(R.id.tv_join_btn);
        // Resets the dark button background, because the closed branch switches it to grey.
        tvJoin.setBackgroundResource(R.drawable.bg_333333_corner_50dp);
        long timeDiff;
        try {
            SimpleDateFormat sdf;
            String endTime;
            // The lower-cased country code chooses the parse locale and a fixed offset, for
            // example "in" parses with GMT+5:30. That way "yyyy-MM-dd HH:mm:ss" strings become
            // absolute milliseconds comparable with System.currentTimeMillis().
            String area = LanguageHelper.get().getCountryCode().toLowerCase();
            if (area.equals("global")) {
                sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
                endTime = "GMT";
                sdf.setTimeZone(TimeZone.getTimeZone(endTime));
            } else if (area.equals("cn")) {
                sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
                endTime = "GMT+8:00";
                sdf.setTimeZone(TimeZone.getTimeZone(endTime));
            } else if (area.equals("id")) {
                sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", new Locale("ID", "id"));
                endTime = "GMT+7:00";
                sdf.setTimeZone(TimeZone.getTimeZone(endTime));
            } else if (area.equals("in")) {
                sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", new Locale("IN", "in"));
                endTime = "GMT+5:30";
                sdf.setTimeZone(TimeZone.getTimeZone(endTime));
            } else if (area.equals("ru")) {
                sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", new Locale("RU", "ru"));
                endTime = "GMT+3:00";
                sdf.setTimeZone(TimeZone.getTimeZone(endTime));
            } else if (area.equals("eg")) {
                sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", new Locale("EG", "ar"));
                endTime = "GMT+2:00";
                sdf.setTimeZone(TimeZone.getTimeZone(endTime));
            } else if (area.equals("ph")) {
                sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", new Locale("PH", "en"));
                endTime = "GMT+8:00";
                sdf.setTimeZone(TimeZone.getTimeZone(endTime));
            } else {
                // Unlisted regions parse in the device's default locale and time zone.
                sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            }
            long result = 0;
            // subTitle is matched against the localized label text, so it must be set from the
            // same string resources. An active row counts down to its end time.
            if (holder.itemView.getContext()
                    .getString(R.string.str_lottery_list_active).equals(data.subTitle)) {
                holder.setText(R.id.tv_join_btn,
                        holder.itemView.getContext().getString(R.string.str_lottery_list_enter));
                holder.setText(R.id.startInTv,
                        holder.itemView.getContext().getString(R.string.str_lottery_start_in));
                result = sdf.parse(data.getActivity_end_time()).getTime();
            } else if (holder.itemView.getContext()
                    .getString(R.string.str_lottery_list_upcoming).equals(data.subTitle)) {
                holder.setText(R.id.tv_join_btn,
                        holder.itemView.getContext().getString(R.string.str_lottery_list_reserve));
                holder.setText(R.id.startInTv,
                        holder.itemView.getContext().getString(R.string.str_lottery_start_time));
                result = sdf.parse(data.getActivity_start_time()).getTime();
            } else {
                holder.setText(R.id.tv_join_btn,
                        holder.itemView.getContext().getString(R.string.str_lottery_list_results));
                tvJoin.setBackgroundResource(R.drawable.bg_cacaca_corner_50dp);
                Date endDate0 = new Date();
                String etime = data.getActivity_end_time();
                long stime0 = sdf.parse(etime).getTime();
                result = stime0;
                endDate0.setTime(stime0);
                SimpleDateFormat dsf;
                // The display formatter mirrors the parse formatter's locale and offset per
                // region. For "global" no zone is set, so the time is shown in the device's
                // default zone.
                if (area.equals("global")) {
                    dsf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
                } else if (area.equals("cn")) {
                    dsf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
                    dsf.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
                } else if (area.equals("id")) {
                    dsf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", new Locale("ID", "id"));
                    dsf.setTimeZone(TimeZone.getTimeZone("GMT+7:00"));
                } else if (area.equals("in")) {
                    dsf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", new Locale("IN", "in"));
                    dsf.setTimeZone(TimeZone.getTimeZone("GMT+5:30"));
                } else if (area.equals("ru")) {
                    dsf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", new Locale("RU", "ru"));
                    dsf.setTimeZone(TimeZone.getTimeZone("GMT+3:00"));
                } else if (area.equals("eg")) {
                    dsf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", new Locale("EG", "ar"));
                    dsf.setTimeZone(TimeZone.getTimeZone("GMT+2:00"));
                } else if (area.equals("ph")) {
                    dsf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", new Locale("PH", "en"));
                    dsf.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
                } else {
                    dsf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                }
                holder.setText(R.id.startInTv,
                        holder.itemView.getContext().getString(R.string.str_lottery_list_close) + dsf
                                .format(endDate0));
                tvHour.setVisibility(View.GONE);
                tvMinute.setVisibility(View.GONE);
                tvSecond.setVisibility(View.GONE);
                tvHour1.setVisibility(View.GONE);
                tvHour2.setVisibility(View.GONE);
            }
            // timeDiff is in milliseconds and is negative once the target time has passed.
            long nowtime1 = System.currentTimeMillis();
            nowTime = nowtime1;
            timeDiff = result - nowtime1;
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        try {
            // The difference is converted to whole seconds before splitting. For example 7384500
            // ms -> 7384 s -> "02", "03", "04".
            if (timeDiff > 0) {
                tvHour.setText(getHHTimes(timeDiff / 1000));
                tvMinute.setText(getMMTimes(timeDiff / 1000));
                tvSecond.setText(getSSTimes(timeDiff / 1000));
            } else {
                tvHour.setText("00");
                tvMinute.setText("00");
                tvSecond.setText("00");
                // A countdown that has reached zero on an active or upcoming card means its state
                // is stale, so the list is asked to reload. This fires on every bind of such a
                // card until the data changes.
                if (holder.itemView.getContext()
                        .getString(R.string.str_lottery_list_active).equals(data.subTitle)
                        || holder.itemView.getContext()
                        .getString(R.string.str_lottery_list_upcoming).equals(data.subTitle)) {
                    if (refreshLotteryList != null) {
                        refreshLotteryList.refList();
                    }
                }
            }
        } catch (Exception e) {
            // Falls back to zeros if setting the texts throws.
            try {
                e.printStackTrace();
                tvHour.setText("00");
                tvMinute.setText("00");
                tvSecond.setText("00");
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }
    }
}
