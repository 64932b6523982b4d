package app.ui.listener;

import android.view.MenuItem;

import androidx.databinding.InverseBindingListener;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import kotlin.jvm.functions.Function1;

/**
 * @类名: NavItemListener
 * @类描述: BottomNavigationView 导航 item 监听器
 */
public final class NavItemListener implements
    BottomNavigationView.OnNavigationItemSelectedListener {

  public final BottomNavigationView view;

  public final InverseBindingListener target;

  public final Function1 callback;

  /**
   * The view, target and callback are stored exactly as passed. Nothing here checks them for null.
   */
  public NavItemListener(
      BottomNavigationView view, InverseBindingListener target,
      Function1 callback) {
    this.view = view;
    this.target = target;
    this.callback = callback;
  }

  /**
   * The callback gets the item id and decides whether the item shows as selected; a null callback
   * selects it. The target is told afterwards, so it reads the state the callback left.
   */
  @Override
  public boolean onNavigationItemSelected(MenuItem item) {
    boolean selected = callback == null || Boolean.TRUE.equals(callback.invoke(item.getItemId()));
    if (target != null) {
      target.onChange();
    }
    return selected;
  }
}
