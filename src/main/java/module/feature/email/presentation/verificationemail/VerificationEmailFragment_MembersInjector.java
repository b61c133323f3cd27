/*
 * Fills a VerificationEmailFragment's injectable fields from three providers held since
 * construction. injectMembers sets the key-exchange error handler through the base navigation
 * fragment's injector, then email analytics, then the journey reset-pin key. Each provider's get()
 * is called at that moment, once per injection.
 */
package module.feature.email.presentation.verificationemail;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

import module.corecustomer.basepresentation.BaseCustomerNavigationFragment_MembersInjector;
import module.corecustomer.basepresentation.errorhandler.KeyExchangeErrorHandler;
import module.feature.email.presentation.analytics.EmailAnalytics;

public final class VerificationEmailFragment_MembersInjector implements MembersInjector<VerificationEmailFragment> {
  private final Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider;

  private final Provider<EmailAnalytics> emailAnalyticsProvider;

  /**
   * Provider of a plain String. The JOURNEY_RESET_PIN name on the setter below selects which
   * String binding this draws from.
   */
  private final Provider<String> journeyResetPinKeyProvider;

  public VerificationEmailFragment_MembersInjector(
      Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider,
      Provider<EmailAnalytics> emailAnalyticsProvider,
      Provider<String> journeyResetPinKeyProvider) {
    this.keyExchangeErrorHandlerProvider = keyExchangeErrorHandlerProvider;
    this.emailAnalyticsProvider = emailAnalyticsProvider;
    this.journeyResetPinKeyProvider = journeyResetPinKeyProvider;
  }

  public static MembersInjector<VerificationEmailFragment> create(
      Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider,
      Provider<EmailAnalytics> emailAnalyticsProvider,
      Provider<String> journeyResetPinKeyProvider) {
    return new VerificationEmailFragment_MembersInjector(keyExchangeErrorHandlerProvider, emailAnalyticsProvider, journeyResetPinKeyProvider);
  }

  @Override
  public void injectMembers(VerificationEmailFragment instance) {
    // Inherited field first, then the two fields declared on this fragment. Every call reassigns
    // all three.
    BaseCustomerNavigationFragment_MembersInjector.injectKeyExchangeErrorHandler(instance, keyExchangeErrorHandlerProvider.get());
    injectEmailAnalytics(instance, emailAnalyticsProvider.get());
    injectJourneyResetPinKey(instance, journeyResetPinKeyProvider.get());
  }

  public static void injectEmailAnalytics(VerificationEmailFragment instance,
      EmailAnalytics emailAnalytics) {
    instance.emailAnalytics = emailAnalytics;
  }

  /**
   * The named qualifier ties this setter to the JOURNEY_RESET_PIN String binding rather than any
   * other String in the graph. The value is stored as given, including null.
   */
  @Named("JOURNEY_RESET_PIN")
  public static void injectJourneyResetPinKey(VerificationEmailFragment instance,
      String journeyResetPinKey) {
    instance.journeyResetPinKey = journeyResetPinKey;
  }
}
