/*
 * Fills a PulsaDataDenomFragment's injected fields. The key exchange error handler is set first,
 * through the base navigation fragment's injector. The analytic, local balance and local bonbal
 * fields declared on the fragment itself follow. Each provider is resolved once per injectMembers
 * call. The fragment receives its own GetLocalBalance and GetLocalBonbal, alongside a
 * PulsaDataAnalytic that is also given those use cases when PulsaDataAnalytic_Factory builds it.
 */
package module.features.pulsa.presentation.ui.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import module.corecustomer.basepresentation.BaseCustomerNavigationFragment_MembersInjector;
import module.corecustomer.basepresentation.errorhandler.KeyExchangeErrorHandler;
import module.feature.bonbal.domain.usecase.GetLocalBonbal;
import module.features.balance.domain.usecase.GetLocalBalance;
import module.features.pulsa.presentation.ui.analytic.PulsaDataAnalytic;

public final class PulsaDataDenomFragment_MembersInjector implements MembersInjector<PulsaDataDenomFragment> {
  private final Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider;

  private final Provider<PulsaDataAnalytic> analyticProvider;

  private final Provider<GetLocalBalance> getLocalBalanceProvider;

  private final Provider<GetLocalBonbal> getLocalBonbalProvider;

  public PulsaDataDenomFragment_MembersInjector(
      Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider,
      Provider<PulsaDataAnalytic> analyticProvider,
      Provider<GetLocalBalance> getLocalBalanceProvider,
      Provider<GetLocalBonbal> getLocalBonbalProvider) {
    this.keyExchangeErrorHandlerProvider = keyExchangeErrorHandlerProvider;
    this.analyticProvider = analyticProvider;
    this.getLocalBalanceProvider = getLocalBalanceProvider;
    this.getLocalBonbalProvider = getLocalBonbalProvider;
  }

  public static MembersInjector<PulsaDataDenomFragment> create(
      Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider,
      Provider<PulsaDataAnalytic> analyticProvider,
      Provider<GetLocalBalance> getLocalBalanceProvider,
      Provider<GetLocalBonbal> getLocalBonbalProvider) {
    return new PulsaDataDenomFragment_MembersInjector(keyExchangeErrorHandlerProvider, analyticProvider, getLocalBalanceProvider, getLocalBonbalProvider);
  }

  @Override
  public void injectMembers(PulsaDataDenomFragment instance) {
    // The base fragment's field is set first. Unlike the payment activity, this fragment gets no
    // logger, activity data manager or stack manager.
    BaseCustomerNavigationFragment_MembersInjector.injectKeyExchangeErrorHandler(instance, keyExchangeErrorHandlerProvider.get());
    // These get calls may return different objects from the ones held inside the analytic,
    // depending on how each provider is scoped.
    injectAnalytic(instance, analyticProvider.get());
    injectGetLocalBalance(instance, getLocalBalanceProvider.get());
    injectGetLocalBonbal(instance, getLocalBonbalProvider.get());
  }

  /**
   * The static setters assign the fields directly and accept any value, including null.
   */
  public static void injectAnalytic(PulsaDataDenomFragment instance, PulsaDataAnalytic analytic) {
    instance.analytic = analytic;
  }

  public static void injectGetLocalBalance(PulsaDataDenomFragment instance,
      GetLocalBalance getLocalBalance) {
    instance.getLocalBalance = getLocalBalance;
  }

  public static void injectGetLocalBonbal(PulsaDataDenomFragment instance,
      GetLocalBonbal getLocalBonbal) {
    instance.getLocalBonbal = getLocalBonbal;
  }
}
