/*
 * Fills the injectable fields of a PaymentMethodActivity from five providers. injectMembers first
 * sets the four fields on the navigation activity base through that base's injector: logger,
 * activity data manager, key exchange error handler and activity stack manager. It then sets the
 * activity's own analytics field. The providers are kept from construction and each is queried
 * once per injectMembers call, so every injection pulls current values.
 */
package module.features.paymentmethod.presentation.ui.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import module.corecustomer.basedata.Logger;
import module.corecustomer.basepresentation.BaseCustomerNavigationActivity_MembersInjector;
import module.corecustomer.basepresentation.analytics.ActivityStackManager;
import module.corecustomer.basepresentation.errorhandler.KeyExchangeErrorHandler;
import module.features.paymentmethod.presentation.util.PaymentMethodAnalytics;
import module.libraries.core.navigation.actions.ActivityDataManager;

public final class PaymentMethodActivity_MembersInjector implements MembersInjector<PaymentMethodActivity> {
  private final Provider<Logger> loggerProvider;

  private final Provider<ActivityDataManager> activityDataManagerProvider;

  private final Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider;

  private final Provider<ActivityStackManager> activityStackManagerProvider;

  /**
   * Source for sofBindedAnalytic, the only field this class sets itself rather than through the
   * base injector.
   */
  private final Provider<PaymentMethodAnalytics> sofBindedAnalyticProvider;

  public PaymentMethodActivity_MembersInjector(Provider<Logger> loggerProvider,
      Provider<ActivityDataManager> activityDataManagerProvider,
      Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider,
      Provider<ActivityStackManager> activityStackManagerProvider,
      Provider<PaymentMethodAnalytics> sofBindedAnalyticProvider) {
    this.loggerProvider = loggerProvider;
    this.activityDataManagerProvider = activityDataManagerProvider;
    this.keyExchangeErrorHandlerProvider = keyExchangeErrorHandlerProvider;
    this.activityStackManagerProvider = activityStackManagerProvider;
    this.sofBindedAnalyticProvider = sofBindedAnalyticProvider;
  }

  public static MembersInjector<PaymentMethodActivity> create(Provider<Logger> loggerProvider,
      Provider<ActivityDataManager> activityDataManagerProvider,
      Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider,
      Provider<ActivityStackManager> activityStackManagerProvider,
      Provider<PaymentMethodAnalytics> sofBindedAnalyticProvider) {
    return new PaymentMethodActivity_MembersInjector(loggerProvider, activityDataManagerProvider, keyExchangeErrorHandlerProvider, activityStackManagerProvider, sofBindedAnalyticProvider);
  }

  @Override
  public void injectMembers(PaymentMethodActivity instance) {
    BaseCustomerNavigationActivity_MembersInjector.injectLogger(instance, loggerProvider.get());
    BaseCustomerNavigationActivity_MembersInjector.injectActivityDataManager(instance, activityDataManagerProvider.get());
    BaseCustomerNavigationActivity_MembersInjector.injectKeyExchangeErrorHandler(instance, keyExchangeErrorHandlerProvider.get());
    BaseCustomerNavigationActivity_MembersInjector.injectActivityStackManager(instance, activityStackManagerProvider.get());
    injectSofBindedAnalytic(instance, sofBindedAnalyticProvider.get());
  }

  /**
   * Public and static, so it can be called without any provider; because it writes the field
   * directly, sofBindedAnalytic cannot be private, and a null value is stored as is.
   */
  public static void injectSofBindedAnalytic(PaymentMethodActivity instance,
      PaymentMethodAnalytics sofBindedAnalytic) {
    instance.sofBindedAnalytic = sofBindedAnalytic;
  }
}
