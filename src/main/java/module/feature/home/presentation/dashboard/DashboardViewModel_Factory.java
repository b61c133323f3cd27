/*
 * Builds DashboardViewModel instances from fourteen Dagger providers. The constructor and create
 * only store the providers, so nothing is resolved until get is called. Each get call then
 * resolves every provider once, in declaration order, and forwards the values positionally to
 * newInstance, which calls the view model constructor. The parameter order is shared by the
 * constructor, create, get and newInstance, so adding, removing or reordering a dependency has to
 * touch all four together, along with the view model's own constructor.
 */
package module.feature.home.presentation.dashboard;

import dagger.internal.Factory;

import javax.inject.Provider;

import module.common.core.domain.repository.UserConfigRepository;
import module.common.core.domain.usecase.GetToken;
import module.common.core.presentation.abtesting.GetVarianHelper;
import module.common.reference.domain.usecase.GetContentUrlByKey;
import module.corecustomer.baseabstraction.BuildFlavorType;
import module.corecustomer.basepresentation.analytics.KMMAnalytics;
import module.corecustomer.customerhub.feature.ResetPinModule;
import module.feature.email.domain.usecase.ResendVerificationEmail;
import module.feature.home.presentation.analytic.HomeAnalytics;
import module.feature.menu.domain.usecase.GetMenuMain;
import module.feature.user.domain.usecase.CheckKMMConfig;
import module.feature.user.domain.usecase.GetUserData;
import module.feature.user.domain.usecase.GetUserDataLocal;
import module.features.balance.domain.usecase.GetBnplWebViewUrl;

public final class DashboardViewModel_Factory implements Factory<DashboardViewModel> {
  /**
   * Providers are held rather than instances, so each view model receives whatever its provider
   * yields at get time: a scoped binding can hand back a shared object, an unscoped one a fresh
   * object.
   */
  private final Provider<GetUserData> getUserDataProvider;

  private final Provider<GetUserDataLocal> getUserDataLocalProvider;

  private final Provider<GetMenuMain> getMenuMainProvider;

  private final Provider<GetContentUrlByKey> getContentUrlByKeyProvider;

  private final Provider<ResendVerificationEmail> resendVerificationEmailProvider;

  private final Provider<GetToken> getTokenProvider;

  private final Provider<UserConfigRepository> userConfigRepositoryProvider;

  private final Provider<CheckKMMConfig> checkKMMConfigProvider;

  private final Provider<KMMAnalytics> kmmAnalyticsProvider;

  private final Provider<GetVarianHelper> getVarianHelperProvider;

  private final Provider<ResetPinModule> resetPinModuleProvider;

  private final Provider<HomeAnalytics> homeAnalyticsProvider;

  private final Provider<GetBnplWebViewUrl> getBnplWebViewUrlProvider;

  private final Provider<BuildFlavorType> buildFlavorTypeProvider;

  /**
   * Only stores the providers without calling them, so creating the factory does not resolve any
   * dependency.
   */
  public DashboardViewModel_Factory(Provider<GetUserData> getUserDataProvider,
      Provider<GetUserDataLocal> getUserDataLocalProvider,
      Provider<GetMenuMain> getMenuMainProvider,
      Provider<GetContentUrlByKey> getContentUrlByKeyProvider,
      Provider<ResendVerificationEmail> resendVerificationEmailProvider,
      Provider<GetToken> getTokenProvider,
      Provider<UserConfigRepository> userConfigRepositoryProvider,
      Provider<CheckKMMConfig> checkKMMConfigProvider,
      Provider<KMMAnalytics> kmmAnalyticsProvider,
      Provider<GetVarianHelper> getVarianHelperProvider,
      Provider<ResetPinModule> resetPinModuleProvider,
      Provider<HomeAnalytics> homeAnalyticsProvider,
      Provider<GetBnplWebViewUrl> getBnplWebViewUrlProvider,
      Provider<BuildFlavorType> buildFlavorTypeProvider) {
    this.getUserDataProvider = getUserDataProvider;
    this.getUserDataLocalProvider = getUserDataLocalProvider;
    this.getMenuMainProvider = getMenuMainProvider;
    this.getContentUrlByKeyProvider = getContentUrlByKeyProvider;
    this.resendVerificationEmailProvider = resendVerificationEmailProvider;
    this.getTokenProvider = getTokenProvider;
    this.userConfigRepositoryProvider = userConfigRepositoryProvider;
    this.checkKMMConfigProvider = checkKMMConfigProvider;
    this.kmmAnalyticsProvider = kmmAnalyticsProvider;
    this.getVarianHelperProvider = getVarianHelperProvider;
    this.resetPinModuleProvider = resetPinModuleProvider;
    this.homeAnalyticsProvider = homeAnalyticsProvider;
    this.getBnplWebViewUrlProvider = getBnplWebViewUrlProvider;
    this.buildFlavorTypeProvider = buildFlavorTypeProvider;
  }

  @Override
  public DashboardViewModel get() {
    // All fourteen get calls happen on every invocation, so two calls to get yield two separate
    // view models; since all fourteen parameter types differ, passing them in the wrong order
    // fails to compile rather than miswiring a dependency.
    return newInstance(getUserDataProvider.get(), getUserDataLocalProvider.get(), getMenuMainProvider.get(), getContentUrlByKeyProvider.get(), resendVerificationEmailProvider.get(), getTokenProvider.get(), userConfigRepositoryProvider.get(), checkKMMConfigProvider.get(), kmmAnalyticsProvider.get(), getVarianHelperProvider.get(), resetPinModuleProvider.get(), homeAnalyticsProvider.get(), getBnplWebViewUrlProvider.get(), buildFlavorTypeProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor; it returns a new factory on every call,
   * unlike the awareness key factory, which reuses one shared instance.
   */
  public static DashboardViewModel_Factory create(
      Provider<GetUserData> getUserDataProvider,
      Provider<GetUserDataLocal> getUserDataLocalProvider,
      Provider<GetMenuMain> getMenuMainProvider,
      Provider<GetContentUrlByKey> getContentUrlByKeyProvider,
      Provider<ResendVerificationEmail> resendVerificationEmailProvider,
      Provider<GetToken> getTokenProvider,
      Provider<UserConfigRepository> userConfigRepositoryProvider,
      Provider<CheckKMMConfig> checkKMMConfigProvider,
      Provider<KMMAnalytics> kmmAnalyticsProvider,
      Provider<GetVarianHelper> getVarianHelperProvider,
      Provider<ResetPinModule> resetPinModuleProvider,
      Provider<HomeAnalytics> homeAnalyticsProvider,
      Provider<GetBnplWebViewUrl> getBnplWebViewUrlProvider,
      Provider<BuildFlavorType> buildFlavorTypeProvider) {
    return new DashboardViewModel_Factory(getUserDataProvider, getUserDataLocalProvider, getMenuMainProvider, getContentUrlByKeyProvider, resendVerificationEmailProvider, getTokenProvider, userConfigRepositoryProvider, checkKMMConfigProvider, kmmAnalyticsProvider, getVarianHelperProvider, resetPinModuleProvider, homeAnalyticsProvider, getBnplWebViewUrlProvider, buildFlavorTypeProvider);
  }

  /**
   * Takes already resolved values instead of providers, so a caller that holds the dependencies
   * can build the view model without any providers.
   */
  public static DashboardViewModel newInstance(GetUserData getUserData,
      GetUserDataLocal getUserDataLocal, GetMenuMain getMenuMain,
      GetContentUrlByKey getContentUrlByKey, ResendVerificationEmail resendVerificationEmail,
      GetToken getToken, UserConfigRepository userConfigRepository,
      CheckKMMConfig checkKMMConfig, KMMAnalytics kmmAnalytics, GetVarianHelper getVarianHelper,
      ResetPinModule resetPinModule, HomeAnalytics homeAnalytics, GetBnplWebViewUrl getBnplWebViewUrl,
      BuildFlavorType buildFlavorType) {
    // Nothing is checked or transformed here; a null argument is passed straight on to the view
    // model constructor.
    return new DashboardViewModel(getUserData, getUserDataLocal, getMenuMain, getContentUrlByKey, resendVerificationEmail, getToken, userConfigRepository, checkKMMConfig, kmmAnalytics, getVarianHelper, resetPinModule, homeAnalytics, getBnplWebViewUrl, buildFlavorType);
  }
}
