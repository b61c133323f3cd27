/*
 * Supplies a GenericModule.Deeplink by resolving a GenericModule, a PaymentWebViewModule and a
 * GetApplinkUrl from their providers and passing them to
 * GenericModuleInjection.INSTANCE.provideGenericDeeplinkItem. The instance path through get() and
 * the static provideGenericDeeplinkItem path end in the same module call, so a component can use
 * either. Providers are held as fields and are resolved only when a value is requested.
 */
package module.features.generic.presentation.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import module.corecustomer.customerhub.feature.GenericModule;
import module.corecustomer.customerhub.feature.PaymentWebViewModule;
import module.feature.menu.domain.usecase.GetApplinkUrl;

public final class GenericModuleInjection_ProvideGenericDeeplinkItemFactory implements Factory<GenericModule.Deeplink> {
  private final Provider<GenericModule> genericModuleProvider;

  private final Provider<PaymentWebViewModule> paymentWebViewModuleProvider;

  private final Provider<GetApplinkUrl> applinkUrlProvider;

  public GenericModuleInjection_ProvideGenericDeeplinkItemFactory(Provider<GenericModule> genericModuleProvider,
      Provider<PaymentWebViewModule> paymentWebViewModuleProvider,
      Provider<GetApplinkUrl> applinkUrlProvider) {
    this.genericModuleProvider = genericModuleProvider;
    this.paymentWebViewModuleProvider = paymentWebViewModuleProvider;
    this.applinkUrlProvider = applinkUrlProvider;
  }

  @Override
  public GenericModule.Deeplink get() {
    // The three providers are resolved in argument order on every call; this factory stores no
    // result, so each get() asks the module again.
    return provideGenericDeeplinkItem(genericModuleProvider.get(), paymentWebViewModuleProvider.get(), applinkUrlProvider.get());
  }

  /**
   * Only wraps the providers; none of them is called until get() runs.
   */
  public static GenericModuleInjection_ProvideGenericDeeplinkItemFactory create(
      Provider<GenericModule> genericModuleProvider,
      Provider<PaymentWebViewModule> paymentWebViewModuleProvider,
      Provider<GetApplinkUrl> applinkUrlProvider) {
    return new GenericModuleInjection_ProvideGenericDeeplinkItemFactory(genericModuleProvider, paymentWebViewModuleProvider, applinkUrlProvider);
  }

  public static GenericModule.Deeplink provideGenericDeeplinkItem(GenericModule genericModule,
      PaymentWebViewModule paymentWebViewModule, GetApplinkUrl applinkUrl) {
    // checkNotNullFromProvides throws if the module method returns null, so a caller never
    // receives a null Deeplink from here.
    return Preconditions.checkNotNullFromProvides(GenericModuleInjection.INSTANCE.provideGenericDeeplinkItem(genericModule, paymentWebViewModule, applinkUrl));
  }
}
