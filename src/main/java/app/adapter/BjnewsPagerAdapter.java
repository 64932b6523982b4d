/*
 * Supplies the pager with one BjnewsArticlesFragment per category: getCount reports the list size,
 * and getFragment builds the fragment for a position from the item at that index.
 */
package app.adapter;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import cn.wj.android.base.adapter.FragVpAdapter;

import com.wj.sampleproject.entity.CategoryEntity;
import com.wj.sampleproject.fragment.BjnewsArticlesFragment;

import java.util.ArrayList;

public final class BjnewsPagerAdapter implements FragVpAdapter.Creator {

    @Nullable
    public final ArrayList items;

    public BjnewsPagerAdapter(@Nullable final ArrayList items) {
        this.items = items;
    }

    @Override // cn.wj.android.base.adapter.FragVpAdapter.Creator
    public Fragment getFragment(final int position) {
        BjnewsArticlesFragment.Companion companion = BjnewsArticlesFragment.Companion;
        // The list must be non-null here and in getCount, and each element must be a
        // CategoryEntity or the cast fails.
        Object obj = this.items.get(position);
        return companion.newInstance((CategoryEntity)
                obj);
    }

    @Override // cn.wj.android.base.adapter.FragVpAdapter.Creator
    public int getCount() {
        return this.items.size();
    }

}
