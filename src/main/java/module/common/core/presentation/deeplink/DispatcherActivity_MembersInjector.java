/*
 * Fills the injected fields of a DispatcherActivity from seven providers. injectMembers sets three
 * base-class fields through BaseCustomerBindingActivity_MembersInjector, namely logger, activity
 * data manager and activity stack manager. It then sets the activity's own deep-link navigator,
 * login module, logged-in check and home module through the static setters below. The setters can
 * also be used on their own to place a specific value into one field.
 */
package module.common.core.presentation.deeplink;

import dagger.MembersInjector;

import javax.inject.Provider;

import module.common.core.domain.usecase.GetIsLoggedIn;
import module.corecustomer.basedata.Logger;
import module.corecustomer.basepresentation.BaseCustomerBindingActivity_MembersInjector;
import module.corecustomer.basepresentation.analytics.ActivityStackManager;
import module.corecustomer.basepresentation.deeplink.DeepLinkNavigator;
import module.corecustomer.customerhub.feature.HomeModule;
import module.corecustomer.customerhub.feature.LoginModule;
import module.libraries.core.navigation.actions.ActivityDataManager;

public final class DispatcherActivity_MembersInjector implements MembersInjector<DispatcherActivity> {
  private final Provider<Logger> loggerProvider;

  private final Provider<ActivityDataManager> activityDataManagerProvider;

  private final Provider<ActivityStackManager> activityStackManagerProvider;

  private final Provider<DeepLinkNavigator> deeplinkNavigatorProvider;

  private final Provider<LoginModule> loginModuleProvider;

  private final Provider<GetIsLoggedIn> getIsLoggedInProvider;

  private final Provider<HomeModule> homeModuleProvider;

  public DispatcherActivity_MembersInjector(Provider<Logger> loggerProvider,
      Provider<ActivityDataManager> activityDataManagerProvider,
      Provider<ActivityStackManager> activityStackManagerProvider,
      Provider<DeepLinkNavigator> deeplinkNavigatorProvider,
      Provider<LoginModule> loginModuleProvider, Provider<GetIsLoggedIn> getIsLoggedInProvider,
      Provider<HomeModule> homeModuleProvider) {
    this.loggerProvider = loggerProvider;
    this.activityDataManagerProvider = activityDataManagerProvider;
    this.activityStackManagerProvider = activityStackManagerProvider;
    this.deeplinkNavigatorProvider = deeplinkNavigatorProvider;
    this.loginModuleProvider = loginModuleProvider;
    this.getIsLoggedInProvider = getIsLoggedInProvider;
    this.homeModuleProvider = homeModuleProvider;
  }

  /**
   * The declared return type is the MembersInjector interface rather than this class, so callers
   * see only injectMembers.
   */
  public static MembersInjector<DispatcherActivity> create(Provider<Logger> loggerProvider,
      Provider<ActivityDataManager> activityDataManagerProvider,
      Provider<ActivityStackManager> activityStackManagerProvider,
      Provider<DeepLinkNavigator> deeplinkNavigatorProvider,
      Provider<LoginModule> loginModuleProvider, Provider<GetIsLoggedIn> getIsLoggedInProvider,
      Provider<HomeModule> homeModuleProvider) {
    return new DispatcherActivity_MembersInjector(loggerProvider, activityDataManagerProvider, activityStackManagerProvider, deeplinkNavigatorProvider, loginModuleProvider, getIsLoggedInProvider, homeModuleProvider);
  }

  /**
   * Each call resolves each provider exactly once and writes the result into the given activity.
   * Injecting the same activity twice overwrites every field with freshly resolved values.
   */
  @Override
  public void injectMembers(DispatcherActivity instance) {
    // The inherited fields are set first, before any field declared on DispatcherActivity.
    BaseCustomerBindingActivity_MembersInjector.injectLogger(instance, loggerProvider.get());
    BaseCustomerBindingActivity_MembersInjector.injectActivityDataManager(instance, activityDataManagerProvider.get());
    BaseCustomerBindingActivity_MembersInjector.injectActivityStackManager(instance, activityStackManagerProvider.get());
    // From here on the activity's own fields are set, each resolved from its provider at call
    // time.
    injectDeeplinkNavigator(instance, deeplinkNavigatorProvider.get());
    injectLoginModule(instance, loginModuleProvider.get());
    injectGetIsLoggedIn(instance, getIsLoggedInProvider.get());
    injectHomeModule(instance, homeModuleProvider.get());
  }

  /**
   * Direct field assignment. It requires deeplinkNavigator on DispatcherActivity to be accessible
   * from this package, so that field cannot be private.
   */
  public static void injectDeeplinkNavigator(DispatcherActivity instance,
      DeepLinkNavigator deeplinkNavigator) {
    instance.deeplinkNavigator = deeplinkNavigator;
  }

  /**
   * Same direct assignment pattern. The loginModule field must not be private.
   */
  public static void injectLoginModule(DispatcherActivity instance, LoginModule loginModule) {
    instance.loginModule = loginModule;
  }

  /**
   * Writes the logged-in check into the activity. The getIsLoggedIn field needs package or wider
   * visibility.
   */
  public static void injectGetIsLoggedIn(DispatcherActivity instance, GetIsLoggedIn getIsLoggedIn) {
    instance.getIsLoggedIn = getIsLoggedIn;
  }

  /**
   * Last field set by injectMembers. homeModule must likewise be visible to this package.
   */
  public static void injectHomeModule(DispatcherActivity instance, HomeModule homeModule) {
    instance.homeModule = homeModule;
  }
}
