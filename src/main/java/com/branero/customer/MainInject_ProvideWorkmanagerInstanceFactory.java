/*
 * Supplies a WorkManagerInstance by taking an Android Context from its provider and passing it to
 * MainInject.INSTANCE.provideWorkmanagerInstance, rejecting a null result.
 */
package com.branero.customer;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import module.libraries.core.worker.WorkManagerInstance;

public final class MainInject_ProvideWorkmanagerInstanceFactory implements Factory<WorkManagerInstance> {
  private final Provider<Context> contextProvider;

  public MainInject_ProvideWorkmanagerInstanceFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public WorkManagerInstance get() {
    // The Context is requested and MainInject is called again on every get(), because this factory
    // keeps no WorkManagerInstance between calls.
    return provideWorkmanagerInstance(contextProvider.get());
  }

  public static MainInject_ProvideWorkmanagerInstanceFactory create(
      Provider<Context> contextProvider) {
    return new MainInject_ProvideWorkmanagerInstanceFactory(contextProvider);
  }

  public static WorkManagerInstance provideWorkmanagerInstance(Context context) {
    return Preconditions.checkNotNullFromProvides(MainInject.INSTANCE.provideWorkmanagerInstance(context));
  }
}
