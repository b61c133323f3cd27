/*
 * Supplies the RecoveryAccountModule from UserInjection with no dependencies, so create() always
 * returns the same factory object.
 */
package module.feature.user.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import module.corecustomer.customerhub.feature.RecoveryAccountModule;

public final class UserInjection_ProvideRecoveryAccountModuleFactory implements Factory<RecoveryAccountModule> {
  @Override
  public RecoveryAccountModule get() {
    return provideRecoveryAccountModule();
  }

  public static UserInjection_ProvideRecoveryAccountModuleFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RecoveryAccountModule provideRecoveryAccountModule() {
    // A null from UserInjection throws NullPointerException here, and every get() calls the
    // provide method again.
    return Preconditions.checkNotNullFromProvides(UserInjection.INSTANCE.provideRecoveryAccountModule());
  }

  private static final class InstanceHolder {
    private static final UserInjection_ProvideRecoveryAccountModuleFactory INSTANCE = new UserInjection_ProvideRecoveryAccountModuleFactory();
  }
}
