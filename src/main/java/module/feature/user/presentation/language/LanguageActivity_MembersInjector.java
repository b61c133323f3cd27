/*
 * Fills a LanguageActivity's injectable fields from five providers. Four of the dependencies go
 * through the base toolbar activity's injector helpers, and the home module is assigned directly
 * to the activity's own field. create and the constructor only store the providers, so nothing is
 * resolved until injectMembers runs. Each call to injectMembers asks every provider again for a
 * value.
 */
package module.feature.user.presentation.language;

import dagger.MembersInjector;

import javax.inject.Provider;

import module.corecustomer.basedata.Logger;
import module.corecustomer.basepresentation.BaseCustomerToolbarActivity_MembersInjector;
import module.corecustomer.basepresentation.analytics.ActivityStackManager;
import module.corecustomer.basepresentation.errorhandler.KeyExchangeErrorHandler;
import module.corecustomer.customerhub.feature.HomeModule;
import module.libraries.core.navigation.actions.ActivityDataManager;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LanguageActivity_MembersInjector implements MembersInjector<LanguageActivity> {
  // Providers are held instead of values, so each injection pulls values at that moment. Whether
  // the same instance comes back each time depends on how each provider is scoped.
  private final Provider<ActivityDataManager> activityDataManagerProvider;

  private final Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<ActivityStackManager> activityStackManagerProvider;

  private final Provider<HomeModule> homeProvider;

  public LanguageActivity_MembersInjector(
      Provider<ActivityDataManager> activityDataManagerProvider,
      Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider,
      Provider<Logger> loggerProvider, Provider<ActivityStackManager> activityStackManagerProvider,
      Provider<HomeModule> homeProvider) {
    this.activityDataManagerProvider = activityDataManagerProvider;
    this.keyExchangeErrorHandlerProvider = keyExchangeErrorHandlerProvider;
    this.loggerProvider = loggerProvider;
    this.activityStackManagerProvider = activityStackManagerProvider;
    this.homeProvider = homeProvider;
  }

  public static MembersInjector<LanguageActivity> create(
      Provider<ActivityDataManager> activityDataManagerProvider,
      Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider,
      Provider<Logger> loggerProvider, Provider<ActivityStackManager> activityStackManagerProvider,
      Provider<HomeModule> homeProvider) {
    return new LanguageActivity_MembersInjector(activityDataManagerProvider, keyExchangeErrorHandlerProvider, loggerProvider, activityStackManagerProvider, homeProvider);
  }

  // Base-class fields are filled before the subclass field home, in a fixed order. A provider that
  // throws stops the sequence and leaves the later fields unset.
  @Override
  public void injectMembers(LanguageActivity instance) {
    BaseCustomerToolbarActivity_MembersInjector.injectActivityDataManager(instance, activityDataManagerProvider.get());
    BaseCustomerToolbarActivity_MembersInjector.injectKeyExchangeErrorHandler(instance, keyExchangeErrorHandlerProvider.get());
    BaseCustomerToolbarActivity_MembersInjector.injectLogger(instance, loggerProvider.get());
    BaseCustomerToolbarActivity_MembersInjector.injectActivityStackManager(instance, activityStackManagerProvider.get());
    injectHome(instance, homeProvider.get());
  }

  // Writes straight into the activity's home field, so that field must be visible from this
  // package. The value is stored as given, with no null check.
  public static void injectHome(LanguageActivity instance, HomeModule home) {
    instance.home = home;
  }
}
