/*
 * Dispatches lifecycle events to a BaseHolder: ON_START calls onLifeCycleStart, ON_STOP calls
 * onLifeCycleStop, and every other event is ignored.
 */
package com.cyrezo.mwallet.holder;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class BaseHolder_LifecycleAdapter implements GeneratedAdapter {
  final BaseHolder holder;

  BaseHolder_LifecycleAdapter(BaseHolder holder) {
    this.holder = holder;
  }

  @Override
  public void callMethods(LifecycleOwner owner, Lifecycle.Event event,
      boolean onAny, MethodCallsLogger logger) {
    boolean hasLogger = logger != null;
    // The holder has no ON_ANY handlers, so the any-event pass does nothing.
    if (onAny) {
      return;
    }
    if (event == Lifecycle.Event.ON_START) {
      // When a logger is present, it approves each method name once per dispatch, so the callback
      // does not run twice for one event. Without a logger, the callback is called directly.
      if (!hasLogger || logger.approveCall("onLifeCycleStart", 1)) {
        this.holder.onLifeCycleStart();
      }
      return;
    }
    if (event == Lifecycle.Event.ON_STOP) {
      if (!hasLogger || logger.approveCall("onLifeCycleStop", 1)) {
        this.holder.onLifeCycleStop();
      }
      return;
    }
  }
}
