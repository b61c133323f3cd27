/*
 * Fills a HistoryDetailActivity's injected fields from seven providers held since construction.
 * injectMembers first sets the three fields inherited from the base customer activity through that
 * base class's injector. It then sets the four fields declared for this screen through the static
 * inject methods below. Each provider is asked for a value once per injectMembers call, so what
 * the activity receives depends on how each provider is bound.
 */
package module.feature.history.presentation;

import dagger.MembersInjector;

import javax.inject.Provider;

import module.corecustomer.basedata.Logger;
import module.corecustomer.basepresentation.BaseCustomerBindingActivity_MembersInjector;
import module.corecustomer.basepresentation.analytics.ActivityStackManager;
import module.corecustomer.customerhub.feature.GenericWebViewModule;
import module.corecustomer.customerhub.feature.HistoryModule;
import module.feature.history.presentation.analytic.HistoryAnalytics;
import module.libraries.core.navigation.actions.ActivityDataManager;

/**
 * Each provider field pairs with one injected member of the activity.
 */
public final class HistoryDetailActivity_MembersInjector implements MembersInjector<HistoryDetailActivity> {
  private final Provider<Logger> loggerProvider;

  private final Provider<ActivityDataManager> activityDataManagerProvider;

  private final Provider<ActivityStackManager> activityStackManagerProvider;

  private final Provider<String> applicationIDProvider;

  private final Provider<GenericWebViewModule> genericWebViewModuleProvider;

  private final Provider<HistoryModule> historyModuleProvider;

  private final Provider<HistoryAnalytics> analyticsProvider;

  /**
   * Only stores the providers; none is asked for a value until injectMembers runs.
   */
  public HistoryDetailActivity_MembersInjector(Provider<Logger> loggerProvider,
      Provider<ActivityDataManager> activityDataManagerProvider,
      Provider<ActivityStackManager> activityStackManagerProvider,
      Provider<String> applicationIDProvider,
      Provider<GenericWebViewModule> genericWebViewModuleProvider,
      Provider<HistoryModule> historyModuleProvider, Provider<HistoryAnalytics> analyticsProvider) {
    this.loggerProvider = loggerProvider;
    this.activityDataManagerProvider = activityDataManagerProvider;
    this.activityStackManagerProvider = activityStackManagerProvider;
    this.applicationIDProvider = applicationIDProvider;
    this.genericWebViewModuleProvider = genericWebViewModuleProvider;
    this.historyModuleProvider = historyModuleProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Same as calling the constructor; returns the injector behind the MembersInjector interface.
   */
  public static MembersInjector<HistoryDetailActivity> create(Provider<Logger> loggerProvider,
      Provider<ActivityDataManager> activityDataManagerProvider,
      Provider<ActivityStackManager> activityStackManagerProvider,
      Provider<String> applicationIDProvider,
      Provider<GenericWebViewModule> genericWebViewModuleProvider,
      Provider<HistoryModule> historyModuleProvider, Provider<HistoryAnalytics> analyticsProvider) {
    return new HistoryDetailActivity_MembersInjector(loggerProvider, activityDataManagerProvider, activityStackManagerProvider, applicationIDProvider, genericWebViewModuleProvider, historyModuleProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(HistoryDetailActivity instance) {
    // Base-class fields go first, so they are already set when the screen-specific fields below
    // are assigned.
    BaseCustomerBindingActivity_MembersInjector.injectLogger(instance, loggerProvider.get());
    BaseCustomerBindingActivity_MembersInjector.injectActivityDataManager(instance, activityDataManagerProvider.get());
    BaseCustomerBindingActivity_MembersInjector.injectActivityStackManager(instance, activityStackManagerProvider.get());
    // The String provider carries the application ID; a provider returning null would leave the
    // field null, since no check is made here.
    injectApplicationID(instance, applicationIDProvider.get());
    injectGenericWebViewModule(instance, genericWebViewModuleProvider.get());
    injectHistoryModule(instance, historyModuleProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  /**
   * Assigns the field directly, so applicationID and the three fields below must stay non-private
   * and visible to this package; a null instance throws NullPointerException.
   */
  public static void injectApplicationID(HistoryDetailActivity instance, String applicationID) {
    instance.applicationID = applicationID;
  }

  public static void injectGenericWebViewModule(HistoryDetailActivity instance,
      GenericWebViewModule genericWebViewModule) {
    instance.genericWebViewModule = genericWebViewModule;
  }

  public static void injectHistoryModule(HistoryDetailActivity instance,
      HistoryModule historyModule) {
    instance.historyModule = historyModule;
  }

  /**
   * Usable on its own, for example to set a different HistoryAnalytics without running the full
   * injection.
   */
  public static void injectAnalytics(HistoryDetailActivity instance, HistoryAnalytics analytics) {
    instance.analytics = analytics;
  }
}
