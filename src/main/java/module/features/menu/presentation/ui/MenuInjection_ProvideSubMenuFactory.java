/*
 * Supplies the SubMenuModule from MenuInjection.INSTANCE.provideSubMenu. It has no dependencies,
 * so create() hands out one shared factory and each get() call delegates to the static provider
 * method.
 */
package module.features.menu.presentation.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import module.corecustomer.customerhub.feature.SubMenuModule;

public final class MenuInjection_ProvideSubMenuFactory implements Factory<SubMenuModule> {
  @Override
  public SubMenuModule get() {
    return provideSubMenu();
  }

  public static MenuInjection_ProvideSubMenuFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SubMenuModule provideSubMenu() {
    // A null from provideSubMenu causes checkNotNullFromProvides to throw instead of injecting
    // null.
    return Preconditions.checkNotNullFromProvides(MenuInjection.INSTANCE.provideSubMenu());
  }

  private static final class InstanceHolder {
    private static final MenuInjection_ProvideSubMenuFactory INSTANCE = new MenuInjection_ProvideSubMenuFactory();
  }
}
