/*
 * Fills a TransactionSuccessFragment's four injectable fields from stored providers. injectMembers
 * first passes the KeyExchangeErrorHandler to the base navigation fragment's injector. It then
 * sets kueScanModule, staticWebViewModule and successAnalytic, in that order, through the public
 * static setters, and any of those setters can also be called alone to set one field.
 */
package module.features.result.presentation.ui.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import module.corecustomer.basepresentation.BaseCustomerNavigationFragment_MembersInjector;
import module.corecustomer.basepresentation.errorhandler.KeyExchangeErrorHandler;
import module.corecustomer.customerhub.feature.KueScanModule;
import module.corecustomer.customerhub.feature.StaticWebViewModule;
import module.features.result.presentation.analytic.TransactionSuccessAnalytic;

public final class TransactionSuccessFragment_MembersInjector implements MembersInjector<TransactionSuccessFragment> {
  private final Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider;

  private final Provider<KueScanModule> kueScanModuleProvider;

  private final Provider<StaticWebViewModule> staticWebViewModuleProvider;

  /**
   * Each field holds a provider rather than a value, so get() is called again on every
   * injectMembers call.
   */
  private final Provider<TransactionSuccessAnalytic> successAnalyticProvider;

  public TransactionSuccessFragment_MembersInjector(
      Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider,
      Provider<KueScanModule> kueScanModuleProvider,
      Provider<StaticWebViewModule> staticWebViewModuleProvider,
      Provider<TransactionSuccessAnalytic> successAnalyticProvider) {
    this.keyExchangeErrorHandlerProvider = keyExchangeErrorHandlerProvider;
    this.kueScanModuleProvider = kueScanModuleProvider;
    this.staticWebViewModuleProvider = staticWebViewModuleProvider;
    this.successAnalyticProvider = successAnalyticProvider;
  }

  /**
   * A thin wrapper over the constructor that takes the providers in the same order.
   */
  public static MembersInjector<TransactionSuccessFragment> create(
      Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider,
      Provider<KueScanModule> kueScanModuleProvider,
      Provider<StaticWebViewModule> staticWebViewModuleProvider,
      Provider<TransactionSuccessAnalytic> successAnalyticProvider) {
    return new TransactionSuccessFragment_MembersInjector(keyExchangeErrorHandlerProvider, kueScanModuleProvider, staticWebViewModuleProvider, successAnalyticProvider);
  }

  @Override
  public void injectMembers(TransactionSuccessFragment instance) {
    // Each provider's get() runs just before its setter. If one throws, the fields after it stay
    // unset while the earlier ones are already written.
    BaseCustomerNavigationFragment_MembersInjector.injectKeyExchangeErrorHandler(instance, keyExchangeErrorHandlerProvider.get());
    injectKueScanModule(instance, kueScanModuleProvider.get());
    injectStaticWebViewModule(instance, staticWebViewModuleProvider.get());
    injectSuccessAnalytic(instance, successAnalyticProvider.get());
  }

  /**
   * These are plain field writes with no null check, so a null value is stored as given and
   * replaces any previous one.
   */
  public static void injectKueScanModule(TransactionSuccessFragment instance,
      KueScanModule kueScanModule) {
    instance.kueScanModule = kueScanModule;
  }

  public static void injectStaticWebViewModule(TransactionSuccessFragment instance,
      StaticWebViewModule staticWebViewModule) {
    instance.staticWebViewModule = staticWebViewModule;
  }

  /**
   * The same TransactionSuccessAnalytic type is also injected into
   * TransactionSuccessPartnerFragment by that fragment's own injector.
   */
  public static void injectSuccessAnalytic(TransactionSuccessFragment instance,
      TransactionSuccessAnalytic successAnalytic) {
    instance.successAnalytic = successAnalytic;
  }
}
