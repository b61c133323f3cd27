/*
 * Produces an HTTPCodeResponseInterceptor from four dependencies: a Context, an
 * ActivityDataManager, a GenericErrorModule and a Logger. Each get() resolves all four providers
 * and passes them through the static getHTTPResponseCodeInterceptor to InterceptorModule.INSTANCE.
 * The static method also lets callers that already hold the four values build the interceptor
 * without providers. The constructor, create() and the static method all take the dependencies in
 * one fixed order.
 */
package module.common.core.data.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import module.corecustomer.basedata.Logger;
import module.corecustomer.basedata.interceptor.HTTPCodeResponseInterceptor;
import module.corecustomer.customerhub.feature.GenericErrorModule;
import module.libraries.core.navigation.actions.ActivityDataManager;

public final class InterceptorModule_GetHTTPResponseCodeInterceptorFactory implements Factory<HTTPCodeResponseInterceptor> {
  private final Provider<Context> contextProvider;

  private final Provider<ActivityDataManager> activityDataManagerProvider;

  private final Provider<GenericErrorModule> genericErrorModuleProvider;

  private final Provider<Logger> loggerProvider;

  public InterceptorModule_GetHTTPResponseCodeInterceptorFactory(Provider<Context> contextProvider,
      Provider<ActivityDataManager> activityDataManagerProvider,
      Provider<GenericErrorModule> genericErrorModuleProvider, Provider<Logger> loggerProvider) {
    this.contextProvider = contextProvider;
    this.activityDataManagerProvider = activityDataManagerProvider;
    this.genericErrorModuleProvider = genericErrorModuleProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public HTTPCodeResponseInterceptor get() {
    // Arguments are evaluated left to right, so the context is resolved first and the logger last.
    // A provider that throws stops the later ones from being called.
    return getHTTPResponseCodeInterceptor(contextProvider.get(), activityDataManagerProvider.get(), genericErrorModuleProvider.get(), loggerProvider.get());
  }

  public static InterceptorModule_GetHTTPResponseCodeInterceptorFactory create(
      Provider<Context> contextProvider, Provider<ActivityDataManager> activityDataManagerProvider,
      Provider<GenericErrorModule> genericErrorModuleProvider, Provider<Logger> loggerProvider) {
    // Each parameter has a distinct type, but the positional order still has to match the
    // constructor exactly.
    return new InterceptorModule_GetHTTPResponseCodeInterceptorFactory(contextProvider, activityDataManagerProvider, genericErrorModuleProvider, loggerProvider);
  }

  public static HTTPCodeResponseInterceptor getHTTPResponseCodeInterceptor(Context context,
      ActivityDataManager activityDataManager, GenericErrorModule genericErrorModule,
      Logger logger) {
    // A null from InterceptorModule is turned into a NullPointerException here, so the interceptor
    // binding is never null.
    return Preconditions.checkNotNullFromProvides(InterceptorModule.INSTANCE.getHTTPResponseCodeInterceptor(context, activityDataManager, genericErrorModule, logger));
  }
}
