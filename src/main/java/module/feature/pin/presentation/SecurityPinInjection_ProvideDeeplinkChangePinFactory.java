/*
 * Implements a Dagger Factory for ChangePinModule.DeepLink. It takes a ChangePinModule from the
 * stored provider and passes it to SecurityPinInjection.INSTANCE.provideDeeplinkChangePin.
 */
package module.feature.pin.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import module.corecustomer.customerhub.feature.ChangePinModule;

public final class SecurityPinInjection_ProvideDeeplinkChangePinFactory implements Factory<ChangePinModule.DeepLink> {
  private final Provider<ChangePinModule> changePinModuleProvider;

  public SecurityPinInjection_ProvideDeeplinkChangePinFactory(
      Provider<ChangePinModule> changePinModuleProvider) {
    this.changePinModuleProvider = changePinModuleProvider;
  }

  @Override
  public ChangePinModule.DeepLink get() {
    // The module is fetched from the provider on each get, before the provides method runs.
    return provideDeeplinkChangePin(changePinModuleProvider.get());
  }

  public static SecurityPinInjection_ProvideDeeplinkChangePinFactory create(
      Provider<ChangePinModule> changePinModuleProvider) {
    return new SecurityPinInjection_ProvideDeeplinkChangePinFactory(changePinModuleProvider);
  }

  public static ChangePinModule.DeepLink provideDeeplinkChangePin(
      ChangePinModule changePinModule) {
    // A null result from the provides method becomes a NullPointerException rather than being
    // handed to the caller.
    return Preconditions.checkNotNullFromProvides(SecurityPinInjection.INSTANCE.provideDeeplinkChangePin(changePinModule));
  }
}
