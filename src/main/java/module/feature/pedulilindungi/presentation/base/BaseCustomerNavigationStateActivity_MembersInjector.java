/*
 * Fills four dependency fields on a BaseCustomerNavigationStateActivity of any type arguments: the
 * logger, activity data manager, key exchange error handler and activity stack manager. The
 * constructor stores one provider per dependency. injectMembers then asks each provider for a
 * value and hands it to the matching static setter, which assigns the activity field directly. The
 * static setters take plain values, so they can also be called on their own without any provider.
 * The type parameters only mirror the activity's bounds and add no behaviour.
 */
package module.feature.pedulilindungi.presentation.base;

import androidx.viewbinding.ViewBinding;

import dagger.MembersInjector;

import javax.inject.Provider;

import module.corecustomer.basedata.Logger;
import module.corecustomer.basepresentation.analytics.ActivityStackManager;
import module.corecustomer.basepresentation.errorhandler.KeyExchangeErrorHandler;
import module.corecustomer.basepresentation.statemanagement.BaseCustomerEvent;
import module.libraries.core.navigation.actions.ActivityDataManager;

/**
 * The type parameters copy the activity's bounds so that this injector fits any concrete activity
 * subtype without casts.
 */
public final class BaseCustomerNavigationStateActivity_MembersInjector<Binding extends ViewBinding, Action extends CustomerStateRouter, ViewModel extends BaseCustomerStateViewModel<Event, State>, Event extends BaseCustomerEvent, State extends BaseCustomerState> implements MembersInjector<BaseCustomerNavigationStateActivity<Binding, Action, ViewModel, Event, State>> {
  /**
   * One provider per injected field; each is consulted once per injectMembers call.
   */
  private final Provider<Logger> loggerProvider;

  private final Provider<ActivityDataManager> activityDataManagerProvider;

  private final Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider;

  private final Provider<ActivityStackManager> activityStackManagerProvider;

  /**
   * Providers are held here, not resolved; values are fetched only when injectMembers runs, so
   * each injection may see a new instance depending on the provider.
   */
  public BaseCustomerNavigationStateActivity_MembersInjector(Provider<Logger> loggerProvider,
      Provider<ActivityDataManager> activityDataManagerProvider,
      Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider,
      Provider<ActivityStackManager> activityStackManagerProvider) {
    this.loggerProvider = loggerProvider;
    this.activityDataManagerProvider = activityDataManagerProvider;
    this.keyExchangeErrorHandlerProvider = keyExchangeErrorHandlerProvider;
    this.activityStackManagerProvider = activityStackManagerProvider;
  }

  /**
   * Static factory equivalent to the constructor; type arguments are inferred at the call site.
   */
  public static <Binding extends ViewBinding, Action extends CustomerStateRouter, ViewModel extends BaseCustomerStateViewModel<Event, State>, Event extends BaseCustomerEvent, State extends BaseCustomerState> MembersInjector<BaseCustomerNavigationStateActivity<Binding, Action, ViewModel, Event, State>> create(
      Provider<Logger> loggerProvider,
      Provider<ActivityDataManager> activityDataManagerProvider,
      Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider,
      Provider<ActivityStackManager> activityStackManagerProvider) {
    return new BaseCustomerNavigationStateActivity_MembersInjector<Binding, Action, ViewModel, Event, State>(loggerProvider, activityDataManagerProvider, keyExchangeErrorHandlerProvider, activityStackManagerProvider);
  }

  /**
   * The order is logger, data manager, error handler, then stack manager, and each provider's
   * get() runs just before its field is set. If a provider throws, the earlier fields are already
   * assigned and the later ones are left untouched.
   */
  @Override
  public void injectMembers(
      BaseCustomerNavigationStateActivity<Binding, Action, ViewModel, Event, State> instance) {
    injectLogger(instance, loggerProvider.get());
    injectActivityDataManager(instance, activityDataManagerProvider.get());
    injectKeyExchangeErrorHandler(instance, keyExchangeErrorHandlerProvider.get());
    injectActivityStackManager(instance, activityStackManagerProvider.get());
  }

  public static <Binding extends ViewBinding, Action extends CustomerStateRouter, ViewModel extends BaseCustomerStateViewModel<Event, State>, Event extends BaseCustomerEvent, State extends BaseCustomerState> void injectLogger(
      BaseCustomerNavigationStateActivity<Binding, Action, ViewModel, Event, State> instance,
      Logger logger) {
    // Writes the field directly, which requires the activity's logger field to be accessible from
    // this package; a null argument is stored as given.
    instance.logger = logger;
  }

  public static <Binding extends ViewBinding, Action extends CustomerStateRouter, ViewModel extends BaseCustomerStateViewModel<Event, State>, Event extends BaseCustomerEvent, State extends BaseCustomerState> void injectActivityDataManager(
      BaseCustomerNavigationStateActivity<Binding, Action, ViewModel, Event, State> instance,
      ActivityDataManager activityDataManager) {
    // Replaces any value already held, so calling this twice keeps only the second manager.
    instance.activityDataManager = activityDataManager;
  }

  public static <Binding extends ViewBinding, Action extends CustomerStateRouter, ViewModel extends BaseCustomerStateViewModel<Event, State>, Event extends BaseCustomerEvent, State extends BaseCustomerState> void injectKeyExchangeErrorHandler(
      BaseCustomerNavigationStateActivity<Binding, Action, ViewModel, Event, State> instance,
      KeyExchangeErrorHandler keyExchangeErrorHandler) {
    instance.keyExchangeErrorHandler = keyExchangeErrorHandler;
  }

  public static <Binding extends ViewBinding, Action extends CustomerStateRouter, ViewModel extends BaseCustomerStateViewModel<Event, State>, Event extends BaseCustomerEvent, State extends BaseCustomerState> void injectActivityStackManager(
      BaseCustomerNavigationStateActivity<Binding, Action, ViewModel, Event, State> instance,
      ActivityStackManager activityStackManager) {
    instance.activityStackManager = activityStackManager;
  }
}
