/*
 * Injects four collaborators into a BaseCustomerHomeStateActivity of any viewBinding type. Each
 * collaborator has its own Dagger provider, kept in a final field from construction. injectMembers
 * obtains a value from every provider in turn and passes it to a static method that assigns the
 * activity's matching field. The injector's only state is those four provider references, which
 * are never reassigned, so one injector can be applied to many activities.
 */
package module.corecustomer.basepresentation.activity;

import androidx.viewbinding.ViewBinding;

import dagger.MembersInjector;

import javax.inject.Provider;

import module.corecustomer.basedata.Logger;
import module.corecustomer.basepresentation.analytics.ActivityStackManager;
import module.corecustomer.basepresentation.errorhandler.KeyExchangeErrorHandler;
import module.libraries.core.navigation.actions.ActivityDataManager;

public final class BaseCustomerHomeStateActivity_MembersInjector<viewBinding extends ViewBinding> implements MembersInjector<BaseCustomerHomeStateActivity<viewBinding>> {
  private final Provider<Logger> loggerProvider;

  private final Provider<ActivityDataManager> activityDataManagerProvider;

  private final Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider;

  private final Provider<ActivityStackManager> activityStackManagerProvider;

  /**
   * Takes the providers in the same order that create and injectMembers use. Each provider has a
   * distinct type, so two arguments passed in the wrong positions would not compile.
   */
  public BaseCustomerHomeStateActivity_MembersInjector(Provider<Logger> loggerProvider,
      Provider<ActivityDataManager> activityDataManagerProvider,
      Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider,
      Provider<ActivityStackManager> activityStackManagerProvider) {
    this.loggerProvider = loggerProvider;
    this.activityDataManagerProvider = activityDataManagerProvider;
    this.keyExchangeErrorHandlerProvider = keyExchangeErrorHandlerProvider;
    this.activityStackManagerProvider = activityStackManagerProvider;
  }

  public static <viewBinding extends ViewBinding> MembersInjector<BaseCustomerHomeStateActivity<viewBinding>> create(
      Provider<Logger> loggerProvider, Provider<ActivityDataManager> activityDataManagerProvider,
      Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider,
      Provider<ActivityStackManager> activityStackManagerProvider) {
    return new BaseCustomerHomeStateActivity_MembersInjector<viewBinding>(loggerProvider, activityDataManagerProvider, keyExchangeErrorHandlerProvider, activityStackManagerProvider);
  }

  /**
   * Nothing is returned, and the values land only in the activity's fields. Those fields hold the
   * provided values once this returns, and reads before that see whatever the fields held earlier.
   */
  @Override
  public void injectMembers(BaseCustomerHomeStateActivity<viewBinding> instance) {
    // A failing provider stops the sequence at that point, and the fields before it have already
    // been overwritten.
    injectLogger(instance, loggerProvider.get());
    injectActivityDataManager(instance, activityDataManagerProvider.get());
    injectKeyExchangeErrorHandler(instance, keyExchangeErrorHandlerProvider.get());
    injectActivityStackManager(instance, activityStackManagerProvider.get());
  }

  public static <viewBinding extends ViewBinding> void injectLogger(
      BaseCustomerHomeStateActivity<viewBinding> instance, Logger logger) {
    instance.logger = logger;
  }

  /**
   * A direct write with no checks, so passing null clears the activity's data manager field.
   */
  public static <viewBinding extends ViewBinding> void injectActivityDataManager(
      BaseCustomerHomeStateActivity<viewBinding> instance,
      ActivityDataManager activityDataManager) {
    instance.activityDataManager = activityDataManager;
  }

  public static <viewBinding extends ViewBinding> void injectKeyExchangeErrorHandler(
      BaseCustomerHomeStateActivity<viewBinding> instance,
      KeyExchangeErrorHandler keyExchangeErrorHandler) {
    instance.keyExchangeErrorHandler = keyExchangeErrorHandler;
  }

  public static <viewBinding extends ViewBinding> void injectActivityStackManager(
      BaseCustomerHomeStateActivity<viewBinding> instance,
      ActivityStackManager activityStackManager) {
    instance.activityStackManager = activityStackManager;
  }
}
