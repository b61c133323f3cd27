/*
 * Supplies VoucherModule.DeepLink values to Dagger. get pulls a VoucherModule and a
 * PaymentWebViewModule from the two providers and passes them to provideDeeplinkVoucher, which
 * delegates to VoucherInjection.INSTANCE. create and the constructor only store the providers, so
 * no dependency is resolved until get runs.
 */
package module.features.voucher.presentation.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import module.corecustomer.customerhub.feature.PaymentWebViewModule;
import module.corecustomer.customerhub.feature.VoucherModule;

public final class VoucherInjection_ProvideDeeplinkVoucherFactory implements Factory<VoucherModule.DeepLink> {
  private final Provider<VoucherModule> moduleProvider;

  private final Provider<PaymentWebViewModule> paymentWebViewModuleProvider;

  public VoucherInjection_ProvideDeeplinkVoucherFactory(Provider<VoucherModule> moduleProvider,
      Provider<PaymentWebViewModule> paymentWebViewModuleProvider) {
    this.moduleProvider = moduleProvider;
    this.paymentWebViewModuleProvider = paymentWebViewModuleProvider;
  }

  @Override
  public VoucherModule.DeepLink get() {
    // Both providers are asked on every call, so whether each call sees fresh or shared instances
    // depends on how those providers are scoped.
    return provideDeeplinkVoucher(moduleProvider.get(), paymentWebViewModuleProvider.get());
  }

  public static VoucherInjection_ProvideDeeplinkVoucherFactory create(
      Provider<VoucherModule> moduleProvider,
      Provider<PaymentWebViewModule> paymentWebViewModuleProvider) {
    return new VoucherInjection_ProvideDeeplinkVoucherFactory(moduleProvider, paymentWebViewModuleProvider);
  }

  public static VoucherModule.DeepLink provideDeeplinkVoucher(VoucherModule module,
      PaymentWebViewModule paymentWebViewModule) {
    // checkNotNullFromProvides throws NullPointerException if the provider method returns null, so
    // callers never receive null.
    return Preconditions.checkNotNullFromProvides(VoucherInjection.INSTANCE.provideDeeplinkVoucher(module, paymentWebViewModule));
  }
}
