/*
 * Supplies the StaticWebViewModule binding by delegating to ModuleWebViewInjector's INSTANCE on
 * every get(). The factory holds no state.
 */
package module.common.webview.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import module.corecustomer.customerhub.feature.StaticWebViewModule;

public final class ModuleWebViewInjector_ProvideWebViewActivityFactory implements Factory<StaticWebViewModule> {
  @Override
  public StaticWebViewModule get() {
    return provideWebViewActivity();
  }

  /**
   * Returns one shared factory, which is created lazily the first time InstanceHolder is used.
   * Sharing is possible because the factory has no state.
   */
  public static ModuleWebViewInjector_ProvideWebViewActivityFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Throws NullPointerException if provideWebViewActivity returns null, so consumers never receive
   * null.
   */
  public static StaticWebViewModule provideWebViewActivity() {
    return Preconditions.checkNotNullFromProvides(ModuleWebViewInjector.INSTANCE.provideWebViewActivity());
  }

  private static final class InstanceHolder {
    private static final ModuleWebViewInjector_ProvideWebViewActivityFactory INSTANCE = new ModuleWebViewInjector_ProvideWebViewActivityFactory();
  }
}
