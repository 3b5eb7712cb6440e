/*
 * Serves the fragments of a caller-supplied list to a ViewPager2, one per page by position;
 * setItems swaps the list and notifies a full refresh.
 */
package com.lanmenix.base.widget;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * ViewPager2 adapter backed by a list of fragments
 */
public class VpStateAdapter<T extends Fragment> extends FragmentStateAdapter {

  private List<T> items;

  public VpStateAdapter(@NonNull Fragment fragment, List<T> items) {
    super(fragment);
    this.items = items;
  }

  public VpStateAdapter(@NonNull FragmentActivity fragmentActivity, List<T> items) {
    super(fragmentActivity);
    this.items = items;
  }

  public void setItems(List<T> items) {
    this.items = items;
    notifyDataSetChanged();
  }

  @NonNull
  @NotNull
  @Override
  public Fragment createFragment(int position) {
    // Returns the list's own fragment instance rather than creating a new fragment.
    return items.get(position);
  }

  @Override
  public int getItemCount() {
    // A null list shows zero pages.
    return items == null ? 0 : items.size();
  }
}
