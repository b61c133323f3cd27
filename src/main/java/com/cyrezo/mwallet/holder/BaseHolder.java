/*
 * Base for list item holders that also observe a lifecycle: subclasses implement start and stop
 * callbacks, which the annotations route from ON_START and ON_STOP once the holder is registered
 * as an observer.
 */
package com.cyrezo.mwallet.holder;

import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseHolder extends RecyclerView.ViewHolder implements LifecycleObserver {
  public BaseHolder(View itemView) {
    super(itemView);
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_START)
  public abstract void onLifeCycleStart();

  @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
  public abstract void onLifeCycleStop();
}
