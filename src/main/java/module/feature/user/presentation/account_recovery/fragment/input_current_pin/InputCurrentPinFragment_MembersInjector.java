/*
 * Fills the injectable fields of an existing InputCurrentPinFragment from four providers.
 * injectMembers first passes three values to BaseCustomerPinFragment_MembersInjector's static
 * helpers, so the inherited base-class fields are set. It then assigns the fragment's own
 * externalRouter. Each injection draws a new value from every provider, and the instance must
 * already be constructed.
 */
package module.feature.user.presentation.account_recovery.fragment.input_current_pin;

import dagger.MembersInjector;

import javax.inject.Provider;

import module.corecustomer.basepresentation.BaseCustomerPinFragment_MembersInjector;
import module.corecustomer.basepresentation.analytics.Analytics;
import module.corecustomer.basepresentation.errorhandler.KeyExchangeErrorHandler;
import module.feature.user.domain.usecase.GetUserDataLocal;
import module.feature.user.presentation.account_recovery.AccountRecoveryExternalRouter;

public final class InputCurrentPinFragment_MembersInjector implements MembersInjector<InputCurrentPinFragment> {
  private final Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider;

  private final Provider<Analytics> analyticProvider;

  private final Provider<GetUserDataLocal> getUserDataLocalProvider;

  private final Provider<AccountRecoveryExternalRouter> externalRouterProvider;

  public InputCurrentPinFragment_MembersInjector(
      Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider,
      Provider<Analytics> analyticProvider, Provider<GetUserDataLocal> getUserDataLocalProvider,
      Provider<AccountRecoveryExternalRouter> externalRouterProvider) {
    this.keyExchangeErrorHandlerProvider = keyExchangeErrorHandlerProvider;
    this.analyticProvider = analyticProvider;
    this.getUserDataLocalProvider = getUserDataLocalProvider;
    this.externalRouterProvider = externalRouterProvider;
  }

  public static MembersInjector<InputCurrentPinFragment> create(
      Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider,
      Provider<Analytics> analyticProvider, Provider<GetUserDataLocal> getUserDataLocalProvider,
      Provider<AccountRecoveryExternalRouter> externalRouterProvider) {
    return new InputCurrentPinFragment_MembersInjector(keyExchangeErrorHandlerProvider, analyticProvider, getUserDataLocalProvider, externalRouterProvider);
  }

  @Override
  public void injectMembers(InputCurrentPinFragment instance) {
    // Inherited fields go through the base fragment's static helpers. If the base fragment gains
    // another injected field, that field stays unset unless a matching call is added here.
    BaseCustomerPinFragment_MembersInjector.injectKeyExchangeErrorHandler(instance, keyExchangeErrorHandlerProvider.get());
    BaseCustomerPinFragment_MembersInjector.injectAnalytic(instance, analyticProvider.get());
    BaseCustomerPinFragment_MembersInjector.injectGetUserDataLocal(instance, getUserDataLocalProvider.get());
    // The fragment's own field is assigned last, so the fragment should not read externalRouter
    // before injectMembers returns.
    injectExternalRouter(instance, externalRouterProvider.get());
  }

  /**
   * Writes the field directly without a null check, so externalRouter must remain accessible from
   * this package.
   */
  public static void injectExternalRouter(InputCurrentPinFragment instance,
      AccountRecoveryExternalRouter externalRouter) {
    instance.externalRouter = externalRouter;
  }
}
