/*
 * Fills the fields of a payment activity base class once the activity exists. Four base-navigation
 * fields are set through the parent injector's static helpers, and the KYC module is then assigned
 * directly. Each Provider is asked for its value at injection time, so the binding's scope decides
 * whether that value is new or shared. The two type parameters only carry through the activity's
 * view-binding and navigation types.
 */
package module.features.payment.presentation.ui.activity;

import androidx.viewbinding.ViewBinding;

import dagger.MembersInjector;

import javax.inject.Provider;

import module.corecustomer.basedata.Logger;
import module.corecustomer.basepresentation.BaseCustomerNavigationActivity_MembersInjector;
import module.corecustomer.basepresentation.analytics.ActivityStackManager;
import module.corecustomer.basepresentation.errorhandler.KeyExchangeErrorHandler;
import module.corecustomer.customerhub.feature.KYCModule;
import module.features.payment.presentation.router.PaymentNavigation;
import module.libraries.core.navigation.actions.ActivityDataManager;

public final class BasePaymentActivity_MembersInjector<binding extends ViewBinding, action extends PaymentNavigation> implements MembersInjector<BasePaymentActivity<binding, action>> {
  private final Provider<Logger> loggerProvider;

  private final Provider<ActivityDataManager> activityDataManagerProvider;

  private final Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider;

  private final Provider<ActivityStackManager> activityStackManagerProvider;

  private final Provider<KYCModule> kycModuleProvider;

  /**
   * Stores the providers without calling them, so no dependency is built until injectMembers runs.
   */
  public BasePaymentActivity_MembersInjector(Provider<Logger> loggerProvider,
      Provider<ActivityDataManager> activityDataManagerProvider,
      Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider,
      Provider<ActivityStackManager> activityStackManagerProvider,
      Provider<KYCModule> kycModuleProvider) {
    this.loggerProvider = loggerProvider;
    this.activityDataManagerProvider = activityDataManagerProvider;
    this.keyExchangeErrorHandlerProvider = keyExchangeErrorHandlerProvider;
    this.activityStackManagerProvider = activityStackManagerProvider;
    this.kycModuleProvider = kycModuleProvider;
  }

  /**
   * Static entry point that fixes the activity's type parameters at the call site and passes the
   * providers to the constructor unchanged.
   */
  public static <binding extends ViewBinding, action extends PaymentNavigation> MembersInjector<BasePaymentActivity<binding, action>> create(
      Provider<Logger> loggerProvider, Provider<ActivityDataManager> activityDataManagerProvider,
      Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider,
      Provider<ActivityStackManager> activityStackManagerProvider,
      Provider<KYCModule> kycModuleProvider) {
    return new BasePaymentActivity_MembersInjector<binding, action>(loggerProvider, activityDataManagerProvider, keyExchangeErrorHandlerProvider, activityStackManagerProvider, kycModuleProvider);
  }

  @Override
  public void injectMembers(BasePaymentActivity<binding, action> instance) {
    BaseCustomerNavigationActivity_MembersInjector.injectLogger(instance, loggerProvider.get());
    BaseCustomerNavigationActivity_MembersInjector.injectActivityDataManager(instance, activityDataManagerProvider.get());
    BaseCustomerNavigationActivity_MembersInjector.injectKeyExchangeErrorHandler(instance, keyExchangeErrorHandlerProvider.get());
    BaseCustomerNavigationActivity_MembersInjector.injectActivityStackManager(instance, activityStackManagerProvider.get());
    injectKycModule(instance, kycModuleProvider.get());
  }

  /**
   * Public and static so that injectors of subclasses can reuse it, in the same way this class
   * reuses the parent's helpers. The value is assigned exactly as given.
   */
  public static <binding extends ViewBinding, action extends PaymentNavigation> void injectKycModule(
      BasePaymentActivity<binding, action> instance, KYCModule kycModule) {
    instance.kycModule = kycModule;
  }
}
