/*
 * Serves a fixed list of fragment instances to a ViewPager2 and gives each page the fragment's
 * hashCode as its item id. containsItem scans the list for that id, which lets the adapter tell
 * whether a saved page still exists.
 */
package com.android.realme2.widget;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

public class VpAdapter2<T extends Fragment> extends FragmentStateAdapter {
    private final List<T> fragments;

    public VpAdapter2(@NonNull FragmentActivity fragmentActivity, List<T> fragments) {
        super(fragmentActivity);
        this.fragments = fragments;
    }

    @Override
    public int getItemCount() {
        // A null list yields zero pages.
        return this.fragments == null ? 0 : this.fragments.size();
    }

    @Override
    @NonNull
    public Fragment createFragment(int position) {
        // Returns the stored instance rather than building a new fragment.
        return this.fragments.get(position);
    }

    @Override
    public long getItemId(int position) {
        return this.fragments.get(position).hashCode();
    }

    @Override
    public boolean containsItem(long itemId) {
        for (T t : this.fragments) {
            if (t.hashCode() == itemId) {
                return true;
            }
        }
        return false;
    }
}
