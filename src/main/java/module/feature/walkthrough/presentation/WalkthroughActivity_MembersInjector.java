/*
 * Fills a WalkthroughActivity's injected fields from seven providers. injectMembers first hands
 * four values to the base-class injector, then sets the activity's own language use case,
 * analytics and login module through the static helpers, which can also be called on their own.
 * Each call fetches every value afresh from its provider, so whether activities share instances
 * depends on how each provider is scoped.
 */
package module.feature.walkthrough.presentation;

import dagger.MembersInjector;

import javax.inject.Provider;

import module.common.core.domain.usecase.GetLanguage;
import module.corecustomer.basedata.Logger;
import module.corecustomer.basepresentation.BaseCustomerViewPagerActivity_MembersInjector;
import module.corecustomer.basepresentation.analytics.ActivityStackManager;
import module.corecustomer.basepresentation.errorhandler.KeyExchangeErrorHandler;
import module.corecustomer.customerhub.feature.LoginModule;
import module.feature.walkthrough.presentation.analytics.WalkthroughAnalytics;
import module.libraries.core.navigation.actions.ActivityDataManager;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class WalkthroughActivity_MembersInjector implements MembersInjector<WalkthroughActivity> {
  // The first four providers feed fields declared on the base activity; the last three feed
  // WalkthroughActivity's own fields.
  private final Provider<Logger> loggerProvider;

  private final Provider<ActivityDataManager> activityDataManagerProvider;

  private final Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider;

  private final Provider<ActivityStackManager> activityStackManagerProvider;

  private final Provider<GetLanguage> getLanguageusecaseProvider;

  private final Provider<WalkthroughAnalytics> walkthroughAnalyticsProvider;

  private final Provider<LoginModule> loginModuleProvider;

  public WalkthroughActivity_MembersInjector(Provider<Logger> loggerProvider,
      Provider<ActivityDataManager> activityDataManagerProvider,
      Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider,
      Provider<ActivityStackManager> activityStackManagerProvider,
      Provider<GetLanguage> getLanguageusecaseProvider,
      Provider<WalkthroughAnalytics> walkthroughAnalyticsProvider,
      Provider<LoginModule> loginModuleProvider) {
    this.loggerProvider = loggerProvider;
    this.activityDataManagerProvider = activityDataManagerProvider;
    this.keyExchangeErrorHandlerProvider = keyExchangeErrorHandlerProvider;
    this.activityStackManagerProvider = activityStackManagerProvider;
    this.getLanguageusecaseProvider = getLanguageusecaseProvider;
    this.walkthroughAnalyticsProvider = walkthroughAnalyticsProvider;
    this.loginModuleProvider = loginModuleProvider;
  }

  public static MembersInjector<WalkthroughActivity> create(Provider<Logger> loggerProvider,
      Provider<ActivityDataManager> activityDataManagerProvider,
      Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider,
      Provider<ActivityStackManager> activityStackManagerProvider,
      Provider<GetLanguage> getLanguageusecaseProvider,
      Provider<WalkthroughAnalytics> walkthroughAnalyticsProvider,
      Provider<LoginModule> loginModuleProvider) {
    // Static entry point; the arguments go to the constructor in the same order.
    return new WalkthroughActivity_MembersInjector(loggerProvider, activityDataManagerProvider, keyExchangeErrorHandlerProvider, activityStackManagerProvider, getLanguageusecaseProvider, walkthroughAnalyticsProvider, loginModuleProvider);
  }

  @Override
  public void injectMembers(WalkthroughActivity instance) {
    // Base-class fields are set before the subclass's own, in the order listed here.
    BaseCustomerViewPagerActivity_MembersInjector.injectLogger(instance, loggerProvider.get());
    BaseCustomerViewPagerActivity_MembersInjector.injectActivityDataManager(instance, activityDataManagerProvider.get());
    BaseCustomerViewPagerActivity_MembersInjector.injectKeyExchangeErrorHandler(instance, keyExchangeErrorHandlerProvider.get());
    BaseCustomerViewPagerActivity_MembersInjector.injectActivityStackManager(instance, activityStackManagerProvider.get());
    // Each get() is called here during injection, not lazily on first use of the field.
    injectGetLanguageusecase(instance, getLanguageusecaseProvider.get());
    injectWalkthroughAnalytics(instance, walkthroughAnalyticsProvider.get());
    injectLoginModule(instance, loginModuleProvider.get());
  }

  public static void injectGetLanguageusecase(WalkthroughActivity instance,
      GetLanguage getLanguageusecase) {
    // Direct field assignment: the activity's getLanguageusecase field must stay visible from this
    // package, or this line stops compiling.
    instance.getLanguageusecase = getLanguageusecase;
  }

  public static void injectWalkthroughAnalytics(WalkthroughActivity instance,
      WalkthroughAnalytics walkthroughAnalytics) {
    instance.walkthroughAnalytics = walkthroughAnalytics;
  }

  // Overwrites any existing value, so calling it again replaces the login module reference.
  public static void injectLoginModule(WalkthroughActivity instance, LoginModule loginModule) {
    instance.loginModule = loginModule;
  }
}
