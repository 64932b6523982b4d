/*
 * Binds the search screen's layout to a SearchViewModel. Five observable fields of the view model
 * drive the refresh layout, the empty-state swap and the search box: hasMore, refreshing, loading,
 * emptyViewVisible and keywords. Four of its callbacks drive search, refresh, load-more and back
 * navigation. Every change sets a bit in dirtyFlags, through setViewModel, invalidateAll or a
 * field handler reached from onFieldChange. executeBindings later takes those bits, then re-reads
 * and re-applies only the values whose bits are set. Three inverse listeners carry user changes
 * the other way, writing refresh state, load-more state and typed text back into the view model,
 * which sets dirty bits again.
 */
package com.wj.sampleproject.databinding;

import com.wj.sampleproject.R;
import android.util.SparseIntArray;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.listener.EditorActionListenerWrapper;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;

import cn.wj.android.base.databinding.BindingField;
import cn.wj.android.views.custom.DrawableEditText;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.wj.sampleproject.viewmodel.SearchViewModel;

import bindings.support.ViewBindingAdapters;
import ui.adapter.BindingAdapters;

public class AppActivitySearchBindingImpl extends AppActivitySearchBinding  {

    /**
     * Puts the two RecyclerView ids at slots 5 and 6 of the array that mapBindings fills, so the
     * constructor can take them by index like the other views.
     */
    public static final SparseIntArray viewIdsMap;
    static {
        viewIdsMap = new SparseIntArray();
        viewIdsMap.put(R.id.rv_hot_search, 5);
        viewIdsMap.put(R.id.rv_search_result, 6);
    }
    // views
    public final LinearLayout rootLayout;
    public final DrawableEditText searchEditText;
    /**
     * Its visibility follows emptyViewVisible directly, the opposite of refreshLayout.
     */
    public final LinearLayout bottomLayout;
    /**
     * Receives the refreshing, hasMore and loading states plus the refresh and load-more
     * callbacks; it is shown when emptyViewVisible is false or null.
     */
    public final SmartRefreshLayout refreshLayout;
    // dirty flags, see the mapping at the end of the class
    public long dirtyFlags;

    public AppActivitySearchBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks root and returns seven view slots, 0 to 6, which the private
        // constructor casts into fields.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIdsMap));
    }
    private AppActivitySearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 5 matches registration slots 0 to 4 used in executeBindings and
        // dispatched by onFieldChange; slots 5, 6 and 1 go to the superclass constructor.
        super(bindingComponent, root, 5,
                (RecyclerView) bindings[5], (RecyclerView) bindings[6], (Toolbar) bindings[1]
        );
        // -1 would mark every bit dirty, but invalidateAll at the end of the constructor
        // overwrites it with the initial-binding bit alone.
        dirtyFlags = -1L;
        rootLayout = (LinearLayout) (bindings)[0];
        // Clears the tag that mapBindings used to locate this view in the layout.
        rootLayout.setTag(null);
        searchEditText = (DrawableEditText) (bindings)[2];
        searchEditText.setTag(null);
        bottomLayout = (LinearLayout) (bindings)[3];
        bottomLayout.setTag(null);
        refreshLayout = (SmartRefreshLayout) (bindings)[4];
        refreshLayout.setTag(null);

        // toolbar is set by the superclass constructor from slot 1, so its tag can only be cleared
        // after super returns.
        toolbar.setTag(null);
        // setRootTag ties this binding to root before invalidateAll schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means executeBindings still has work; reading under the same lock as the
            // writers gives a consistent answer.
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 64 is 0x40, the initial-binding bit; every apply mask in executeBindings includes
            // it, so the next pass reads and applies everything, including the one-time text
            // watcher.
            dirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int index, Object field, int fieldId) {
        // index is the slot given to updateRegistration: 0 hasMore, 1 refreshing, 2 loading, 3
        // emptyViewVisible, 4 keywords. A true result asks the base class for a rebind, so unknown
        // slots return false.
        switch (index) {
            case 0:
                return onHasMoreChanged(fieldId);
            case 1:
                return onRefreshingChanged(fieldId);
            case 2:
                return onLoadingChanged(fieldId);
            case 3:
                return onEmptyViewVisibleChanged(fieldId);
            case 4:
                return onKeywordsChanged(fieldId);
        }
        return false;
    }

    public final boolean onKeywordsChanged(int fieldId) {
        // fieldId 0 is the whole-value change an ObservableField reports when set; only that marks
        // keywords (0x10) dirty, and any other id returns false and triggers nothing.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    public final boolean onRefreshingChanged(int fieldId) {
        // 0x2 is tested in mask 0x62, which re-reads refreshing and calls setRefreshing.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onHasMoreChanged(int fieldId) {
        // 0x1 is tested in mask 0x61, which re-reads hasMore and calls setHasMore.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onLoadingChanged(int fieldId) {
        // 0x4 is tested in mask 0x64, which re-reads loading and calls setLoadingMore.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onEmptyViewVisibleChanged(int fieldId) {
        // 0x8 is tested in mask 0x68, which re-reads emptyViewVisible and updates the visibility
        // of both bottomLayout and refreshLayout.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    public void setViewModel(SearchViewModel viewModel) {
        // The field is stored before the bit is raised so the next pass reads the new instance.
        // 0x20 appears in every mask except the text-watcher one, so a new view model re-reads all
        // five fields and all four callbacks.
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 2, the same id passed to notifyPropertyChanged in setViewModel, is
        // accepted; any other id returns false and leaves the binding unchanged.
        if (2 == variableId) {
            setViewModel((SearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock: a field change that arrives while views are being updated
        // sets a bit after the clear, so it is kept for the next pass instead of lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SearchViewModel viewModel = this.viewModel;
        kotlin.jvm.functions.Function0<kotlin.Unit> onLoadMore;
        kotlin.jvm.functions.Function0<kotlin.Unit> onRefresh;
        boolean hasMore;
        boolean emptyViewHidden;
        boolean loading;
        boolean refreshing;
        kotlin.jvm.functions.Function0<kotlin.Unit> onBack;
        java.lang.Boolean emptyViewVisible;
        java.lang.String keywordsValue;
        kotlin.jvm.functions.Function3<TextView, Integer, KeyEvent, Boolean> onSearchAction;

        // 0x7f covers all seven bits; with none set, all locals take defaults and every apply
        // block below is skipped.
        if ((dirtyFlags & 0x7fL) != 0) {
            // Callbacks depend only on which view model is bound, so they are fetched only for
            // 0x20 or 0x40; with a null view model they become null and the adapters receive null.
            if ((dirtyFlags & 0x60L) != 0 && viewModel != null) {
                onLoadMore = viewModel.getOnLoadMore();
                onRefresh = viewModel.getOnRefresh();
                onBack = viewModel.getOnBackClick();
                onSearchAction = viewModel.getOnSearchAction();
            } else {
                onLoadMore = null;
                onRefresh = null;
                onBack = null;
                onSearchAction = null;
            }
            // Each field block re-registers its slot before reading, so a replaced view model
            // moves the listener to the new field and a null view model clears the slot. Example:
            // after onRefreshingChanged the flags are 0x2, only the 0x62 block passes, and the
            // other views are left as they are.
            if ((dirtyFlags & 0x61L) != 0) {
                ObservableField hasMoreField;
                if (viewModel != null) {
                    hasMoreField = viewModel.getHasMore();
                } else {
                    hasMoreField = null;
                }
                updateRegistration(0, hasMoreField);
                // safeUnbox turns a null field or null value into false.
                hasMore = ViewDataBinding.safeUnbox(hasMoreField != null ? (Boolean) hasMoreField.get() : null);
            } else {
                hasMore = false;
            }
            if ((dirtyFlags & 0x62L) != 0) {
                ObservableField refreshingField;
                if (viewModel != null) {
                    refreshingField = viewModel.getRefreshing();
                } else {
                    refreshingField = null;
                }
                updateRegistration(1, refreshingField);
                refreshing = ViewDataBinding.safeUnbox(refreshingField != null ? (Boolean) refreshingField.get() : null);
            } else {
                refreshing = false;
            }
            if ((dirtyFlags & 0x64L) != 0) {
                ObservableField loadingField;
                if (viewModel != null) {
                    loadingField = viewModel.getLoading();
                } else {
                    loadingField = null;
                }
                updateRegistration(2, loadingField);
                loading = ViewDataBinding.safeUnbox(loadingField != null ? (Boolean) loadingField.get() : null);
            } else {
                loading = false;
            }
            if ((dirtyFlags & 0x68L) != 0) {
                ObservableField emptyViewVisibleField;
                if (viewModel != null) {
                    emptyViewVisibleField = viewModel.getEmptyViewVisible();
                } else {
                    emptyViewVisibleField = null;
                }
                updateRegistration(3, emptyViewVisibleField);
                if (emptyViewVisibleField != null) {
                    emptyViewVisible = (Boolean) emptyViewVisibleField.get();
                } else {
                    emptyViewVisible = null;
                }
                // Negation happens after unboxing, so a null emptyViewVisible gives
                // emptyViewHidden true and keeps refreshLayout visible.
                emptyViewHidden = !ViewDataBinding.safeUnbox(emptyViewVisible);
            } else {
                emptyViewVisible = null;
                emptyViewHidden = false;
            }
            if ((dirtyFlags & 0x70L) != 0) {
                ObservableField keywords;
                if (viewModel != null) {
                    keywords = viewModel.getKeywords();
                } else {
                    keywords = null;
                }
                updateRegistration(4, keywords);
                if (keywords != null) {
                    keywordsValue = (String) keywords.get();
                } else {
                    keywordsValue = null;
                }
            } else {
                keywordsValue = null;
            }
        } else {
            onSearchAction = null;
            onLoadMore = null;
            onRefresh = null;
            onBack = null;
            keywordsValue = null;
            emptyViewVisible = null;
            refreshing = false;
            loading = false;
            hasMore = false;
            emptyViewHidden = false;
        }

        if ((dirtyFlags & 0x60L) != 0) {
            // Listeners are reinstalled under the same 0x60 mask under which they were read, so
            // the null placeholders from the else branches are never applied; each inverse
            // listener goes to the adapter together with its callback.
            this.searchEditText.setOnEditorActionListener(new EditorActionListenerWrapper(onSearchAction));
            BindingAdapters.setOnRefresh(refreshLayout, onRefresh, refreshEnabledCallback);
            BindingAdapters.setOnLoadMore(refreshLayout, onLoadMore, loadMoreEnabledCallback);
            BindingAdapters.setNavigationClick(this.toolbar, onBack);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // In the initial pass this runs before the text watcher is attached below, so the
            // first text set does not reach searchTextCallback.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchEditText, keywordsValue);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // Gated on 0x40 alone so the watcher is attached once; only the after-change hook is
            // given, and it calls searchTextCallback.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchEditText, null, null, null, searchTextCallback);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // bottomLayout gets emptyViewVisible as is, null included, while refreshLayout gets
            // the opposite; for example, true gives emptyViewHidden false, so the two layouts
            // swap.
            ViewBindingAdapters.setVisible(this.bottomLayout, emptyViewVisible, null);
            ViewBindingAdapters.setVisible(this.refreshLayout, Boolean.valueOf(emptyViewHidden), null);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            BindingAdapters.setRefreshing(refreshLayout, refreshing);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            BindingAdapters.setHasMore(refreshLayout, hasMore);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            BindingAdapters.setLoadingMore(refreshLayout, loading);
        }
    }
    // writes the refresh state of refreshLayout back to viewModel.refreshing
    public InverseBindingListener refreshEnabledCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The state is taken from the view, then pushed into viewModel.refreshing; with no
            // view model or field the change is dropped. The set raises 0x2, so the next pass
            // calls setRefreshing with this value.
            boolean refreshLayoutRefreshing = BindingAdapters.getRefreshing(refreshLayout);
            SearchViewModel viewModel = AppActivitySearchBindingImpl.this.viewModel;
            if (viewModel != null) {
                BindingField<Boolean> viewModelRefreshing = viewModel.getRefreshing();
                if (viewModelRefreshing != null) {
                    viewModelRefreshing.set(refreshLayoutRefreshing);
                }
            }
        }
    };
    // writes the load more state of refreshLayout back to viewModel.loading
    public InverseBindingListener loadMoreEnabledCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Same pattern as refreshEnabledCallback, feeding viewModel.loading and so bit 0x4.
            boolean refreshLayoutLoadingMore = BindingAdapters.getLoadingMore(refreshLayout);
            SearchViewModel viewModel = AppActivitySearchBindingImpl.this.viewModel;
            if (viewModel != null) {
                BindingField<Boolean> viewModelLoading = viewModel.getLoading();
                if (viewModelLoading != null) {
                    viewModelLoading.set(refreshLayoutLoadingMore);
                }
            }
        }
    };
    // writes the text of searchEditText back to viewModel.keywords
    public InverseBindingListener searchTextCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The box text is read as a String and stored into keywords, which raises 0x10 and
            // makes the next pass set the box text again.
            java.lang.String keywords = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(searchEditText);
            SearchViewModel viewModel = AppActivitySearchBindingImpl.this.viewModel;
            if (viewModel != null) {
                BindingField<String> viewModelKeywords = viewModel.getKeywords();
                if (viewModelKeywords != null) {
                    viewModelKeywords.set(keywords);
                }
            }
        }
    };
    /* flag mapping
        0x01: viewModel.hasMore
        0x02: viewModel.refreshing
        0x04: viewModel.loading
        0x08: viewModel.emptyViewVisible
        0x10: viewModel.keywords
        0x20: viewModel
        0x40: initial binding
    */
}
