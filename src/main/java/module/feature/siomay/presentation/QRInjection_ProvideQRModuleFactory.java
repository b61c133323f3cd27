/*
 * Supplies QRModule by delegating to QRInjection.INSTANCE.provideQRModule and rejecting a null
 * result through Dagger's precondition check.
 */
package module.feature.siomay.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import module.corecustomer.customerhub.feature.QRModule;

public final class QRInjection_ProvideQRModuleFactory implements Factory<QRModule> {
  @Override
  public QRModule get() {
    return provideQRModule();
  }

  public static QRInjection_ProvideQRModuleFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static QRModule provideQRModule() {
    return Preconditions.checkNotNullFromProvides(QRInjection.INSTANCE.provideQRModule());
  }

  /**
   * The holder class delays creating the single stateless factory until create first touches it,
   * and the JVM's class initialization makes that creation happen once.
   */
  private static final class InstanceHolder {
    private static final QRInjection_ProvideQRModuleFactory INSTANCE = new QRInjection_ProvideQRModuleFactory();
  }
}
