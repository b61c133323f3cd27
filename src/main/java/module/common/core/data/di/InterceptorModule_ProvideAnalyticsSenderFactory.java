/*
 * Supplies an AnalyticSender from the Application. get() reads the application provider on each
 * call and passes it through the static provideAnalyticsSender to InterceptorModule.INSTANCE.
 */
package module.common.core.data.di;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import module.libraries.logging.AnalyticSender;

public final class InterceptorModule_ProvideAnalyticsSenderFactory implements Factory<AnalyticSender> {
  private final Provider<Application> applicationProvider;

  public InterceptorModule_ProvideAnalyticsSenderFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AnalyticSender get() {
    // Nothing is stored by this factory, so repeated get() calls each reach InterceptorModule
    // again.
    return provideAnalyticsSender(applicationProvider.get());
  }

  public static InterceptorModule_ProvideAnalyticsSenderFactory create(
      Provider<Application> applicationProvider) {
    return new InterceptorModule_ProvideAnalyticsSenderFactory(applicationProvider);
  }

  public static AnalyticSender provideAnalyticsSender(Application application) {
    // checkNotNullFromProvides throws a NullPointerException if the module hands back null.
    return Preconditions.checkNotNullFromProvides(InterceptorModule.INSTANCE.provideAnalyticsSender(application));
  }
}
