/*
 * Supplies the MyQrModule binding as a Dagger factory with no dependencies. Both get and the
 * static provideMyQrModule delegate to the QRGenerateInjection singleton and reject a null result
 * with an exception.
 */
package module.features.qrgenerate.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import module.corecustomer.customerhub.feature.MyQrModule;

public final class QRGenerateInjection_ProvideMyQrModuleFactory implements Factory<MyQrModule> {
  @Override
  public MyQrModule get() {
    return provideMyQrModule();
  }

  public static QRGenerateInjection_ProvideMyQrModuleFactory create() {
    // Returns one shared instance, created lazily the first time the holder class is touched.
    return InstanceHolder.INSTANCE;
  }

  public static MyQrModule provideMyQrModule() {
    return Preconditions.checkNotNullFromProvides(QRGenerateInjection.INSTANCE.provideMyQrModule());
  }

  private static final class InstanceHolder {
    private static final QRGenerateInjection_ProvideMyQrModuleFactory INSTANCE = new QRGenerateInjection_ProvideMyQrModuleFactory();
  }
}
