/*
 * Feeds a fixed list of already-built fragments to a ViewPager2 as its pages. The list is copied
 * once in the constructor. Each page's stable id is the fragment's hashCode, which getItemId and
 * containsItem must agree on.
 */
package com.cydanex.editing.ui.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

public class MainPager2Adapter extends FragmentStateAdapter {
    private List<Fragment> list = new ArrayList<>();

    public MainPager2Adapter(@NonNull FragmentActivity fragmentActivity, @NonNull List<Fragment> list) {
        super(fragmentActivity);

        // Copies the caller's fragments into this adapter's own list, so later changes to the
        // caller's list do not alter the pages.
        this.list.clear();
        this.list.addAll(list);
    }

    @Override
    public boolean containsItem(long itemId) {
        for (Fragment fragment : list) {
            // The int hashCode widens to long to compare with the id built by getItemId.
            if (fragment.hashCode() == itemId) return true;
        }
        return false;
    }

    @Override
    @NonNull
    public Fragment createFragment(int position) {
        // Hands back the stored instance rather than building a new fragment per call.
        return list.get(position);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public long getItemId(int position) {
        return list.get(position).hashCode();
    }
}
