/*
 * Produces a BraneroAntifraud from a Context and an AnalyticSender. The same InterceptorModule
 * also supplies an AnalyticSender binding. get() resolves both providers each time and forwards
 * them through the static provideAntifraud to InterceptorModule.INSTANCE.
 */
package module.common.core.data.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import module.domain.security.domain.abstraction.antifraud.BraneroAntifraud;
import module.libraries.logging.AnalyticSender;

public final class InterceptorModule_ProvideAntifraudFactory implements Factory<BraneroAntifraud> {
  private final Provider<Context> contextProvider;

  private final Provider<AnalyticSender> analyticsSenderProvider;

  public InterceptorModule_ProvideAntifraudFactory(Provider<Context> contextProvider,
      Provider<AnalyticSender> analyticsSenderProvider) {
    this.contextProvider = contextProvider;
    this.analyticsSenderProvider = analyticsSenderProvider;
  }

  @Override
  public BraneroAntifraud get() {
    // The context is fetched before the analytics sender. Neither the inputs nor the result are
    // kept between calls.
    return provideAntifraud(contextProvider.get(), analyticsSenderProvider.get());
  }

  public static InterceptorModule_ProvideAntifraudFactory create(Provider<Context> contextProvider,
      Provider<AnalyticSender> analyticsSenderProvider) {
    return new InterceptorModule_ProvideAntifraudFactory(contextProvider, analyticsSenderProvider);
  }

  public static BraneroAntifraud provideAntifraud(Context context, AnalyticSender analyticsSender) {
    // A null result from InterceptorModule raises a NullPointerException instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(InterceptorModule.INSTANCE.provideAntifraud(context, analyticsSender));
  }
}
