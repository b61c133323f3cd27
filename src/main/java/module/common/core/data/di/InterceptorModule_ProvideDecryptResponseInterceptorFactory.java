/*
 * Supplies a DecryptResponseInterceptor that is built around a GetCustomerCoreSec value. get()
 * takes that value from its provider on each call and passes it through the static
 * provideDecryptResponseInterceptor to InterceptorModule.INSTANCE.
 */
package module.common.core.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import module.common.core.data.security.GetCustomerCoreSec;
import module.corecustomer.basedata.interceptor.DecryptResponseInterceptor;

public final class InterceptorModule_ProvideDecryptResponseInterceptorFactory implements Factory<DecryptResponseInterceptor> {
  private final Provider<GetCustomerCoreSec> coreSecurityProvider;

  public InterceptorModule_ProvideDecryptResponseInterceptorFactory(
      Provider<GetCustomerCoreSec> coreSecurityProvider) {
    this.coreSecurityProvider = coreSecurityProvider;
  }

  @Override
  public DecryptResponseInterceptor get() {
    // GetCustomerCoreSec is resolved on every call, and the factory holds no interceptor between
    // calls.
    return provideDecryptResponseInterceptor(coreSecurityProvider.get());
  }

  public static InterceptorModule_ProvideDecryptResponseInterceptorFactory create(
      Provider<GetCustomerCoreSec> coreSecurityProvider) {
    return new InterceptorModule_ProvideDecryptResponseInterceptorFactory(coreSecurityProvider);
  }

  public static DecryptResponseInterceptor provideDecryptResponseInterceptor(
      GetCustomerCoreSec coreSecurity) {
    // If InterceptorModule returns null, checkNotNullFromProvides throws a NullPointerException
    // here.
    return Preconditions.checkNotNullFromProvides(InterceptorModule.INSTANCE.provideDecryptResponseInterceptor(coreSecurity));
  }
}
