/*
 * Builds MagicLinkAnalytics objects for Dagger. get() takes one Analytics and one
 * GetIsBlockedAccount from the held providers and passes them to newInstance, which calls the
 * constructor directly.
 */
package module.feature.pin.presentation.resetpin.magiclink;

import dagger.internal.Factory;

import javax.inject.Provider;

import module.corecustomer.basepresentation.analytics.Analytics;
import module.feature.user.domain.usecase.GetIsBlockedAccount;

public final class MagicLinkAnalytics_Factory implements Factory<MagicLinkAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<GetIsBlockedAccount> getIsBlockedAccountProvider;

  public MagicLinkAnalytics_Factory(Provider<Analytics> analyticsProvider,
      Provider<GetIsBlockedAccount> getIsBlockedAccountProvider) {
    this.analyticsProvider = analyticsProvider;
    this.getIsBlockedAccountProvider = getIsBlockedAccountProvider;
  }

  @Override
  public MagicLinkAnalytics get() {
    // Both providers are asked again on every call. Whether results share dependencies therefore
    // depends on how those providers are scoped.
    return newInstance(analyticsProvider.get(), getIsBlockedAccountProvider.get());
  }

  /**
   * create only wraps the providers and resolves nothing, so building this factory never touches
   * Analytics or GetIsBlockedAccount.
   */
  public static MagicLinkAnalytics_Factory create(Provider<Analytics> analyticsProvider,
      Provider<GetIsBlockedAccount> getIsBlockedAccountProvider) {
    return new MagicLinkAnalytics_Factory(analyticsProvider, getIsBlockedAccountProvider);
  }

  /**
   * Builds the analytics object from values the caller already holds, bypassing the providers.
   */
  public static MagicLinkAnalytics newInstance(Analytics analytics,
      GetIsBlockedAccount getIsBlockedAccount) {
    return new MagicLinkAnalytics(analytics, getIsBlockedAccount);
  }
}
