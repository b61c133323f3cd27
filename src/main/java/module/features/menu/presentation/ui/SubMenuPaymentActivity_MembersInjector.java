/*
 * Fills the injected fields of a SubMenuPaymentActivity from six providers held since
 * construction. injectMembers first sets the four fields inherited from the base navigation
 * activity (logger, activity data manager, key-exchange error handler, activity stack manager)
 * through that base class's injector. It then assigns menuNavigation and genericModule directly.
 * Each provider is asked once per injectMembers call, and the static inject helpers let other code
 * set a single field without building the whole injector.
 */
package module.features.menu.presentation.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import module.corecustomer.basedata.Logger;
import module.corecustomer.basepresentation.BaseCustomerNavigationActivity_MembersInjector;
import module.corecustomer.basepresentation.analytics.ActivityStackManager;
import module.corecustomer.basepresentation.errorhandler.KeyExchangeErrorHandler;
import module.corecustomer.customerhub.PaymentMenuNavigator;
import module.corecustomer.customerhub.feature.GenericModule;
import module.libraries.core.navigation.actions.ActivityDataManager;

public final class SubMenuPaymentActivity_MembersInjector implements MembersInjector<SubMenuPaymentActivity> {
  private final Provider<Logger> loggerProvider;

  private final Provider<ActivityDataManager> activityDataManagerProvider;

  private final Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider;

  private final Provider<ActivityStackManager> activityStackManagerProvider;

  private final Provider<PaymentMenuNavigator> menuNavigationProvider;

  private final Provider<GenericModule> genericModuleProvider;

  /**
   * Only stores the providers, in the order the component supplies them, and resolves none of them
   * here.
   */
  public SubMenuPaymentActivity_MembersInjector(Provider<Logger> loggerProvider,
      Provider<ActivityDataManager> activityDataManagerProvider,
      Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider,
      Provider<ActivityStackManager> activityStackManagerProvider,
      Provider<PaymentMenuNavigator> menuNavigationProvider,
      Provider<GenericModule> genericModuleProvider) {
    this.loggerProvider = loggerProvider;
    this.activityDataManagerProvider = activityDataManagerProvider;
    this.keyExchangeErrorHandlerProvider = keyExchangeErrorHandlerProvider;
    this.activityStackManagerProvider = activityStackManagerProvider;
    this.menuNavigationProvider = menuNavigationProvider;
    this.genericModuleProvider = genericModuleProvider;
  }

  /**
   * Returns the injector typed as the MembersInjector interface, which is the shape the component
   * uses to inject the activity.
   */
  public static MembersInjector<SubMenuPaymentActivity> create(Provider<Logger> loggerProvider,
      Provider<ActivityDataManager> activityDataManagerProvider,
      Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider,
      Provider<ActivityStackManager> activityStackManagerProvider,
      Provider<PaymentMenuNavigator> menuNavigationProvider,
      Provider<GenericModule> genericModuleProvider) {
    return new SubMenuPaymentActivity_MembersInjector(loggerProvider, activityDataManagerProvider, keyExchangeErrorHandlerProvider, activityStackManagerProvider, menuNavigationProvider, genericModuleProvider);
  }

  @Override
  public void injectMembers(SubMenuPaymentActivity instance) {
    // Inherited fields are set through BaseCustomerNavigationActivity_MembersInjector's static
    // helpers instead of being assigned here. They are filled before this class's own two fields.
    BaseCustomerNavigationActivity_MembersInjector.injectLogger(instance, loggerProvider.get());
    BaseCustomerNavigationActivity_MembersInjector.injectActivityDataManager(instance, activityDataManagerProvider.get());
    BaseCustomerNavigationActivity_MembersInjector.injectKeyExchangeErrorHandler(instance, keyExchangeErrorHandlerProvider.get());
    BaseCustomerNavigationActivity_MembersInjector.injectActivityStackManager(instance, activityStackManagerProvider.get());
    // These two fields are assigned directly by the helpers below, so they must stay visible to
    // this package. A private field would stop this code from compiling.
    injectMenuNavigation(instance, menuNavigationProvider.get());
    injectGenericModule(instance, genericModuleProvider.get());
  }

  public static void injectMenuNavigation(SubMenuPaymentActivity instance,
      PaymentMenuNavigator menuNavigation) {
    // Plain assignment with no null check: whatever menuNavigationProvider returned is stored as
    // is.
    instance.menuNavigation = menuNavigation;
  }

  public static void injectGenericModule(SubMenuPaymentActivity instance,
      GenericModule genericModule) {
    // Like injectMenuNavigation, this overwrites any value already in genericModule each time
    // injection runs.
    instance.genericModule = genericModule;
  }
}
