/*
 * Fills an EmailHomeFragment's injectable fields from two stored providers. Each provider's get()
 * is called only inside injectMembers, once per injection. The key-exchange error handler goes
 * through the base navigation fragment's injector, and the email analytics field is written here,
 * so both levels of the class hierarchy are covered in one pass.
 */
package module.feature.email.presentation.emailhome;

import dagger.MembersInjector;

import javax.inject.Provider;

import module.corecustomer.basepresentation.BaseCustomerNavigationFragment_MembersInjector;
import module.corecustomer.basepresentation.errorhandler.KeyExchangeErrorHandler;
import module.feature.email.presentation.analytics.EmailAnalytics;

public final class EmailHomeFragment_MembersInjector implements MembersInjector<EmailHomeFragment> {
  private final Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider;

  private final Provider<EmailAnalytics> emailAnalyticsProvider;

  public EmailHomeFragment_MembersInjector(
      Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider,
      Provider<EmailAnalytics> emailAnalyticsProvider) {
    this.keyExchangeErrorHandlerProvider = keyExchangeErrorHandlerProvider;
    this.emailAnalyticsProvider = emailAnalyticsProvider;
  }

  public static MembersInjector<EmailHomeFragment> create(
      Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider,
      Provider<EmailAnalytics> emailAnalyticsProvider) {
    return new EmailHomeFragment_MembersInjector(keyExchangeErrorHandlerProvider, emailAnalyticsProvider);
  }

  @Override
  public void injectMembers(EmailHomeFragment instance) {
    // The inherited handler is set before the fragment's own analytics field, and every call
    // overwrites both fields.
    BaseCustomerNavigationFragment_MembersInjector.injectKeyExchangeErrorHandler(instance, keyExchangeErrorHandlerProvider.get());
    injectEmailAnalytics(instance, emailAnalyticsProvider.get());
  }

  public static void injectEmailAnalytics(EmailHomeFragment instance,
      EmailAnalytics emailAnalytics) {
    // Assigns the value exactly as given, with no null check, so a null argument leaves the field
    // null.
    instance.emailAnalytics = emailAnalytics;
  }
}
