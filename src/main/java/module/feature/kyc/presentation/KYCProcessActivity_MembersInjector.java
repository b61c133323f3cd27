/*
 * Fills the injectable fields of a KYCProcessActivity. Four are inherited from
 * BaseCustomerViewPagerWithToolbarActivity and are set through that class's injector, and the
 * fifth is the activity's own applicationId string. Providers are stored at construction and
 * queried only inside injectMembers, with one get() per field per injection.
 */
package module.feature.kyc.presentation;

import dagger.MembersInjector;

import javax.inject.Provider;

import module.corecustomer.basedata.Logger;
import module.corecustomer.basepresentation.BaseCustomerViewPagerWithToolbarActivity_MembersInjector;
import module.corecustomer.basepresentation.analytics.ActivityStackManager;
import module.corecustomer.basepresentation.errorhandler.KeyExchangeErrorHandler;
import module.libraries.core.navigation.actions.ActivityDataManager;

public final class KYCProcessActivity_MembersInjector implements MembersInjector<KYCProcessActivity> {
  private final Provider<ActivityDataManager> activityDataManagerProvider;

  private final Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<ActivityStackManager> activityStackManagerProvider;

  /**
   * The String comes from whatever binding the component resolves for this provider. The injector
   * does not inspect or validate its value.
   */
  private final Provider<String> applicationIdProvider;

  public KYCProcessActivity_MembersInjector(
      Provider<ActivityDataManager> activityDataManagerProvider,
      Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider,
      Provider<Logger> loggerProvider,
      Provider<ActivityStackManager> activityStackManagerProvider,
      Provider<String> applicationIdProvider) {
    this.activityDataManagerProvider = activityDataManagerProvider;
    this.keyExchangeErrorHandlerProvider = keyExchangeErrorHandlerProvider;
    this.loggerProvider = loggerProvider;
    this.activityStackManagerProvider = activityStackManagerProvider;
    this.applicationIdProvider = applicationIdProvider;
  }

  public static MembersInjector<KYCProcessActivity> create(
      Provider<ActivityDataManager> activityDataManagerProvider,
      Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider,
      Provider<Logger> loggerProvider,
      Provider<ActivityStackManager> activityStackManagerProvider,
      Provider<String> applicationIdProvider) {
    return new KYCProcessActivity_MembersInjector(activityDataManagerProvider, keyExchangeErrorHandlerProvider, loggerProvider, activityStackManagerProvider, applicationIdProvider);
  }

  @Override
  public void injectMembers(KYCProcessActivity instance) {
    // Base-class fields go first, through the base class's static helpers, so the base injector
    // stays the only place that knows how to set them. applicationId is set last.
    BaseCustomerViewPagerWithToolbarActivity_MembersInjector.injectActivityDataManager(instance, activityDataManagerProvider.get());
    BaseCustomerViewPagerWithToolbarActivity_MembersInjector.injectKeyExchangeErrorHandler(instance, keyExchangeErrorHandlerProvider.get());
    BaseCustomerViewPagerWithToolbarActivity_MembersInjector.injectLogger(instance, loggerProvider.get());
    BaseCustomerViewPagerWithToolbarActivity_MembersInjector.injectActivityStackManager(instance, activityStackManagerProvider.get());
    injectApplicationId(instance, applicationIdProvider.get());
  }

  /**
   * This is a direct field write, so applicationId must stay accessible from this package. A null
   * or empty string is stored exactly as given.
   */
  public static void injectApplicationId(KYCProcessActivity instance, String applicationId) {
    instance.applicationId = applicationId;
  }
}
