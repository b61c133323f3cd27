/*
 * Dagger factory for Analytics that holds providers for a Context, a GetUserDataLocal use case and
 * a GetLocation use case. On get() it resolves all three and passes them to
 * AnalyticsProvider.INSTANCE.provideAnalytics. The static create builds the factory from the
 * providers. The static provideAnalytics makes the same call for code that already holds the
 * values.
 */
package module.corecustomer.basepresentation.analytics;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import module.common.core.domain.usecase.GetLocation;
import module.feature.user.domain.usecase.GetUserDataLocal;

public final class AnalyticsProvider_ProvideAnalyticsFactory implements Factory<Analytics> {
  private final Provider<Context> contextProvider;

  private final Provider<GetUserDataLocal> getUserDataLocalProvider;

  private final Provider<GetLocation> getLocationProvider;

  public AnalyticsProvider_ProvideAnalyticsFactory(Provider<Context> contextProvider,
      Provider<GetUserDataLocal> getUserDataLocalProvider,
      Provider<GetLocation> getLocationProvider) {
    this.contextProvider = contextProvider;
    this.getUserDataLocalProvider = getUserDataLocalProvider;
    this.getLocationProvider = getLocationProvider;
  }

  @Override
  public Analytics get() {
    // The three providers are resolved in argument order, once per get() call.
    return provideAnalytics(contextProvider.get(), getUserDataLocalProvider.get(), getLocationProvider.get());
  }

  public static AnalyticsProvider_ProvideAnalyticsFactory create(Provider<Context> contextProvider,
      Provider<GetUserDataLocal> getUserDataLocalProvider,
      Provider<GetLocation> getLocationProvider) {
    return new AnalyticsProvider_ProvideAnalyticsFactory(contextProvider, getUserDataLocalProvider, getLocationProvider);
  }

  public static Analytics provideAnalytics(Context context, GetUserDataLocal getUserDataLocal,
      GetLocation getLocation) {
    // A null result from the provider method becomes a NullPointerException here, so a null
    // Analytics is never returned.
    return Preconditions.checkNotNullFromProvides(AnalyticsProvider.INSTANCE.provideAnalytics(context, getUserDataLocal, getLocation));
  }
}
