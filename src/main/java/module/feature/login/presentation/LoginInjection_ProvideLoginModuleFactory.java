/*
 * Supplies the LoginModule that the LoginInjection object provides, through a single shared
 * factory instance.
 */
package module.feature.login.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import module.corecustomer.customerhub.feature.LoginModule;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class LoginInjection_ProvideLoginModuleFactory implements Factory<LoginModule> {
  @Override
  public LoginModule get() {
    return provideLoginModule();
  }

  // Returns the holder's lazily created instance, so every caller shares one stateless factory.
  public static LoginInjection_ProvideLoginModuleFactory create() {
    return InstanceHolder.INSTANCE;
  }

  // Throws if LoginInjection.provideLoginModule returns null, because a provided value must not be
  // null.
  public static LoginModule provideLoginModule() {
    return Preconditions.checkNotNullFromProvides(LoginInjection.INSTANCE.provideLoginModule());
  }

  private static final class InstanceHolder {
    private static final LoginInjection_ProvideLoginModuleFactory INSTANCE = new LoginInjection_ProvideLoginModuleFactory();
  }
}
