/*
 * Fills a ScanActivity's dependency fields following Dagger's MembersInjector contract. Five
 * providers are stored at construction, and each injectMembers call reads each one once. Four
 * values go into fields of the navigation activity base through
 * BaseCustomerNavigationActivity_MembersInjector, including a KeyExchangeErrorHandler that the
 * binding-activity base injection has no slot for. The last value goes into the activity's own
 * kueUsecaseInjector field.
 */
package module.feature.kue.presentation.scan;

import dagger.MembersInjector;

import javax.inject.Provider;

import module.corecustomer.basedata.Logger;
import module.corecustomer.basepresentation.BaseCustomerNavigationActivity_MembersInjector;
import module.corecustomer.basepresentation.analytics.ActivityStackManager;
import module.corecustomer.basepresentation.errorhandler.KeyExchangeErrorHandler;
import module.feature.kue.library.KueUsecaseInjector;
import module.libraries.core.navigation.actions.ActivityDataManager;

public final class ScanActivity_MembersInjector implements MembersInjector<ScanActivity> {
  private final Provider<Logger> loggerProvider;

  private final Provider<ActivityDataManager> activityDataManagerProvider;

  private final Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider;

  private final Provider<ActivityStackManager> activityStackManagerProvider;

  private final Provider<KueUsecaseInjector> kueUsecaseInjectorProvider;

  /**
   * Providers are kept, not resolved, so nothing is fetched until injectMembers runs, and a null
   * provider surfaces only then.
   */
  public ScanActivity_MembersInjector(Provider<Logger> loggerProvider,
      Provider<ActivityDataManager> activityDataManagerProvider,
      Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider,
      Provider<ActivityStackManager> activityStackManagerProvider,
      Provider<KueUsecaseInjector> kueUsecaseInjectorProvider) {
    this.loggerProvider = loggerProvider;
    this.activityDataManagerProvider = activityDataManagerProvider;
    this.keyExchangeErrorHandlerProvider = keyExchangeErrorHandlerProvider;
    this.activityStackManagerProvider = activityStackManagerProvider;
    this.kueUsecaseInjectorProvider = kueUsecaseInjectorProvider;
  }

  public static MembersInjector<ScanActivity> create(Provider<Logger> loggerProvider,
      Provider<ActivityDataManager> activityDataManagerProvider,
      Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider,
      Provider<ActivityStackManager> activityStackManagerProvider,
      Provider<KueUsecaseInjector> kueUsecaseInjectorProvider) {
    // Equivalent to calling the constructor with the same arguments in the same order.
    return new ScanActivity_MembersInjector(loggerProvider, activityDataManagerProvider, keyExchangeErrorHandlerProvider, activityStackManagerProvider, kueUsecaseInjectorProvider);
  }

  @Override
  public void injectMembers(ScanActivity instance) {
    // Base-class fields are set first; the KeyExchangeErrorHandler is fetched before the
    // ActivityStackManager, matching the constructor parameter order.
    BaseCustomerNavigationActivity_MembersInjector.injectLogger(instance, loggerProvider.get());
    BaseCustomerNavigationActivity_MembersInjector.injectActivityDataManager(instance, activityDataManagerProvider.get());
    BaseCustomerNavigationActivity_MembersInjector.injectKeyExchangeErrorHandler(instance, keyExchangeErrorHandlerProvider.get());
    BaseCustomerNavigationActivity_MembersInjector.injectActivityStackManager(instance, activityStackManagerProvider.get());
    injectKueUsecaseInjector(instance, kueUsecaseInjectorProvider.get());
  }

  /**
   * Static, so a caller holding a KueUsecaseInjector can set just this field; the value is
   * assigned as given, null included.
   */
  public static void injectKueUsecaseInjector(ScanActivity instance,
      KueUsecaseInjector kueUsecaseInjector) {
    instance.kueUsecaseInjector = kueUsecaseInjector;
  }
}
