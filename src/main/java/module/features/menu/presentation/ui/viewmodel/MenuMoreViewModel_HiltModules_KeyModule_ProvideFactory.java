/*
 * Exposes the MenuMoreViewModel key string as a Factory by forwarding to KeyModule.provide, with
 * the result null-checked. The factory holds no state, so create always hands back one shared
 * instance.
 */
package module.features.menu.presentation.ui.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MenuMoreViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MenuMoreViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MenuMoreViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initializes this holder once, the first time create touches it, so the instance is
   * built lazily.
   */
  private static final class InstanceHolder {
    private static final MenuMoreViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MenuMoreViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
