/*
 * Fills the injected fields of a SecurityQuestionActivity through Dagger. It keeps one Provider
 * per dependency and, in injectMembers, fetches a value from each provider and writes it into the
 * activity. The logger, activity data manager, key-exchange error handler and activity stack
 * manager are set through the base navigation activity's injector. Only the external router is set
 * by this class itself.
 */
package module.feature.securityquestion.presentation;

import dagger.MembersInjector;

import javax.inject.Provider;

import module.corecustomer.basedata.Logger;
import module.corecustomer.basepresentation.BaseCustomerNavigationActivity_MembersInjector;
import module.corecustomer.basepresentation.analytics.ActivityStackManager;
import module.corecustomer.basepresentation.errorhandler.KeyExchangeErrorHandler;
import module.libraries.core.navigation.actions.ActivityDataManager;

public final class SecurityQuestionActivity_MembersInjector implements MembersInjector<SecurityQuestionActivity> {
  private final Provider<Logger> loggerProvider;

  private final Provider<ActivityDataManager> activityDataManagerProvider;

  private final Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider;

  private final Provider<ActivityStackManager> activityStackManagerProvider;

  /**
   * The one dependency this class writes into SecurityQuestionActivity directly.
   */
  private final Provider<SecurityQuestionExternalRouter> externalRouterProvider;

  public SecurityQuestionActivity_MembersInjector(Provider<Logger> loggerProvider,
      Provider<ActivityDataManager> activityDataManagerProvider,
      Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider,
      Provider<ActivityStackManager> activityStackManagerProvider,
      Provider<SecurityQuestionExternalRouter> externalRouterProvider) {
    this.loggerProvider = loggerProvider;
    this.activityDataManagerProvider = activityDataManagerProvider;
    this.keyExchangeErrorHandlerProvider = keyExchangeErrorHandlerProvider;
    this.activityStackManagerProvider = activityStackManagerProvider;
    this.externalRouterProvider = externalRouterProvider;
  }

  /**
   * Static equivalent of the constructor that returns the interface type.
   */
  public static MembersInjector<SecurityQuestionActivity> create(
      Provider<Logger> loggerProvider,
      Provider<ActivityDataManager> activityDataManagerProvider,
      Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider,
      Provider<ActivityStackManager> activityStackManagerProvider,
      Provider<SecurityQuestionExternalRouter> externalRouterProvider) {
    return new SecurityQuestionActivity_MembersInjector(loggerProvider, activityDataManagerProvider, keyExchangeErrorHandlerProvider, activityStackManagerProvider, externalRouterProvider);
  }

  @Override
  public void injectMembers(SecurityQuestionActivity instance) {
    BaseCustomerNavigationActivity_MembersInjector.injectLogger(instance, loggerProvider.get());
    BaseCustomerNavigationActivity_MembersInjector.injectActivityDataManager(instance, activityDataManagerProvider.get());
    BaseCustomerNavigationActivity_MembersInjector.injectKeyExchangeErrorHandler(instance, keyExchangeErrorHandlerProvider.get());
    BaseCustomerNavigationActivity_MembersInjector.injectActivityStackManager(instance, activityStackManagerProvider.get());
    injectExternalRouter(instance, externalRouterProvider.get());
  }

  public static void injectExternalRouter(SecurityQuestionActivity instance,
      SecurityQuestionExternalRouter externalRouter) {
    // Direct field write, so externalRouter cannot be private in SecurityQuestionActivity; this
    // method can also be called on its own, without providers.
    instance.externalRouter = externalRouter;
  }
}
