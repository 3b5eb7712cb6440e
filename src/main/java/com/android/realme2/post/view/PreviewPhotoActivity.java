/*
 * Shows a list of photo urls as swipeable full-screen pages and saves the shown one to storage.
 * start packs the tapped url and the list into the intent. init rebuilds the list so that the
 * tapped url is in it and finds its index. initViews builds one PreviewPhotoFragment per url
 * through a FragmentStateAdapter and opens the pager at that index. The download button reads the
 * pager's current item, so the saved photo is the one on screen.
 */
package com.android.realme2.post.view;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.android.realme.databinding.ActivityPreviewPhotoBinding;
import com.android.realme2.app.base.BaseActivity;
import com.android.realme2.common.network.NetworkManager;
import com.lanmenix.base.util.ToastUtils;
import com.lanmenix.community.R;

import java.io.File;
import java.util.ArrayList;

/**
 * Full-screen photos, one page each (PreviewPhotoFragment), opened at the tapped one; the download
 * button saves the shown photo to the app's pictures folder.
 */
public class PreviewPhotoActivity extends BaseActivity<ActivityPreviewPhotoBinding> {
    private ArrayList<String> mUrls = new ArrayList<>();
    private int mIndex;

    /**
     * Single-photo form: the list holds only the url itself, so the pager has one page.
     */
    public static void start(Context context, String url) {
        ArrayList<String> urls = new ArrayList<>();
        urls.add(url);
        start(context, url, urls);
    }

    public static void start(Context context, String url, ArrayList<String> urls) {
        Intent intent = new Intent(context, PreviewPhotoActivity.class);
        intent.putExtra("data", url);
        intent.putStringArrayListExtra("list", urls);
        // Starting an activity from a context that is not an Activity, such as the application
        // context, needs FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected ActivityPreviewPhotoBinding getViewBinding(LayoutInflater inflater) {
        return ActivityPreviewPhotoBinding.inflate(inflater);
    }

    @Override
    public void init(Bundle savedInstanceState) {
        String url = getIntent().getStringExtra("data");
        ArrayList<String> urls = getIntent().getStringArrayListExtra("list");
        if (urls != null) {
            mUrls = urls;
        }
        // A tapped url missing from the list goes in front, so list [a, b, c] with url d becomes
        // [d, a, b, c] and opens at 0, while url b opens at 1. A null url is never added, and the
        // -1 that indexOf gives for it is lifted to 0 by the max.
        if (!mUrls.contains(url) && url != null) {
            mUrls.add(0, url);
        }
        mIndex = Math.max(0, mUrls.indexOf(url));
    }

    @Override
    public void initViews() {
        mBinding.viewBar.setOnBackListener(v -> finish());
        mBinding.vpContent.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                PreviewPhotoFragment fragment = new PreviewPhotoFragment();
                Bundle args = new Bundle();
                // Each page gets its url under the "data" argument, at the same position the pager
                // reports as current.
                args.putString("data", mUrls.get(position));
                fragment.setArguments(args);
                return fragment;
            }

            @Override
            public int getItemCount() {
                return mUrls.size();
            }
        });
        // false jumps straight to the page without a scroll animation.
        mBinding.vpContent.setCurrentItem(mIndex, false);
        mBinding.ivDownload.setOnClickListener(v -> savePhoto(mUrls.get(mBinding.vpContent.getCurrentItem())));
    }

    private void savePhoto(String url) {
        File dir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // The name is the url's last path segment, so a url ending in /img/cat.png gives cat.png.
        // File.getName keeps only its final part, and a null, empty, "." or ".." name becomes the
        // current time in milliseconds plus .jpg.
        String name = Uri.parse(url).getLastPathSegment();
        name = name == null ? null : new File(name).getName();
        File file = new File(dir, name == null || name.isEmpty() || name.equals(".") || name.equals("..")
                ? System.currentTimeMillis() + ".jpg" : name);
        NetworkManager.get().download(url, file.getAbsolutePath())
                .subscribe(info -> {
                    // The download reports progress several times, and only the final report shows
                    // the success toast. An error shows its own message instead.
                    if (info.isDownloadEnd()) {
                        ToastUtils.showToast(getString(R.string.str_save_success));
                    }
                }, t -> ToastUtils.showToast(t.getMessage()));
    }

    @Override
    public boolean isDealEdgeTop() {
        return false;
    }

    @Override
    public boolean isDealEdgeBottom() {
        return false;
    }
}
