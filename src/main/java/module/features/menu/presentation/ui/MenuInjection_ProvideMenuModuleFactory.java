/*
 * Supplies the MenuModule built by MenuInjection.INSTANCE.provideMenuModule, which takes no
 * inputs, so one stateless factory instance can serve every caller and get() rejects a null
 * result.
 */
package module.features.menu.presentation.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import module.corecustomer.customerhub.feature.MenuModule;

public final class MenuInjection_ProvideMenuModuleFactory implements Factory<MenuModule> {
  @Override
  public MenuModule get() {
    return provideMenuModule();
  }

  public static MenuInjection_ProvideMenuModuleFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MenuModule provideMenuModule() {
    return Preconditions.checkNotNullFromProvides(MenuInjection.INSTANCE.provideMenuModule());
  }

  /**
   * The holder class is loaded only when create() first reads INSTANCE, and JVM class
   * initialisation builds the shared factory exactly once.
   */
  private static final class InstanceHolder {
    private static final MenuInjection_ProvideMenuModuleFactory INSTANCE = new MenuInjection_ProvideMenuModuleFactory();
  }
}
