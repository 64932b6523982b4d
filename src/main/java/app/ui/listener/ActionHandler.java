package app.ui.listener;

import b.j.f_2;

import d.e.a.a.b.i_2;
import d.e.a.a.f.b_2;

import e.d_2;

/**
 * @类名: ActionHandler
 */
public final class ActionHandler implements b_2 {

  public final f_2 listener;
  public final e.j.a.a_2 action;

  /** 先通知 listener，再执行 action（两者均可为空）。 */
  @Override
  public final void a(i_2 it) {
    if (listener != null) {
      listener.a();
    }
    if (action !=null){
      // The result of invoke is cast to d_2, so action must return a d_2 or null. Any other type
      // throws ClassCastException.
      d_2 invoke = (d_2) action.invoke();
    }
  }

  public ActionHandler(f_2 listener,
      e.j.a.a_2 action) {
    this.listener = listener;
    this.action = action;
  }
}
