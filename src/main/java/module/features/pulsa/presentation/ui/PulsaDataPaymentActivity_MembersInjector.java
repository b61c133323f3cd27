/*
 * Fills a PulsaDataPaymentActivity's injected fields from six providers. Four fields belong to the
 * base navigation activity, one belongs to the base payment activity, and the analytic field
 * belongs to this activity. injectMembers resolves each provider at injection time. Fields of the
 * superclasses are set through those superclasses' own injectors, so their setters stay out of
 * this class.
 */
package module.features.pulsa.presentation.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import module.corecustomer.basedata.Logger;
import module.corecustomer.basepresentation.BaseCustomerNavigationActivity_MembersInjector;
import module.corecustomer.basepresentation.analytics.ActivityStackManager;
import module.corecustomer.basepresentation.errorhandler.KeyExchangeErrorHandler;
import module.corecustomer.customerhub.feature.KYCModule;
import module.features.payment.presentation.ui.activity.BasePaymentActivity_MembersInjector;
import module.features.pulsa.presentation.ui.analytic.PulsaDataAnalytic;
import module.libraries.core.navigation.actions.ActivityDataManager;

public final class PulsaDataPaymentActivity_MembersInjector implements MembersInjector<PulsaDataPaymentActivity> {
  private final Provider<Logger> loggerProvider;

  private final Provider<ActivityDataManager> activityDataManagerProvider;

  private final Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider;

  private final Provider<ActivityStackManager> activityStackManagerProvider;

  private final Provider<KYCModule> kycModuleProvider;

  private final Provider<PulsaDataAnalytic> analyticProvider;

  public PulsaDataPaymentActivity_MembersInjector(Provider<Logger> loggerProvider,
      Provider<ActivityDataManager> activityDataManagerProvider,
      Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider,
      Provider<ActivityStackManager> activityStackManagerProvider,
      Provider<KYCModule> kycModuleProvider, Provider<PulsaDataAnalytic> analyticProvider) {
    this.loggerProvider = loggerProvider;
    this.activityDataManagerProvider = activityDataManagerProvider;
    this.keyExchangeErrorHandlerProvider = keyExchangeErrorHandlerProvider;
    this.activityStackManagerProvider = activityStackManagerProvider;
    this.kycModuleProvider = kycModuleProvider;
    this.analyticProvider = analyticProvider;
  }

  /**
   * Returns a new injector typed as MembersInjector, taking the same arguments in the same order
   * as the constructor.
   */
  public static MembersInjector<PulsaDataPaymentActivity> create(Provider<Logger> loggerProvider,
      Provider<ActivityDataManager> activityDataManagerProvider,
      Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider,
      Provider<ActivityStackManager> activityStackManagerProvider,
      Provider<KYCModule> kycModuleProvider, Provider<PulsaDataAnalytic> analyticProvider) {
    return new PulsaDataPaymentActivity_MembersInjector(loggerProvider, activityDataManagerProvider, keyExchangeErrorHandlerProvider, activityStackManagerProvider, kycModuleProvider, analyticProvider);
  }

  @Override
  public void injectMembers(PulsaDataPaymentActivity instance) {
    // Superclass fields are set first, base navigation and then base payment, before this class's
    // own analytic field. Every provider get happens during this call, so a provider that throws
    // leaves the instance partly filled.
    BaseCustomerNavigationActivity_MembersInjector.injectLogger(instance, loggerProvider.get());
    BaseCustomerNavigationActivity_MembersInjector.injectActivityDataManager(instance, activityDataManagerProvider.get());
    BaseCustomerNavigationActivity_MembersInjector.injectKeyExchangeErrorHandler(instance, keyExchangeErrorHandlerProvider.get());
    BaseCustomerNavigationActivity_MembersInjector.injectActivityStackManager(instance, activityStackManagerProvider.get());
    // The KYC module is set through the base payment activity's injector, not through a setter of
    // this class.
    BasePaymentActivity_MembersInjector.injectKycModule(instance, kycModuleProvider.get());
    injectAnalytic(instance, analyticProvider.get());
  }

  /**
   * This static setter writes the non-private analytic field directly, so it can assign the field
   * without going through a provider.
   */
  public static void injectAnalytic(PulsaDataPaymentActivity instance,
      PulsaDataAnalytic analytic) {
    instance.analytic = analytic;
  }
}
