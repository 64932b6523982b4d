/*
 * Supplies ViewPager pages either from a fixed fragment list or from a Creator that builds
 * fragments on demand by position. When a creator is set it takes over: getCount and getItem defer
 * to it, and each fragment it makes is kept in cachedFragments until destroyItem drops that
 * position. getPageTitle passes the fragment at a position to the optional titleProvider. The
 * Builder gathers the manager, fragments, creator and title provider, and build copies them into a
 * new adapter; a manager must be set before build is called.
 */
package cn.wj.android.base.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

public final class FragVpAdapter extends FragmentStatePagerAdapter {
    public final ArrayList<Fragment> fragments;
    public FragVpAdapter.Creator creator;
    public final HashMap<Integer, Fragment> cachedFragments;
    public Function2<? super Fragment, ? super Integer, String> titleProvider;
    public static final FragVpAdapter.Companion Companion;

    public final void setCreator(FragVpAdapter.Creator creator) {
        this.creator = creator;
    }

    @Override
    public int getCount() {
        // A non-null creator wins even when the list has entries; for example, a list of 3 with a
        // creator count of 5 gives 5 pages.
        return this.creator == null ? this.fragments.size() : this.creator.getCount();
    }

    @Override
    public String getPageTitle(int position) {
        // Going through getItem means that asking for a title can make and cache a fragment
        // through the creator; the title is null when there is no provider.
        return this.titleProvider != null ? this.titleProvider.invoke(this.getItem(position), position) : null;
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment;
        if (this.creator == null) {
            // On the list path the position must lie inside the list, or ArrayList throws
            // IndexOutOfBoundsException.
            fragment = this.fragments.get(position);
        } else {
            // Fragments made by the creator are cached by position
            if (cachedFragments.containsKey(position)) {
                fragment = cachedFragments.get(position);
                // A key that maps to null is treated as missing, so the creator is asked again and
                // the result replaces it.
                if (fragment == null) {
                    fragment = this.creator.getFragment(position);
                    cachedFragments.put(position, fragment);
                }
            } else {
                fragment = this.creator.getFragment(position);
                cachedFragments.put(position, fragment);
            }
        }

        // Throws if the list or the creator yields null, so a null fragment is never handed to the
        // pager.
        Intrinsics.checkExpressionValueIsNotNull(fragment, "if (mCreator == null) {\n\u2026     }\n        frag\n    }");
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // A destroyed page is forgotten, so the creator makes a fresh one when the pager comes back.
        cachedFragments.remove(position);
        super.destroyItem(container, position, object);
    }

    /**
     * Returns the adapter's own list, not a copy, so edits here change what getItem and getCount
     * see on the list path.
     */
    public final ArrayList<Fragment> getFragments() {
        return this.fragments;
    }

    public FragVpAdapter(FragmentManager fm, int behavior) {
        super(fm, behavior);
        this.fragments = new ArrayList<>();
        this.cachedFragments = new HashMap<>();
    }

    static {
        // Companion only offers another way to get a new Builder.
        Companion = new FragVpAdapter.Companion();
    }

    /**
     * builder and newBuilder each return a new, independent Builder.
     */
    public static FragVpAdapter.Builder builder() {
        return new FragVpAdapter.Builder();
    }

    public static FragVpAdapter.Builder newBuilder() {
        return new FragVpAdapter.Builder();
    }

    public static final class Builder {
        public FragmentManager fm;
        public final ArrayList<Fragment> fragments;
        public int behavior;
        public FragVpAdapter.Creator creator;
        public Function2<? super Fragment, ? super Integer, String> titleProvider;

        public final FragVpAdapter build() {
            // Throws UninitializedPropertyAccessException when neither fragmentManager nor
            // setFragmentManager was called.
            if (this.fm == null) {
                Intrinsics.throwUninitializedPropertyAccessException("fm");
            }
            FragVpAdapter adapter = new FragVpAdapter(this.fm, this.behavior);
            // addAll copies the builder's references into the adapter's own list, so later builder
            // calls don't reach an adapter that is already built.
            adapter.getFragments().clear();
            adapter.getFragments().addAll(this.fragments);
            // A null creator here leaves the adapter on the list path.
            adapter.setCreator(this.creator);
            adapter.titleProvider = this.titleProvider;
            return adapter;
        }

        public final FragVpAdapter.Builder setCreator(FragVpAdapter.Creator creator) {
            // Null is rejected, so the builder cannot be used to clear a creator once one is set.
            Intrinsics.checkParameterIsNotNull(creator, "creator");
            this.creator = creator;
            return this;
        }

        public final FragVpAdapter.Builder setTitleProvider(Function2<? super Fragment, ? super Integer, String> listener) {
            Intrinsics.checkParameterIsNotNull(listener, "listener");
            this.titleProvider = listener;
            return this;
        }

        public final FragmentManager getFragmentManager() {
            return this.fm;
        }

        public final void setFragmentManager(FragmentManager fm) {
            this.fm = fm;
        }

        public final FragVpAdapter.Builder fragmentManager(FragmentManager fm) {
            this.fm = fm;
            return this;
        }

        public final FragVpAdapter.Builder addFragments(Collection<? extends Fragment> fragments) {
            // Appends to what is already there, so repeated calls accumulate and duplicates are
            // kept.
            this.fragments.addAll(fragments);
            return this;
        }

        public final FragVpAdapter.Builder withCreator(FragVpAdapter.Creator creator) {
            return setCreator(creator);
        }

        public final FragVpAdapter.Builder withTitleProvider(Function2<? super Fragment, ? super Integer, String> listener) {
            return setTitleProvider(listener);
        }

        public Builder() {
            this.fragments = new ArrayList<>();
            // the default unless changed
            this.behavior = BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT;
        }
    }

    public static final class Companion {
        public final FragVpAdapter.Builder newBuilder() {
            return new FragVpAdapter.Builder();
        }

        public Companion() {
        }
    }

    /**
     * getCount should cover exactly the positions getFragment can build, since the pager asks for
     * every index below it.
     */
    public interface Creator {
        Fragment getFragment(int position);

        int getCount();
    }
}
