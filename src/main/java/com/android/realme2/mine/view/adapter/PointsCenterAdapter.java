/*
 * Binds points-shop products into cards showing an image, an optional level badge, the name, the
 * price in points, a stock or start/end line and, for items close to their start or end, an
 * hour/minute/second countdown. convert reads the owner activity set through setOwner for the
 * theme, resources and product clicks, so setOwner must run before the first bind. Times are in
 * seconds: the remaining time is the entity's start or end timestamp minus the current time in
 * seconds, split by getHHTimes, getMMTimes and getSSTimes into zero-padded parts. When a countdown
 * reaches zero, the RefreshShopList callback, if set, is asked to reload the list.
 */
package com.android.realme2.mine.view.adapter;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.android.realme.R;
import com.android.realme.utils.DateUtils;
import com.android.realme.utils.helper.LanguageHelper;
import com.android.realme.view.widget.RoundedImageView;
import com.android.realme2.mine.contract.RefreshShopList;
import com.android.realme2.mine.model.entity.PointsProductEntity;
import com.android.realme2.mine.view.PointsCenterActivity;
import com.lanmenix.base.image.ImageLoader2;
import com.lanmenix.base.util.StringUtils;
import com.lanmenix.base.util.ThemeUtils;
import com.lanmenix.base.widget.SingleClickListener;
import com.lanmenix.base.widget.refresh.recyclerview.adapter.CommonAdapter;
import com.lanmenix.base.widget.refresh.recyclerview.adapter.base.ViewHolder;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class PointsCenterAdapter extends CommonAdapter<PointsProductEntity> {
    private PointsCenterActivity mView;
    private RefreshShopList refreshShopList;
    final int min = 60;
    final int hour = 60 * min;

    public PointsCenterAdapter(Context context, int layoutId,
                               List<PointsProductEntity> datas) {
        super(context, layoutId, datas);
    }

    /**
     * Builds a fresh yyyy-MM-dd HH:mm:ss formatter on each call, chosen by the lower-cased country
     * code from LanguageHelper; the global code gets a US locale in GMT, and a code that no branch
     * matches gets the device's default locale and time zone.
     */
    public DateFormat getDateFormat() {
        DateFormat sdf;
        String current = LanguageHelper.get().getCountryCode().toLowerCase();
        if (current.equals("global")) {
            sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
            sdf.setTimeZone(TimeZone.getTimeZone("GMT"));
        } else if (current.equals("")) {
            sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
            sdf.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
        } else if (current.equals("")) {
            sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", new Locale("", ""));
            sdf.setTimeZone(TimeZone.getTimeZone("GMT+7:00"));
        } else if (current.equals("")) {
            sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", new Locale("", ""));
            sdf.setTimeZone(TimeZone.getTimeZone("GMT+5:30"));
        } else if (current.equals("")) {
            sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", new Locale("", ""));
            sdf.setTimeZone(TimeZone.getTimeZone("GMT+3:00"));
        } else if (current.equals("")) {
            sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", new Locale("", ""));
            sdf.setTimeZone(TimeZone.getTimeZone("GMT+2:00"));
        } else if (current.equals("")) {
            sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", new Locale("", ""));
            sdf.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
        } else {
            sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        }
        return sdf;
    }

    /**
     * Whole hours in a duration given in seconds, padded to two digits only below ten: 3725 gives
     * 1 and so "01", while 360000 gives "100".
     */
    public String getHHTimes(long time) {
        int hour = (int) (time / 3600);
        StringBuilder sb;
        if (hour < 10) {
            sb = new StringBuilder();
            sb.append("0");
            sb.append(hour);
            return sb.toString();
        } else {
            sb = new StringBuilder();
            sb.append(hour);
            sb.append("");
            return sb.toString();
        }
    }

    /**
     * Minutes left after removing whole hours, padded to two digits: 3725 minus 3600 leaves 125,
     * and 125 / 60 gives "02".
     */
    public String getMMTimes(long time) {
        int hour = (int) (time / 3600);
        long others = time - hour * 3600;
        int min = (int) (others / 60);
        StringBuilder sb;
        if (min < 10) {
            sb = new StringBuilder();
            sb.append("0");
            sb.append(min);
            return sb.toString();
        } else {
            sb = new StringBuilder();
            sb.append(min);
            sb.append("");
            return sb.toString();
        }
    }

    /**
     * Seconds left after removing hours and minutes: 3725 leaves 125, then 125 minus 120 leaves 5,
     * returned as "05"; together the three helpers render 3725 as 01:02:05.
     */
    public String getSSTimes(long time) {
        int hour = (int) (time / 3600);
        long others = time - hour * 3600;
        int min = (int) (others / 60);
        others = others - min * 60;
        int sec = (int) others;
        StringBuilder sb;
        if (sec < 10) {
            sb = new StringBuilder();
            sb.append("0");
            sb.append(sec);
            return sb.toString();
        } else {
            sb = new StringBuilder();
            sb.append(sec);
            sb.append("");
            return sb.toString();
        }
    }

    public void setOwner(PointsCenterActivity view) {
        this.mView = view;
    }

    /**
     * Optional; without it an expired countdown just shows zeros and no reload is requested.
     */
    public void setRefreshShopList(RefreshShopList refreshShopList) {
        this.refreshShopList = refreshShopList;
    }

    @Override
    protected void convert(ViewHolder holder, PointsProductEntity entity, int position) {
        // These views are looked up directly because their backgrounds and visibility are changed
        // below, beyond what the ViewHolder helpers set.
        TextView tvHour = holder.itemView.findViewById(R.id.tv_hour);
        TextView tvMinute = holder.itemView.findViewById(R.id.tv_minute);
        TextView tvSecond = holder.itemView.findViewById(R.id.tv_second);
        FrameLayout ivEnd = holder.itemView.findViewById(R.id.fl_end);
        ConstraintLayout clyRoot = holder.itemView.findViewById(R.id.cly_root);
        AppCompatImageView ivEndImage = holder.itemView.findViewById(R.id.iv_end);
        // mView must already be set here; the dark and light sets switch the countdown boxes, the
        // stock-out overlay and the card background together.
        if (ThemeUtils.isDarkMode(mView)) {
            tvHour.setBackgroundResource(R.drawable.bg_ffffff_corner_3dp);
            tvMinute.setBackgroundResource(R.drawable.bg_ffffff_corner_3dp);
            tvSecond.setBackgroundResource(R.drawable.bg_eab400_corner_3dp);
            ivEnd.setBackgroundResource(R.drawable.ripple_99333333_radius_12dp);
            clyRoot.setBackgroundResource(R.drawable.ripple_333333_radius_12dp);
            ivEndImage.setImageResource(R.drawable.stock_out);
        } else {
            tvHour.setBackgroundResource(R.drawable.bg_333333_corner_3dp);
            tvMinute.setBackgroundResource(R.drawable.bg_333333_corner_3dp);
            tvSecond.setBackgroundResource(R.drawable.bg_ffc915_corner_3dp);
            ivEnd.setBackgroundResource(R.drawable.ripple_99f9f9f9_radius_12dp);
            clyRoot.setBackgroundResource(com.realmecomm.app.R.drawable.comm_ripple_f9f9f9_radius_12dp);
            ivEndImage.setImageResource(R.drawable.stock_out_light);
        }

        TextView tvHou1 = holder.itemView.findViewById(R.id.hour1);
        TextView tvHou2 = holder.itemView.findViewById(R.id.hour2);
        RoundedImageView ivProductImg = holder.getView(R.id.iv_product_img);
        // The 12dp radius is read from the owner's resources, another reason the owner must be set
        // before binding.
        int rode = mView.getResources().getDimensionPixelOffset(com.lanmenix.share.R.dimen.dp_12);
        ivProductImg.setRadius(rode);
        // The listener reads mView when tapped, not when bound, so a later setOwner(null) turns
        // taps into no-ops.
        holder.setOnSingleClickListener(R.id.cly_root, new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (PointsCenterAdapter.this.mView != null) {
                    PointsCenterAdapter.this.mView.enterProductDetail(entity);
                }
            }
        });
        ImageLoader2.getInstance().loadImage(mContext, entity.imageUrl, ivProductImg);
        // Any positive level shows the badge with the level number; zero or below hides it.
        if (entity.limitLevel > 0) {
            holder.setVisible(R.id.tv_lv, true);
            holder.setText(R.id.tv_lv, mContext.getString(R.string.str_rank_value, entity.limitLevel));
        } else {
            holder.setVisible(R.id.tv_lv, false);
        }
        // The gradient is chosen in bands of 1 to 3, 4 to 5, 6 to 9 and 10; any other level, such
        // as 11, sets no background here and keeps whatever the layout or an earlier bind left.
        switch (entity.limitLevel) {
            case 1:
            case 2:
            case 3:
                holder.setBackgroundRes(R.id.tv_lv, R.drawable.shape_gradient_1_3_corner_12dp);
                break;
            case 4:
            case 5:
                holder.setBackgroundRes(R.id.tv_lv, R.drawable.shape_gradient_4_5_corner_12dp);
                break;
            case 6:
            case 7:
            case 8:
            case 9:
                holder.setBackgroundRes(R.id.tv_lv, R.drawable.shape_gradient_6_9_corner_12dp);
                break;
            case 10:
                holder.setBackgroundRes(R.id.tv_lv, R.drawable.shape_gradient_10_corner_12dp);
                break;
            default:
                break;
        }
        holder.setText(com.lanmenix.share.R.id.tv_title, entity.name);
        TextView textView = holder.itemView.findViewById(com.lanmenix.share.R.id.tv_title);
        // Bold is applied through the paint rather than a typeface, on every bind.
        textView.getPaint().setFakeBoldText(true);
        holder.setText(R.id.tv_price, entity.points + " " + mView.getResources().getString(R.string.str_realme_point));
        // Holders are reused between items, so the countdown boxes, separators and time lines are
        // reset to the default before the status branches hide what they do not need.
        tvHour.setVisibility(View.VISIBLE);
        tvMinute.setVisibility(View.VISIBLE);
        tvSecond.setVisibility(View.VISIBLE);
        tvHou1.setVisibility(View.VISIBLE);
        tvHou2.setVisibility(View.VISIBLE);
        // The stock-out overlay shows whenever no stock is left, for example surplusStock 0; the
        // first status branch below shows it even when stock remains.
        if (entity.surplusStock > 0) {
            holder.setVisible(R.id.fl_end, false);
        } else {
            holder.setVisible(R.id.fl_end, true);
        }
        holder.setVisible(R.id.tv_times_des, false);
        holder.setVisible(R.id.tv_times, true);
        // Only the first status that matches takes effect; the first two branches both show a
        // stock line and hide the countdown, and differ only in that the first forces the overlay
        // on.
        if (StringUtils.isEqual(entity.status, "")) {
            holder.setVisible(R.id.fl_end, true);
            if (entity.surplusStock > 0) {
                // Stock is printed as the count when positive and as 0 otherwise, so a negative
                // value never reaches the screen.
                holder.setText(R.id.tv_times,
                        mView.getResources().getString(R.string.str_points_stock) + " " + entity.surplusStock);
            } else {
                holder.setText(R.id.tv_times, mView.getResources().getString(R.string.str_points_stock) + " 0");
            }
            tvHour.setVisibility(View.GONE);
            tvMinute.setVisibility(View.GONE);
            tvSecond.setVisibility(View.GONE);
            tvHou1.setVisibility(View.GONE);
            tvHou2.setVisibility(View.GONE);
        } else if (StringUtils.isEqual(entity.status, "")) {
            if (entity.surplusStock > 0) {
                holder.setText(R.id.tv_times,
                        mView.getResources().getString(R.string.str_points_stock) + " " + entity.surplusStock);
            } else {
                holder.setText(R.id.tv_times, mView.getResources().getString(R.string.str_points_stock) + " 0");
            }
            tvHour.setVisibility(View.GONE);
            tvMinute.setVisibility(View.GONE);
            tvSecond.setVisibility(View.GONE);
            tvHou1.setVisibility(View.GONE);
            tvHou2.setVisibility(View.GONE);
        } else if (StringUtils.isEqual(entity.status, "")) {
            // Seconds left until the start time
            long startTimeLong = entity.startAt - System.currentTimeMillis() / 1000;
            // Integer division truncates: 259200 seconds gives 72 and switches to the date
            // display, while 259199 gives 71 and keeps the countdown; a start already passed gives
            // zero or a negative value and also takes the countdown path.
            long hour = startTimeLong / 3600;
            // The Date constructor takes milliseconds, so the start timestamp goes through
            // DateUtils.formatTimeStamp before being formatted with the region's pattern.
            Date date = new Date(DateUtils.formatTimeStamp(entity.startAt));
            DateFormat formatter = getDateFormat();
            if (hour >= 72) {
                holder.setVisible(R.id.tv_times_des, false);
                holder.setVisible(R.id.tv_times, true);
                holder.setText(R.id.tv_times,
                        formatter.format(date) + " " + mView.getResources().getString(R.string.str_points_start));
                tvHour.setVisibility(View.GONE);
                tvMinute.setVisibility(View.GONE);
                tvSecond.setVisibility(View.GONE);
                tvHou1.setVisibility(View.GONE);
                tvHou2.setVisibility(View.GONE);
            } else {
                holder.setVisible(R.id.tv_times_des, true);
                holder.setVisible(R.id.tv_times, false);
                holder.setText(R.id.tv_times_des, mView.getResources().getString(R.string.str_points_start));
                try {
                    // Positive time fills the three boxes; a start already passed shows 00:00:00
                    // and asks the callback to reload, so the list can pick up the item's next
                    // status.
                    if (startTimeLong > 0) {
                        tvHour.setText(getHHTimes(startTimeLong));
                        tvMinute.setText(getMMTimes(startTimeLong));
                        tvSecond.setText(getSSTimes(startTimeLong));
                    } else {
                        tvHour.setText("00");
                        tvMinute.setText("00");
                        tvSecond.setText("00");
                        if (refreshShopList != null) {
                            refreshShopList.refList();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    tvHour.setText("00");
                    tvMinute.setText("00");
                    tvSecond.setText("00");
                }
            }

        } else if (StringUtils.isEqual(entity.status, "")) {
            // Seconds left until the end time
            long endTimeLong = entity.endAt - System.currentTimeMillis() / 1000;
            // Unlike the start case, the limit is strict: 90000 seconds gives 25 and shows the
            // stock line, while 89999 gives 24 and shows the countdown as 24:59:59.
            long hour = endTimeLong / 3600;
            if (hour > 24) {
                holder.setVisible(R.id.tv_times_des, false);
                holder.setVisible(R.id.tv_times, true);
                if (entity.surplusStock > 0) {
                    holder.setText(R.id.tv_times,
                            mView.getResources().getString(R.string.str_points_stock) + " " + entity.surplusStock);
                } else {
                    holder.setText(R.id.tv_times, mView.getResources().getString(R.string.str_points_stock) + " 0");
                }
                tvHour.setVisibility(View.GONE);
                tvMinute.setVisibility(View.GONE);
                tvSecond.setVisibility(View.GONE);
                tvHou1.setVisibility(View.GONE);
                tvHou2.setVisibility(View.GONE);
            } else {
                holder.setVisible(R.id.tv_times_des, true);
                holder.setVisible(R.id.tv_times, false);
                holder.setText(R.id.tv_times_des, mView.getResources().getString(R.string.str_points_end));
                try {
                    // An ended item shows zeros and requests a reload through the callback, as in
                    // the start case.
                    if (endTimeLong > 0) {
                        tvHour.setText(getHHTimes(endTimeLong));
                        tvMinute.setText(getMMTimes(endTimeLong));
                        tvSecond.setText(getSSTimes(endTimeLong));
                    } else {
                        tvHour.setText("00");
                        tvMinute.setText("00");
                        tvSecond.setText("00");
                        if (refreshShopList != null) {
                            refreshShopList.refList();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    tvHour.setText("00");
                    tvMinute.setText("00");
                    tvSecond.setText("00");
                }
            }
        }
    }
}
