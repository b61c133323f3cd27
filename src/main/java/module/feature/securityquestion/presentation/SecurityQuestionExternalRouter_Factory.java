/*
 * Builds SecurityQuestionExternalRouter objects for Dagger from a Context and a ResetPinModule,
 * each taken from its own provider.
 */
package module.feature.securityquestion.presentation;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import module.corecustomer.customerhub.feature.ResetPinModule;

public final class SecurityQuestionExternalRouter_Factory implements Factory<SecurityQuestionExternalRouter> {
  private final Provider<Context> contextProvider;

  private final Provider<ResetPinModule> resetPinModuleProvider;

  public SecurityQuestionExternalRouter_Factory(Provider<Context> contextProvider,
      Provider<ResetPinModule> resetPinModuleProvider) {
    this.contextProvider = contextProvider;
    this.resetPinModuleProvider = resetPinModuleProvider;
  }

  @Override
  public SecurityQuestionExternalRouter get() {
    return newInstance(contextProvider.get(), resetPinModuleProvider.get());
  }

  /**
   * Static form of the constructor.
   */
  public static SecurityQuestionExternalRouter_Factory create(
      Provider<Context> contextProvider, Provider<ResetPinModule> resetPinModuleProvider) {
    return new SecurityQuestionExternalRouter_Factory(contextProvider, resetPinModuleProvider);
  }

  /**
   * Constructs the router directly from given values, for callers that do not go through the
   * providers.
   */
  public static SecurityQuestionExternalRouter newInstance(Context context,
      ResetPinModule resetPinModule) {
    return new SecurityQuestionExternalRouter(context, resetPinModule);
  }
}
