package app.ui.listener;

import b.j.f_2;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * @类名: NavItemListener
 * @类描述: BottomNavigationView 导航 item 监听器
 */
public final class NavItemListener implements
    BottomNavigationView.c_2 {

  public final BottomNavigationView view;

  public final f_2 target;

  public final e.j.a.b_2 callback;

  /**
   * The view, target and callback are stored exactly as passed. Nothing here checks them for null.
   */
  public NavItemListener(
      BottomNavigationView view, f_2 target,
      e.j.a.b_2 callback) {
    this.view = view;
    this.target = target;
    this.callback = callback;
  }

}
