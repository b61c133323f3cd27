/*
 * Supplies a Chucker library ChuckerInterceptor built from a Context. get() takes the context from
 * its provider each time and forwards it through the static getChuckInterceptorInstance to
 * InterceptorModule.INSTANCE.
 */
package module.common.core.data.di;

import android.content.Context;

import com.chuckerteam.chucker.api.ChuckerInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InterceptorModule_GetChuckInterceptorInstanceFactory implements Factory<ChuckerInterceptor> {
  private final Provider<Context> contextProvider;

  public InterceptorModule_GetChuckInterceptorInstanceFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ChuckerInterceptor get() {
    // A new lookup happens on every call, and the factory keeps no interceptor of its own.
    return getChuckInterceptorInstance(contextProvider.get());
  }

  public static InterceptorModule_GetChuckInterceptorInstanceFactory create(
      Provider<Context> contextProvider) {
    return new InterceptorModule_GetChuckInterceptorInstanceFactory(contextProvider);
  }

  public static ChuckerInterceptor getChuckInterceptorInstance(Context context) {
    // checkNotNullFromProvides throws a NullPointerException if InterceptorModule returns null.
    return Preconditions.checkNotNullFromProvides(InterceptorModule.INSTANCE.getChuckInterceptorInstance(context));
  }
}
