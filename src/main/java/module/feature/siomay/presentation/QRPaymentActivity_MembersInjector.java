/*
 * Fills the injected fields of a QRPaymentActivity from eight Dagger providers. injectMembers sets
 * them from the top of the class hierarchy down. The logger, activity data manager, key-exchange
 * error handler and activity stack manager go through BaseCustomerNavigationActivity's injector,
 * and the KYC module goes through BasePaymentActivity's injector. The activity's own channel,
 * homeModule and analytic fields come last. Each provider is asked for its value only during
 * injectMembers.
 */
package module.feature.siomay.presentation;

import dagger.MembersInjector;

import javax.inject.Provider;

import module.corecustomer.basedata.Logger;
import module.corecustomer.basepresentation.BaseCustomerNavigationActivity_MembersInjector;
import module.corecustomer.basepresentation.analytics.ActivityStackManager;
import module.corecustomer.basepresentation.errorhandler.KeyExchangeErrorHandler;
import module.corecustomer.basepresentation.notification.PushNotificationChannel;
import module.corecustomer.customerhub.feature.HomeModule;
import module.corecustomer.customerhub.feature.KYCModule;
import module.feature.siomay.presentation.analytic.QRPaymentAnalytic;
import module.features.payment.presentation.ui.activity.BasePaymentActivity_MembersInjector;
import module.libraries.core.navigation.actions.ActivityDataManager;

public final class QRPaymentActivity_MembersInjector implements MembersInjector<QRPaymentActivity> {
  private final Provider<Logger> loggerProvider;

  private final Provider<ActivityDataManager> activityDataManagerProvider;

  private final Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider;

  private final Provider<ActivityStackManager> activityStackManagerProvider;

  private final Provider<KYCModule> kycModuleProvider;

  private final Provider<PushNotificationChannel> channelProvider;

  private final Provider<HomeModule> homeModuleProvider;

  /**
   * Despite the generic name, this provider yields the feature-specific QRPaymentAnalytic and
   * feeds the activity's own analytic field, not a base-class one.
   */
  private final Provider<QRPaymentAnalytic> analyticProvider;

  /**
   * The constructor only keeps the providers; none is called until injectMembers, so building the
   * injector does no dependency work.
   */
  public QRPaymentActivity_MembersInjector(Provider<Logger> loggerProvider,
      Provider<ActivityDataManager> activityDataManagerProvider,
      Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider,
      Provider<ActivityStackManager> activityStackManagerProvider,
      Provider<KYCModule> kycModuleProvider, Provider<PushNotificationChannel> channelProvider,
      Provider<HomeModule> homeModuleProvider, Provider<QRPaymentAnalytic> analyticProvider) {
    this.loggerProvider = loggerProvider;
    this.activityDataManagerProvider = activityDataManagerProvider;
    this.keyExchangeErrorHandlerProvider = keyExchangeErrorHandlerProvider;
    this.activityStackManagerProvider = activityStackManagerProvider;
    this.kycModuleProvider = kycModuleProvider;
    this.channelProvider = channelProvider;
    this.homeModuleProvider = homeModuleProvider;
    this.analyticProvider = analyticProvider;
  }

  /**
   * Factory entry point the component calls; it returns the injector as the MembersInjector
   * interface, so callers need no reference to this class.
   */
  public static MembersInjector<QRPaymentActivity> create(Provider<Logger> loggerProvider,
      Provider<ActivityDataManager> activityDataManagerProvider,
      Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider,
      Provider<ActivityStackManager> activityStackManagerProvider,
      Provider<KYCModule> kycModuleProvider, Provider<PushNotificationChannel> channelProvider,
      Provider<HomeModule> homeModuleProvider, Provider<QRPaymentAnalytic> analyticProvider) {
    return new QRPaymentActivity_MembersInjector(loggerProvider, activityDataManagerProvider, keyExchangeErrorHandlerProvider, activityStackManagerProvider, kycModuleProvider, channelProvider, homeModuleProvider, analyticProvider);
  }

  @Override
  public void injectMembers(QRPaymentActivity instance) {
    BaseCustomerNavigationActivity_MembersInjector.injectLogger(instance, loggerProvider.get());
    BaseCustomerNavigationActivity_MembersInjector.injectActivityDataManager(instance, activityDataManagerProvider.get());
    BaseCustomerNavigationActivity_MembersInjector.injectKeyExchangeErrorHandler(instance, keyExchangeErrorHandlerProvider.get());
    BaseCustomerNavigationActivity_MembersInjector.injectActivityStackManager(instance, activityStackManagerProvider.get());
    // The KYC module belongs to BasePaymentActivity and is set through that class's injector,
    // after the four navigation-base fields and before the three fields declared on
    // QRPaymentActivity.
    BasePaymentActivity_MembersInjector.injectKycModule(instance, kycModuleProvider.get());
    injectChannel(instance, channelProvider.get());
    injectHomeModule(instance, homeModuleProvider.get());
    injectAnalytic(instance, analyticProvider.get());
  }

  public static void injectChannel(QRPaymentActivity instance, PushNotificationChannel channel) {
    // Direct writes like this one require channel, homeModule and analytic to be accessible from
    // this package in QRPaymentActivity; if any of them became private, these helpers would no
    // longer compile.
    instance.channel = channel;
  }

  public static void injectHomeModule(QRPaymentActivity instance, HomeModule homeModule) {
    instance.homeModule = homeModule;
  }

  public static void injectAnalytic(QRPaymentActivity instance, QRPaymentAnalytic analytic) {
    instance.analytic = analytic;
  }
}
