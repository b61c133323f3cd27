/*
 * Fills the dependency fields of a BaseCustomerWebViewActivity from six Dagger providers that are
 * held from construction onward. injectMembers takes one value from each provider and passes it to
 * a static setter. Four of these setters belong to BaseCustomerToolbarActivity_MembersInjector and
 * two are defined here. The static setters can also be called on their own to set a single field
 * without building an injector.
 */
package module.common.webview.presentation;

import dagger.MembersInjector;

import javax.inject.Provider;

import module.corecustomer.basedata.Logger;
import module.corecustomer.basepresentation.BaseCustomerToolbarActivity_MembersInjector;
import module.corecustomer.basepresentation.analytics.ActivityStackManager;
import module.corecustomer.basepresentation.deeplink.DeepLinkNavigator;
import module.corecustomer.basepresentation.errorhandler.KeyExchangeErrorHandler;
import module.corecustomer.customerhub.feature.SplashModule;
import module.libraries.core.navigation.actions.ActivityDataManager;

public final class BaseCustomerWebViewActivity_MembersInjector implements MembersInjector<BaseCustomerWebViewActivity> {
  private final Provider<ActivityDataManager> activityDataManagerProvider;

  private final Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<ActivityStackManager> activityStackManagerProvider;

  private final Provider<SplashModule> splashModuleProvider;

  private final Provider<DeepLinkNavigator> deepLinkNavigatorProvider;

  /**
   * Only stores the providers. Nothing is resolved until injectMembers runs, so a provider that
   * cannot yet supply its value does not fail here.
   */
  public BaseCustomerWebViewActivity_MembersInjector(
      Provider<ActivityDataManager> activityDataManagerProvider,
      Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider,
      Provider<Logger> loggerProvider, Provider<ActivityStackManager> activityStackManagerProvider,
      Provider<SplashModule> splashModuleProvider,
      Provider<DeepLinkNavigator> deepLinkNavigatorProvider) {
    this.activityDataManagerProvider = activityDataManagerProvider;
    this.keyExchangeErrorHandlerProvider = keyExchangeErrorHandlerProvider;
    this.loggerProvider = loggerProvider;
    this.activityStackManagerProvider = activityStackManagerProvider;
    this.splashModuleProvider = splashModuleProvider;
    this.deepLinkNavigatorProvider = deepLinkNavigatorProvider;
  }

  /**
   * Static equivalent of the constructor. Each call builds a new injector that holds the given
   * providers.
   */
  public static MembersInjector<BaseCustomerWebViewActivity> create(
      Provider<ActivityDataManager> activityDataManagerProvider,
      Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider,
      Provider<Logger> loggerProvider, Provider<ActivityStackManager> activityStackManagerProvider,
      Provider<SplashModule> splashModuleProvider,
      Provider<DeepLinkNavigator> deepLinkNavigatorProvider) {
    return new BaseCustomerWebViewActivity_MembersInjector(activityDataManagerProvider, keyExchangeErrorHandlerProvider, loggerProvider, activityStackManagerProvider, splashModuleProvider, deepLinkNavigatorProvider);
  }

  @Override
  public void injectMembers(BaseCustomerWebViewActivity instance) {
    // get() is called once per provider on each injection, so whether two activities share an
    // instance depends on how each provider was bound. The first four fields are set through the
    // toolbar activity injector's setters, not assigned here.
    BaseCustomerToolbarActivity_MembersInjector.injectActivityDataManager(instance, activityDataManagerProvider.get());
    BaseCustomerToolbarActivity_MembersInjector.injectKeyExchangeErrorHandler(instance, keyExchangeErrorHandlerProvider.get());
    BaseCustomerToolbarActivity_MembersInjector.injectLogger(instance, loggerProvider.get());
    BaseCustomerToolbarActivity_MembersInjector.injectActivityStackManager(instance, activityStackManagerProvider.get());
    // The setters run in sequence, so if any earlier get() throws, these two fields are left
    // unassigned.
    injectSplashModule(instance, splashModuleProvider.get());
    injectDeepLinkNavigator(instance, deepLinkNavigatorProvider.get());
  }

  /**
   * Assigns the field directly, so splashModule must be visible to this package. A null argument
   * is stored as is.
   */
  public static void injectSplashModule(BaseCustomerWebViewActivity instance,
      SplashModule splashModule) {
    instance.splashModule = splashModule;
  }

  public static void injectDeepLinkNavigator(BaseCustomerWebViewActivity instance,
      DeepLinkNavigator deepLinkNavigator) {
    instance.deepLinkNavigator = deepLinkNavigator;
  }
}
