/*
 * Injects four dependencies into an EmailPinFragment. Three of them, the key-exchange error
 * handler, Analytics and GetUserDataLocal, are fields of the base pin fragment and are written
 * through BaseCustomerPinFragment_MembersInjector. The fourth, email analytics, is written into
 * the fragment's own field. All four providers are kept from construction and dereferenced only
 * inside injectMembers, so each provider's get() runs once per injection.
 */
package module.feature.email.presentation.pin;

import dagger.MembersInjector;

import javax.inject.Provider;

import module.corecustomer.basepresentation.BaseCustomerPinFragment_MembersInjector;
import module.corecustomer.basepresentation.analytics.Analytics;
import module.corecustomer.basepresentation.errorhandler.KeyExchangeErrorHandler;
import module.feature.email.presentation.analytics.EmailAnalytics;
import module.feature.user.domain.usecase.GetUserDataLocal;

public final class EmailPinFragment_MembersInjector implements MembersInjector<EmailPinFragment> {
  private final Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider;

  /**
   * Provider for the base pin fragment's general Analytics. It is separate from the email-specific
   * analytics provider below, and both are injected.
   */
  private final Provider<Analytics> analyticProvider;

  private final Provider<GetUserDataLocal> getUserDataLocalProvider;

  private final Provider<EmailAnalytics> emailAnalyticsProvider;

  public EmailPinFragment_MembersInjector(
      Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider,
      Provider<Analytics> analyticProvider, Provider<GetUserDataLocal> getUserDataLocalProvider,
      Provider<EmailAnalytics> emailAnalyticsProvider) {
    this.keyExchangeErrorHandlerProvider = keyExchangeErrorHandlerProvider;
    this.analyticProvider = analyticProvider;
    this.getUserDataLocalProvider = getUserDataLocalProvider;
    this.emailAnalyticsProvider = emailAnalyticsProvider;
  }

  public static MembersInjector<EmailPinFragment> create(
      Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider,
      Provider<Analytics> analyticProvider, Provider<GetUserDataLocal> getUserDataLocalProvider,
      Provider<EmailAnalytics> emailAnalyticsProvider) {
    return new EmailPinFragment_MembersInjector(keyExchangeErrorHandlerProvider, analyticProvider, getUserDataLocalProvider, emailAnalyticsProvider);
  }

  @Override
  public void injectMembers(EmailPinFragment instance) {
    // The base-class fields are filled first, in the order error handler, analytics, user-data use
    // case, and the subclass field is filled last. A repeated call overwrites all four fields.
    BaseCustomerPinFragment_MembersInjector.injectKeyExchangeErrorHandler(instance, keyExchangeErrorHandlerProvider.get());
    BaseCustomerPinFragment_MembersInjector.injectAnalytic(instance, analyticProvider.get());
    BaseCustomerPinFragment_MembersInjector.injectGetUserDataLocal(instance, getUserDataLocalProvider.get());
    injectEmailAnalytics(instance, emailAnalyticsProvider.get());
  }

  public static void injectEmailAnalytics(EmailPinFragment instance,
      EmailAnalytics emailAnalytics) {
    // A direct assignment with no null check; a null argument leaves the field null.
    instance.emailAnalytics = emailAnalytics;
  }
}
