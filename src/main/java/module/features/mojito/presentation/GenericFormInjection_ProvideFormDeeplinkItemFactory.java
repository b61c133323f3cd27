/*
 * Supplies a GenericFormModule.DeepLink for injection by taking a GenericFormModule from the given
 * provider and passing it to GenericFormInjection.INSTANCE.provideFormDeeplinkItem. A null result
 * is rejected with NullPointerException rather than being handed to the caller.
 */
package module.features.mojito.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import module.corecustomer.customerhub.feature.GenericFormModule;

public final class GenericFormInjection_ProvideFormDeeplinkItemFactory implements Factory<GenericFormModule.DeepLink> {
  /**
   * Queried afresh on every get call, so whether the same module instance is reused depends on how
   * this provider is bound.
   */
  private final Provider<GenericFormModule> formModuleProvider;

  public GenericFormInjection_ProvideFormDeeplinkItemFactory(
      Provider<GenericFormModule> formModuleProvider) {
    this.formModuleProvider = formModuleProvider;
  }

  @Override
  public GenericFormModule.DeepLink get() {
    return provideFormDeeplinkItem(formModuleProvider.get());
  }

  public static GenericFormInjection_ProvideFormDeeplinkItemFactory create(
      Provider<GenericFormModule> formModuleProvider) {
    return new GenericFormInjection_ProvideFormDeeplinkItemFactory(formModuleProvider);
  }

  public static GenericFormModule.DeepLink provideFormDeeplinkItem(GenericFormModule formModule) {
    return Preconditions.checkNotNullFromProvides(GenericFormInjection.INSTANCE.provideFormDeeplinkItem(formModule));
  }
}
