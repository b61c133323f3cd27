/*
 * Fills the injectable fields of an InputPinFragment from four Dagger providers. Three values
 * belong to the base PIN fragment and are set through its static injector: the key-exchange error
 * handler, the analytics object and the GetUserDataLocal use case. The login analytics field
 * belongs to this fragment and is set here. The providers are stored at construction and queried
 * only inside injectMembers.
 */
package module.feature.login.presentation.pin;

import dagger.MembersInjector;

import javax.inject.Provider;

import module.corecustomer.basepresentation.BaseCustomerPinFragment_MembersInjector;
import module.corecustomer.basepresentation.analytics.Analytics;
import module.corecustomer.basepresentation.errorhandler.KeyExchangeErrorHandler;
import module.feature.login.presentation.LoginAnalytics;
import module.feature.user.domain.usecase.GetUserDataLocal;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InputPinFragment_MembersInjector implements MembersInjector<InputPinFragment> {
  private final Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider;

  // Supplies the base fragment's analytic field through injectAnalytic, separately from the
  // LoginAnalytics value used for this fragment's own field.
  private final Provider<Analytics> analyticProvider;

  private final Provider<GetUserDataLocal> getUserDataLocalProvider;

  private final Provider<LoginAnalytics> loginAnalyticsProvider;

  public InputPinFragment_MembersInjector(
      Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider,
      Provider<Analytics> analyticProvider, Provider<GetUserDataLocal> getUserDataLocalProvider,
      Provider<LoginAnalytics> loginAnalyticsProvider) {
    this.keyExchangeErrorHandlerProvider = keyExchangeErrorHandlerProvider;
    this.analyticProvider = analyticProvider;
    this.getUserDataLocalProvider = getUserDataLocalProvider;
    this.loginAnalyticsProvider = loginAnalyticsProvider;
  }

  public static MembersInjector<InputPinFragment> create(
      Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider,
      Provider<Analytics> analyticProvider, Provider<GetUserDataLocal> getUserDataLocalProvider,
      Provider<LoginAnalytics> loginAnalyticsProvider) {
    return new InputPinFragment_MembersInjector(keyExchangeErrorHandlerProvider, analyticProvider, getUserDataLocalProvider, loginAnalyticsProvider);
  }

  @Override
  public void injectMembers(InputPinFragment instance) {
    // Base-class fields are filled first, then the subclass field. Each provider is asked for
    // exactly one value per injectMembers call.
    BaseCustomerPinFragment_MembersInjector.injectKeyExchangeErrorHandler(instance, keyExchangeErrorHandlerProvider.get());
    BaseCustomerPinFragment_MembersInjector.injectAnalytic(instance, analyticProvider.get());
    BaseCustomerPinFragment_MembersInjector.injectGetUserDataLocal(instance, getUserDataLocalProvider.get());
    injectLoginAnalytics(instance, loginAnalyticsProvider.get());
  }

  // Static and writing the field directly, so loginAnalytics on the fragment must stay visible
  // within this package.
  public static void injectLoginAnalytics(InputPinFragment instance,
      LoginAnalytics loginAnalytics) {
    instance.loginAnalytics = loginAnalytics;
  }
}
