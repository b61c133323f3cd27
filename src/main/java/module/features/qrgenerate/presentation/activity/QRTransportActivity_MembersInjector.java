/*
 * Fills the injectable fields of a QRTransportActivity from five providers. The constructor or
 * create stores the providers in final fields. injectMembers pulls one value from each provider
 * and assigns the four inherited base-activity fields through
 * BaseCustomerNavigationActivity_MembersInjector. After that it sets the GenerateQRAnalytics field
 * that QRTransportActivity declares itself.
 */
package module.features.qrgenerate.presentation.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import module.corecustomer.basedata.Logger;
import module.corecustomer.basepresentation.BaseCustomerNavigationActivity_MembersInjector;
import module.corecustomer.basepresentation.analytics.ActivityStackManager;
import module.corecustomer.basepresentation.errorhandler.KeyExchangeErrorHandler;
import module.feature.generateqr.presentation.GenerateQRAnalytics;
import module.libraries.core.navigation.actions.ActivityDataManager;

public final class QRTransportActivity_MembersInjector implements MembersInjector<QRTransportActivity> {
  /**
   * Providers for the four members declared on the base navigation activity, resolved in this same
   * order during injection.
   */
  private final Provider<Logger> loggerProvider;

  private final Provider<ActivityDataManager> activityDataManagerProvider;

  private final Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider;

  private final Provider<ActivityStackManager> activityStackManagerProvider;

  /**
   * Source for the analytic field that QRTransportActivity declares itself; its type comes from a
   * separate generateqr package.
   */
  private final Provider<GenerateQRAnalytics> analyticProvider;

  public QRTransportActivity_MembersInjector(Provider<Logger> loggerProvider,
      Provider<ActivityDataManager> activityDataManagerProvider,
      Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider,
      Provider<ActivityStackManager> activityStackManagerProvider,
      Provider<GenerateQRAnalytics> analyticProvider) {
    this.loggerProvider = loggerProvider;
    this.activityDataManagerProvider = activityDataManagerProvider;
    this.keyExchangeErrorHandlerProvider = keyExchangeErrorHandlerProvider;
    this.activityStackManagerProvider = activityStackManagerProvider;
    this.analyticProvider = analyticProvider;
  }

  /**
   * Static counterpart to the constructor, taking the providers in the same order; each call
   * yields a new injector.
   */
  public static MembersInjector<QRTransportActivity> create(Provider<Logger> loggerProvider,
      Provider<ActivityDataManager> activityDataManagerProvider,
      Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider,
      Provider<ActivityStackManager> activityStackManagerProvider,
      Provider<GenerateQRAnalytics> analyticProvider) {
    return new QRTransportActivity_MembersInjector(loggerProvider, activityDataManagerProvider, keyExchangeErrorHandlerProvider, activityStackManagerProvider, analyticProvider);
  }

  @Override
  public void injectMembers(QRTransportActivity instance) {
    // Inherited fields are filled before the activity's own analytic field, and every provider is
    // asked for a value on each injection.
    BaseCustomerNavigationActivity_MembersInjector.injectLogger(instance, loggerProvider.get());
    BaseCustomerNavigationActivity_MembersInjector.injectActivityDataManager(instance, activityDataManagerProvider.get());
    BaseCustomerNavigationActivity_MembersInjector.injectKeyExchangeErrorHandler(instance, keyExchangeErrorHandlerProvider.get());
    BaseCustomerNavigationActivity_MembersInjector.injectActivityStackManager(instance, activityStackManagerProvider.get());
    injectAnalytic(instance, analyticProvider.get());
  }

  /**
   * Sets the field directly, which requires analytic to be accessible from this package; being
   * static, it can be called without an injector instance.
   */
  public static void injectAnalytic(QRTransportActivity instance, GenerateQRAnalytics analytic) {
    instance.analytic = analytic;
  }
}
