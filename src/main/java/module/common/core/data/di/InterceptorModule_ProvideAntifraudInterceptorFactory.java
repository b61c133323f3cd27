/*
 * get() reads the BraneroAntifraud provider and passes the value through the static
 * provideAntifraudInterceptor to InterceptorModule.INSTANCE. Within this module, the full chain
 * runs from Application to AnalyticSender to BraneroAntifraud to this interceptor.
 */
package module.common.core.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import module.domain.security.domain.abstraction.antifraud.BraneroAntifraud;
import module.domain.security.interceptor.AntifraudInterceptor;

/**
 * Wraps the antifraud component in an interceptor, so it depends on a BraneroAntifraud binding.
 */
public final class InterceptorModule_ProvideAntifraudInterceptorFactory implements Factory<AntifraudInterceptor> {
  private final Provider<BraneroAntifraud> antifraudProvider;

  public InterceptorModule_ProvideAntifraudInterceptorFactory(
      Provider<BraneroAntifraud> antifraudProvider) {
    this.antifraudProvider = antifraudProvider;
  }

  @Override
  public AntifraudInterceptor get() {
    // The antifraud value is requested on every call, so this factory adds no caching of its own.
    return provideAntifraudInterceptor(antifraudProvider.get());
  }

  public static InterceptorModule_ProvideAntifraudInterceptorFactory create(
      Provider<BraneroAntifraud> antifraudProvider) {
    return new InterceptorModule_ProvideAntifraudInterceptorFactory(antifraudProvider);
  }

  public static AntifraudInterceptor provideAntifraudInterceptor(BraneroAntifraud antifraud) {
    // checkNotNullFromProvides converts a null interceptor into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(InterceptorModule.INSTANCE.provideAntifraudInterceptor(antifraud));
  }
}
