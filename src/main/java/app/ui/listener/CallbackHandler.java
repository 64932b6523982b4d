package app.ui.listener;

import b.j.f_2;

import d.e.a.a.b.i_2;
import d.e.a.a.f.d_2;

/**
 * @类名: CallbackHandler
 */
public final class CallbackHandler implements d_2 {
  public final f_2 listener;
  public final e.j.a.a_2 action;

  public CallbackHandler(f_2 listener,
      e.j.a.a_2 action) {
    this.listener = listener;
    this.action = action;
  }

  /** 先通知 listener，再执行 action（两者均可为空）。 */
  @Override
  public final void a(i_2 it) {
    if (listener != null) {
      listener.a();
    }
    if (action != null) {
      // The result of invoke is cast to e.d_2, so action must return that type or null. Anything
      // else throws ClassCastException.
      e.d_2 invoke = (e.d_2) action.invoke();
    }
  }
}
