/*
 * Refresh counterpart of the load-more listener: each pull-to-refresh first lets the binding read
 * its bound attribute back through the inverse listener, then runs the optional action.
 */
package app.ui.listener;

import androidx.databinding.InverseBindingListener;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import kotlin.jvm.functions.Function0;

/**
 * @类名: RefreshListener
 */
public final class RefreshListener implements OnRefreshListener {
  public final InverseBindingListener listener;
  /**
   * A raw Function0 whose return value is ignored.
   */
  public final Function0 action;

  /**
   * Both fields are final, so this pair is fixed for the listener's life.
   */
  public RefreshListener(InverseBindingListener listener,
      Function0 action) {
    this.listener = listener;
    this.action = action;
  }

  /** 先通知 listener，再执行 action（两者均可为空）。 */
  @Override
  public final void onRefresh(RefreshLayout refreshLayout) {
    if (listener != null) {
      listener.onChange();
    }
    if (action != null) {
      action.invoke();
    }
  }
}
