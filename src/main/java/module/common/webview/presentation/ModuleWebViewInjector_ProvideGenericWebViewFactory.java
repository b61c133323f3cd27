/*
 * Supplies the GenericWebViewModule binding by delegating to ModuleWebViewInjector's INSTANCE on
 * every get(). The factory holds no state.
 */
package module.common.webview.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import module.corecustomer.customerhub.feature.GenericWebViewModule;

public final class ModuleWebViewInjector_ProvideGenericWebViewFactory implements Factory<GenericWebViewModule> {
  @Override
  public GenericWebViewModule get() {
    return provideGenericWebView();
  }

  /**
   * Returns one shared factory, which is created lazily the first time InstanceHolder is used.
   * Sharing is possible because the factory has no state.
   */
  public static ModuleWebViewInjector_ProvideGenericWebViewFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Throws NullPointerException if the module method returns null, so consumers never receive
   * null.
   */
  public static GenericWebViewModule provideGenericWebView() {
    return Preconditions.checkNotNullFromProvides(ModuleWebViewInjector.INSTANCE.provideGenericWebView());
  }

  private static final class InstanceHolder {
    private static final ModuleWebViewInjector_ProvideGenericWebViewFactory INSTANCE = new ModuleWebViewInjector_ProvideGenericWebViewFactory();
  }
}
