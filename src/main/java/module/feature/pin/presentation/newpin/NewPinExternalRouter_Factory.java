/*
 * Builds NewPinExternalRouter objects from a Context and a LoginModule. get() pulls a value from
 * each Provider and passes both to newInstance, which calls the router's constructor. create is a
 * static shortcut to this factory's constructor.
 */
package module.feature.pin.presentation.newpin;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import module.corecustomer.customerhub.feature.LoginModule;

public final class NewPinExternalRouter_Factory implements Factory<NewPinExternalRouter> {
  private final Provider<Context> contextProvider;

  private final Provider<LoginModule> loginModuleProvider;

  public NewPinExternalRouter_Factory(Provider<Context> contextProvider,
      Provider<LoginModule> loginModuleProvider) {
    this.contextProvider = contextProvider;
    this.loginModuleProvider = loginModuleProvider;
  }

  @Override
  public NewPinExternalRouter get() {
    return newInstance(contextProvider.get(), loginModuleProvider.get());
  }

  public static NewPinExternalRouter_Factory create(Provider<Context> contextProvider,
      Provider<LoginModule> loginModuleProvider) {
    return new NewPinExternalRouter_Factory(contextProvider, loginModuleProvider);
  }

  /**
   * Builds the router directly from ready values, skipping the Providers; get() routes through
   * here.
   */
  public static NewPinExternalRouter newInstance(Context context, LoginModule loginModule) {
    return new NewPinExternalRouter(context, loginModule);
  }
}
