/*
 * Supplies GenericWebViewModule.DeepLink in two steps: it resolves a GenericWebViewModule from its
 * provider, then passes it to ModuleWebViewInjector.INSTANCE.provideWebviewDeeplink. Because it
 * holds that provider, create builds a new factory on each call.
 */
package module.common.webview.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import module.corecustomer.customerhub.feature.GenericWebViewModule;

public final class ModuleWebViewInjector_ProvideWebviewDeeplinkFactory implements Factory<GenericWebViewModule.DeepLink> {
  private final Provider<GenericWebViewModule> genericWebViewModuleProvider;

  public ModuleWebViewInjector_ProvideWebviewDeeplinkFactory(
      Provider<GenericWebViewModule> genericWebViewModuleProvider) {
    this.genericWebViewModuleProvider = genericWebViewModuleProvider;
  }

  /**
   * The module provider is queried on every get(), so each DeepLink comes from whatever module
   * instance that binding yields at that moment.
   */
  @Override
  public GenericWebViewModule.DeepLink get() {
    return provideWebviewDeeplink(genericWebViewModuleProvider.get());
  }

  public static ModuleWebViewInjector_ProvideWebviewDeeplinkFactory create(
      Provider<GenericWebViewModule> genericWebViewModuleProvider) {
    return new ModuleWebViewInjector_ProvideWebviewDeeplinkFactory(genericWebViewModuleProvider);
  }

  /**
   * A null result from the module method raises NullPointerException here.
   */
  public static GenericWebViewModule.DeepLink provideWebviewDeeplink(
      GenericWebViewModule genericWebViewModule) {
    return Preconditions.checkNotNullFromProvides(ModuleWebViewInjector.INSTANCE.provideWebviewDeeplink(genericWebViewModule));
  }
}
