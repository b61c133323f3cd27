/*
 * Supplies the RecoveryAccountModule.DeepLink object, built by UserInjection.provideDeeplink from
 * a RecoveryAccountModule and a GetUserDataLocal use case. Both inputs come from providers read on
 * each get(), in that order, and the result is null-checked. The static create and provideDeeplink
 * methods expose the same construction to callers with or without providers.
 */
package module.feature.user.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import module.corecustomer.customerhub.feature.RecoveryAccountModule;
import module.feature.user.domain.usecase.GetUserDataLocal;

public final class UserInjection_ProvideDeeplinkFactory implements Factory<RecoveryAccountModule.DeepLink> {
    private final Provider<RecoveryAccountModule> recoveryAccountModuleProvider;
    /**
     * Providers are kept instead of values so neither dependency is created until get() is called.
     */
    private final Provider<GetUserDataLocal> getUserDataLocalProvider;

  public UserInjection_ProvideDeeplinkFactory(
      Provider<RecoveryAccountModule> recoveryAccountModuleProvider,
      Provider<GetUserDataLocal> getUserDataLocalProvider) {
    this.recoveryAccountModuleProvider = recoveryAccountModuleProvider;
    this.getUserDataLocalProvider = getUserDataLocalProvider;
  }

  @Override
  public RecoveryAccountModule.DeepLink get() {
    return provideDeeplink(recoveryAccountModuleProvider.get(), getUserDataLocalProvider.get());
  }

  public static UserInjection_ProvideDeeplinkFactory create(
      Provider<RecoveryAccountModule> recoveryAccountModuleProvider,
      Provider<GetUserDataLocal> getUserDataLocalProvider) {
    return new UserInjection_ProvideDeeplinkFactory(recoveryAccountModuleProvider, getUserDataLocalProvider);
  }

  public static RecoveryAccountModule.DeepLink provideDeeplink(
      RecoveryAccountModule recoveryAccountModule, GetUserDataLocal getUserDataLocal) {
    // Throws NullPointerException when UserInjection returns null.
    return Preconditions.checkNotNullFromProvides(UserInjection.INSTANCE.provideDeeplink(recoveryAccountModule, getUserDataLocal));
  }
}
