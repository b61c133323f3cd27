/*
 * Wraps the SubMenuPaymentViewModel key string in a Factory. get and provide both forward to
 * KeyModule.provide, and the result is rejected if null. Since the factory is stateless, create
 * returns one shared instance.
 */
package module.features.menu.presentation.ui.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SubMenuPaymentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SubMenuPaymentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SubMenuPaymentViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder idiom: the JVM builds INSTANCE once, the first time create reads it.
   */
  private static final class InstanceHolder {
    private static final SubMenuPaymentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SubMenuPaymentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
