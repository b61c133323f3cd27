/*
 * Supplies the LanguageModule from UserInjection.provideLanguageModule; the factory needs no
 * inputs, so one shared instance serves every caller of create().
 */
package module.feature.user.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import module.corecustomer.customerhub.feature.LanguageModule;

public final class UserInjection_ProvideLanguageModuleFactory implements Factory<LanguageModule> {
  @Override
  public LanguageModule get() {
    return provideLanguageModule();
  }

  public static UserInjection_ProvideLanguageModuleFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LanguageModule provideLanguageModule() {
    return Preconditions.checkNotNullFromProvides(UserInjection.INSTANCE.provideLanguageModule());
  }

  /**
   * Class initialization creates INSTANCE once, on the first create() call, without explicit
   * locking.
   */
  private static final class InstanceHolder {
    private static final UserInjection_ProvideLanguageModuleFactory INSTANCE = new UserInjection_ProvideLanguageModuleFactory();
  }
}
