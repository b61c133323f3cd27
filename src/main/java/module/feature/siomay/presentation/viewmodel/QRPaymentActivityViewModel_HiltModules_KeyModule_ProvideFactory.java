/*
 * Exposes KeyModule.provide as a Factory of the QRPaymentActivityViewModel key. create returns one
 * lazily held shared instance, and provide throws if the module returns null.
 */
package module.feature.siomay.presentation.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class QRPaymentActivityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static QRPaymentActivityViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(QRPaymentActivityViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final QRPaymentActivityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new QRPaymentActivityViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
