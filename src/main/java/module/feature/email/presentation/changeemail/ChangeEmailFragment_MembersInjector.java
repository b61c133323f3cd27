/*
 * Fills the injectable fields of a ChangeEmailFragment from two providers passed in at
 * construction. The providers themselves are stored, not their values, so get() runs only when
 * injectMembers is called. The key-exchange error handler is set through the base navigation
 * fragment's injector, and the email analytics field is set directly.
 */
package module.feature.email.presentation.changeemail;

import dagger.MembersInjector;

import javax.inject.Provider;

import module.corecustomer.basepresentation.BaseCustomerNavigationFragment_MembersInjector;
import module.corecustomer.basepresentation.errorhandler.KeyExchangeErrorHandler;
import module.feature.email.presentation.analytics.EmailAnalytics;

public final class ChangeEmailFragment_MembersInjector implements MembersInjector<ChangeEmailFragment> {
  private final Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider;

  private final Provider<EmailAnalytics> emailAnalyticsProvider;

  public ChangeEmailFragment_MembersInjector(
      Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider,
      Provider<EmailAnalytics> emailAnalyticsProvider) {
    this.keyExchangeErrorHandlerProvider = keyExchangeErrorHandlerProvider;
    this.emailAnalyticsProvider = emailAnalyticsProvider;
  }

  public static MembersInjector<ChangeEmailFragment> create(
      Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider,
      Provider<EmailAnalytics> emailAnalyticsProvider) {
    return new ChangeEmailFragment_MembersInjector(keyExchangeErrorHandlerProvider, emailAnalyticsProvider);
  }

  @Override
  public void injectMembers(ChangeEmailFragment instance) {
    // The base-class field is set before the subclass field. Both are reassigned on every call, so
    // injecting the same fragment twice replaces the earlier values.
    BaseCustomerNavigationFragment_MembersInjector.injectKeyExchangeErrorHandler(instance, keyExchangeErrorHandlerProvider.get());
    injectEmailAnalytics(instance, emailAnalyticsProvider.get());
  }

  public static void injectEmailAnalytics(ChangeEmailFragment instance,
      EmailAnalytics emailAnalytics) {
    // A plain field write with no null check: a null argument leaves the field null.
    instance.emailAnalytics = emailAnalytics;
  }
}
