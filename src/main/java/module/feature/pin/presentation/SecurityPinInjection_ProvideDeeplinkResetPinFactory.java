/*
 * Implements a Dagger Factory for ResetPinModule.DeepLink. get pulls a ResetPinModule from its
 * provider and passes it to SecurityPinInjection.INSTANCE.provideDeeplinkResetPin.
 */
package module.feature.pin.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import module.corecustomer.customerhub.feature.ResetPinModule;

public final class SecurityPinInjection_ProvideDeeplinkResetPinFactory implements Factory<ResetPinModule.DeepLink> {
  private final Provider<ResetPinModule> resetPinModuleProvider;

  public SecurityPinInjection_ProvideDeeplinkResetPinFactory(
      Provider<ResetPinModule> resetPinModuleProvider) {
    this.resetPinModuleProvider = resetPinModuleProvider;
  }

  @Override
  public ResetPinModule.DeepLink get() {
    // The provider is consulted on every call, so the module used can differ per call if the
    // provider gives new instances.
    return provideDeeplinkResetPin(resetPinModuleProvider.get());
  }

  public static SecurityPinInjection_ProvideDeeplinkResetPinFactory create(
      Provider<ResetPinModule> resetPinModuleProvider) {
    return new SecurityPinInjection_ProvideDeeplinkResetPinFactory(resetPinModuleProvider);
  }

  public static ResetPinModule.DeepLink provideDeeplinkResetPin(ResetPinModule resetPinModule) {
    // A null from the provides method is rejected with NullPointerException.
    return Preconditions.checkNotNullFromProvides(SecurityPinInjection.INSTANCE.provideDeeplinkResetPin(resetPinModule));
  }
}
