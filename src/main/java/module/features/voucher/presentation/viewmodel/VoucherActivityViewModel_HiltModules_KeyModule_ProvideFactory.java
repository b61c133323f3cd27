/*
 * Supplies the view model key string from KeyModule.provide to Dagger and rejects null with
 * NullPointerException. The factory is stateless, so create returns one shared instance.
 */
package module.features.voucher.presentation.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VoucherActivityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static VoucherActivityViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(VoucherActivityViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The shared factory is built lazily, once, through class initialization on the first create
   * call.
   */
  private static final class InstanceHolder {
    private static final VoucherActivityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VoucherActivityViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
