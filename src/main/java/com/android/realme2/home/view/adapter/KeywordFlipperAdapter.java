/*
 * Builds the rotating search-word views from a list of strings, one TextView for each word. It
 * reuses a TextView passed back in, or inflates a new one, then sets its text and its colour for
 * the current theme; setLightTheme changes the theme and redraws the words.
 */
package com.android.realme2.home.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.android.realme.R;
import com.android.realme.databinding.ViewKeywordFlipperBinding;

import java.util.List;

/**
 * The rotating search words in a search bar: one word a view; grey on a light bar, white on a dark
 * banner.
 */
public class KeywordFlipperAdapter extends BaseAdapter {
    private final Context mContext;
    private final List<String> mKeywords;
    private boolean mIsLightTheme = true;

    public KeywordFlipperAdapter(Context context, List<String> keywords) {
        mContext = context;
        mKeywords = keywords;
    }

    public void setLightTheme(boolean isLightTheme) {
        mIsLightTheme = isLightTheme;
        // Rebinds every word so the new colour shows at once.
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list counts as empty instead of throwing.
        return mKeywords == null ? 0 : mKeywords.size();
    }

    @Override
    public String getItem(int position) {
        return mKeywords.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled TextView is reused; anything else is replaced by a view inflated from the
        // layout, whose root is a TextView.
        TextView textView = convertView instanceof TextView ? (TextView) convertView
                : ViewKeywordFlipperBinding.inflate(LayoutInflater.from(mContext), parent, false).getRoot();
        textView.setText(getItem(position));
        // The colour is set on every bind because a recycled view keeps the colour it had before
        // the last theme change.
        textView.setTextColor(mContext.getColor(mIsLightTheme ? R.color.color_999999 : R.color.white));
        return textView;
    }
}
