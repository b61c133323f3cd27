/*
 * Builds KYCExternalRouter instances for Dagger from an Android Context and a
 * GenericWebViewModule. get() reads both values from their providers on each call and passes them
 * to newInstance, which runs the constructor. Each get() therefore constructs a new router from
 * whatever the providers return at that moment.
 */
package module.feature.kyc.presentation;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import module.corecustomer.customerhub.feature.GenericWebViewModule;

public final class KYCExternalRouter_Factory implements Factory<KYCExternalRouter> {
  private final Provider<Context> contextProvider;

  private final Provider<GenericWebViewModule> genericWebViewModuleProvider;

  public KYCExternalRouter_Factory(
      Provider<Context> contextProvider,
      Provider<GenericWebViewModule> genericWebViewModuleProvider) {
    this.contextProvider = contextProvider;
    this.genericWebViewModuleProvider = genericWebViewModuleProvider;
  }

  @Override
  public KYCExternalRouter get() {
    return newInstance(contextProvider.get(), genericWebViewModuleProvider.get());
  }

  public static KYCExternalRouter_Factory create(
      Provider<Context> contextProvider,
      Provider<GenericWebViewModule> genericWebViewModuleProvider) {
    return new KYCExternalRouter_Factory(contextProvider, genericWebViewModuleProvider);
  }

  /**
   * Skips the providers, so a caller that already holds the two values can build a router directly
   * in the same argument order.
   */
  public static KYCExternalRouter newInstance(Context context,
      GenericWebViewModule genericWebViewModule) {
    return new KYCExternalRouter(context, genericWebViewModule);
  }
}
