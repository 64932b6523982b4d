package ui.adapter;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.InverseBindingListener;

import app.listener.ClickListenerWrapper;
import app.listener.ToolbarListenerWrapper;
import app.ui.listener.LoadMoreListener;
import app.ui.listener.RefreshListener;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Binding adapters for the refresh layout and the toolbar. Each refresh or load-more listener
 * first tells its InverseBindingListener, which writes the layout's state back to the view
 * model, then runs the command.
 */
public final class BindingAdapters {

    private BindingAdapters() {
    }

    public static void setOnRefresh(SmartRefreshLayout refreshLayout, Function0<Unit> onRefresh, InverseBindingListener refreshingChanged) {
        refreshLayout.setOnRefreshListener(new RefreshListener(refreshingChanged, onRefresh));
    }

    public static void setOnLoadMore(SmartRefreshLayout refreshLayout, Function0<Unit> onLoadMore, InverseBindingListener loadingMoreChanged) {
        refreshLayout.setOnLoadMoreListener(new LoadMoreListener(loadingMoreChanged, onLoadMore));
    }

    /**
     * true shows the refresh header without running the refresh listener; false ends a refresh.
     */
    public static void setRefreshing(SmartRefreshLayout refreshLayout, boolean refreshing) {
        if (!refreshing) {
            refreshLayout.finishRefresh();
        } else if (!refreshLayout.isRefreshing()) {
            refreshLayout.autoRefreshAnimationOnly();
        }
    }

    public static boolean getRefreshing(SmartRefreshLayout refreshLayout) {
        return refreshLayout.isRefreshing();
    }

    /**
     * true shows the load-more footer without running the load-more listener; false ends loading.
     */
    public static void setLoadingMore(SmartRefreshLayout refreshLayout, boolean loadingMore) {
        if (!loadingMore) {
            refreshLayout.finishLoadMore();
        } else if (!refreshLayout.isLoading()) {
            refreshLayout.autoLoadMoreAnimationOnly();
        }
    }

    public static boolean getLoadingMore(SmartRefreshLayout refreshLayout) {
        return refreshLayout.isLoading();
    }

    /**
     * false marks the last page: the layout stops asking for more.
     */
    public static void setHasMore(SmartRefreshLayout refreshLayout, boolean hasMore) {
        refreshLayout.setNoMoreData(!hasMore);
    }

    public static void setNavigationClick(Toolbar toolbar, Function0<Unit> onClick) {
        toolbar.setNavigationOnClickListener(new ClickListenerWrapper(onClick));
    }

    public static void setMenuItemClick(Toolbar toolbar, Function1<MenuItem, Boolean> onClick) {
        toolbar.setOnMenuItemClickListener(new ToolbarListenerWrapper(onClick));
    }
}
