/*
 * Injects a PIN transaction fragment. Three fields from its PIN-fragment base class, the
 * key-exchange error handler, analytics and the local user-data lookup, go through that parent's
 * helpers. Its own reset-PIN module is then assigned. The providers are held until injectMembers
 * reads each of them once, in field order.
 */
package module.features.payment.presentation.ui.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import module.corecustomer.basepresentation.BaseCustomerPinFragment_MembersInjector;
import module.corecustomer.basepresentation.analytics.Analytics;
import module.corecustomer.basepresentation.errorhandler.KeyExchangeErrorHandler;
import module.corecustomer.customerhub.feature.ResetPinModule;
import module.feature.user.domain.usecase.GetUserDataLocal;

public final class PinTransactionFragment_MembersInjector implements MembersInjector<PinTransactionFragment> {
  private final Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider;

  /**
   * Typed as the shared Analytics class, unlike the PaymentInquiryAnalytic used by the inquiry
   * injector.
   */
  private final Provider<Analytics> analyticProvider;

  private final Provider<GetUserDataLocal> getUserDataLocalProvider;

  private final Provider<ResetPinModule> resetPinModuleProvider;

  /**
   * Stores the four providers only; no dependency is built here.
   */
  public PinTransactionFragment_MembersInjector(
      Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider,
      Provider<Analytics> analyticProvider, Provider<GetUserDataLocal> getUserDataLocalProvider,
      Provider<ResetPinModule> resetPinModuleProvider) {
    this.keyExchangeErrorHandlerProvider = keyExchangeErrorHandlerProvider;
    this.analyticProvider = analyticProvider;
    this.getUserDataLocalProvider = getUserDataLocalProvider;
    this.resetPinModuleProvider = resetPinModuleProvider;
  }

  /**
   * Returns a new injector on each call, with the arguments in constructor order.
   */
  public static MembersInjector<PinTransactionFragment> create(
      Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider,
      Provider<Analytics> analyticProvider, Provider<GetUserDataLocal> getUserDataLocalProvider,
      Provider<ResetPinModule> resetPinModuleProvider) {
    return new PinTransactionFragment_MembersInjector(keyExchangeErrorHandlerProvider, analyticProvider, getUserDataLocalProvider, resetPinModuleProvider);
  }

  @Override
  public void injectMembers(PinTransactionFragment instance) {
    BaseCustomerPinFragment_MembersInjector.injectKeyExchangeErrorHandler(instance, keyExchangeErrorHandlerProvider.get());
    BaseCustomerPinFragment_MembersInjector.injectAnalytic(instance, analyticProvider.get());
    BaseCustomerPinFragment_MembersInjector.injectGetUserDataLocal(instance, getUserDataLocalProvider.get());
    injectResetPinModule(instance, resetPinModuleProvider.get());
  }

  /**
   * Public and static like the other helpers; it assigns the reset-PIN module as given.
   */
  public static void injectResetPinModule(PinTransactionFragment instance,
      ResetPinModule resetPinModule) {
    instance.resetPinModule = resetPinModule;
  }
}
