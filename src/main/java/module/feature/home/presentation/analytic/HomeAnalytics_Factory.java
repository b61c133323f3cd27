/*
 * Builds HomeAnalytics from an Analytics instance plus six use-case dependencies. The constructor
 * and create only store providers; get resolves all seven in a fixed order and hands them to
 * newInstance, which calls the HomeAnalytics constructor, so each get creates a new object.
 * newInstance can also be called directly with ready instances when no providers are involved.
 */
package module.feature.home.presentation.analytic;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import module.common.core.domain.usecase.GetLanguage;
import module.common.core.domain.usecase.GetLocation;
import module.common.core.domain.usecase.GetMSISDN;
import module.corecustomer.basepresentation.analytics.Analytics;
import module.feature.bonbal.domain.usecase.GetLocalBonbal;
import module.feature.user.domain.usecase.GetUserDataLocal;
import module.features.balance.domain.usecase.GetLocalBalance;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomeAnalytics_Factory implements Factory<HomeAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<GetLocation> getLocationProvider;

  private final Provider<GetUserDataLocal> getUserDataLocalProvider;

  private final Provider<GetLanguage> getLanguageProvider;

  // Field names differ from their types here: getBalanceProvider holds GetLocalBalance and
  // getBonbalProvider holds GetLocalBonbal, which matters when matching fields to constructor
  // parameters.
  private final Provider<GetLocalBalance> getBalanceProvider;

  private final Provider<GetLocalBonbal> getBonbalProvider;

  private final Provider<GetMSISDN> getMSISDNProvider;

  public HomeAnalytics_Factory(Provider<Analytics> analyticsProvider,
      Provider<GetLocation> getLocationProvider,
      Provider<GetUserDataLocal> getUserDataLocalProvider,
      Provider<GetLanguage> getLanguageProvider, Provider<GetLocalBalance> getBalanceProvider,
      Provider<GetLocalBonbal> getBonbalProvider, Provider<GetMSISDN> getMSISDNProvider) {
    this.analyticsProvider = analyticsProvider;
    this.getLocationProvider = getLocationProvider;
    this.getUserDataLocalProvider = getUserDataLocalProvider;
    this.getLanguageProvider = getLanguageProvider;
    this.getBalanceProvider = getBalanceProvider;
    this.getBonbalProvider = getBonbalProvider;
    this.getMSISDNProvider = getMSISDNProvider;
  }

  @Override
  public HomeAnalytics get() {
    // Providers are resolved left to right on every call, and each result goes to the matching
    // newInstance parameter; since all seven types differ, a misordered argument fails to compile
    // rather than wiring the wrong dependency.
    return newInstance(analyticsProvider.get(), getLocationProvider.get(), getUserDataLocalProvider.get(), getLanguageProvider.get(), getBalanceProvider.get(), getBonbalProvider.get(), getMSISDNProvider.get());
  }

  public static HomeAnalytics_Factory create(Provider<Analytics> analyticsProvider,
      Provider<GetLocation> getLocationProvider,
      Provider<GetUserDataLocal> getUserDataLocalProvider,
      Provider<GetLanguage> getLanguageProvider, Provider<GetLocalBalance> getBalanceProvider,
      Provider<GetLocalBonbal> getBonbalProvider, Provider<GetMSISDN> getMSISDNProvider) {
    return new HomeAnalytics_Factory(analyticsProvider, getLocationProvider, getUserDataLocalProvider, getLanguageProvider, getBalanceProvider, getBonbalProvider, getMSISDNProvider);
  }

  public static HomeAnalytics newInstance(Analytics analytics, GetLocation getLocation,
      GetUserDataLocal getUserDataLocal, GetLanguage getLanguage, GetLocalBalance getBalance,
      GetLocalBonbal getBonbal, GetMSISDN getMSISDN) {
    // Parameter order mirrors the HomeAnalytics constructor one for one.
    return new HomeAnalytics(analytics, getLocation, getUserDataLocal, getLanguage, getBalance, getBonbal, getMSISDN);
  }
}
