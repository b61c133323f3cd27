/*
 * Supplies the PaymentWebViewModule to Dagger by asking the WebViewInjection singleton for it and
 * rejecting a null result. One shared factory instance is reused for every request.
 */
package module.features.payment.presentation.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import module.corecustomer.customerhub.feature.PaymentWebViewModule;

public final class WebViewInjection_ProvidePaymentWebViewModuleFactory implements Factory<PaymentWebViewModule> {
  @Override
  public PaymentWebViewModule get() {
    return providePaymentWebViewModule();
  }

  public static WebViewInjection_ProvidePaymentWebViewModuleFactory create() {
    // The holder class is only loaded on the first call, so the single factory is created lazily
    // with no explicit locking.
    return InstanceHolder.INSTANCE;
  }

  public static PaymentWebViewModule providePaymentWebViewModule() {
    return Preconditions.checkNotNullFromProvides(WebViewInjection.INSTANCE.providePaymentWebViewModule());
  }

  private static final class InstanceHolder {
    private static final WebViewInjection_ProvidePaymentWebViewModuleFactory INSTANCE = new WebViewInjection_ProvidePaymentWebViewModuleFactory();
  }
}
