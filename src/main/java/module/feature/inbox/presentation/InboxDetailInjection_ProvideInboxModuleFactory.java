/*
 * Provides InboxModule through InboxDetailInjection.INSTANCE.provideInboxModule, which needs no
 * dependencies. The factory therefore holds no state, and every create() call returns one shared
 * instance.
 */
package module.feature.inbox.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import module.corecustomer.customerhub.feature.InboxModule;

public final class InboxDetailInjection_ProvideInboxModuleFactory implements Factory<InboxModule> {
  @Override
  public InboxModule get() {
    return provideInboxModule();
  }

  public static InboxDetailInjection_ProvideInboxModuleFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InboxModule provideInboxModule() {
    return Preconditions.checkNotNullFromProvides(InboxDetailInjection.INSTANCE.provideInboxModule());
  }

  private static final class InstanceHolder {
    /**
     * The holder class is initialised only when create() first touches it, which gives a lazily
     * built singleton without explicit locking.
     */
    private static final InboxDetailInjection_ProvideInboxModuleFactory INSTANCE = new InboxDetailInjection_ProvideInboxModuleFactory();
  }
}
