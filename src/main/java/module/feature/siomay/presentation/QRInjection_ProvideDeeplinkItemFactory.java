/*
 * Supplies QRModule.DeepLink to Dagger by fetching a QRModule from its provider and handing it to
 * QRInjection.INSTANCE.provideDeeplinkItem.
 */
package module.feature.siomay.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import module.corecustomer.customerhub.feature.QRModule;

public final class QRInjection_ProvideDeeplinkItemFactory implements Factory<QRModule.DeepLink> {
  private final Provider<QRModule> qrModuleProvider;

  public QRInjection_ProvideDeeplinkItemFactory(Provider<QRModule> qrModuleProvider) {
    this.qrModuleProvider = qrModuleProvider;
  }

  @Override
  public QRModule.DeepLink get() {
    return provideDeeplinkItem(qrModuleProvider.get());
  }

  public static QRInjection_ProvideDeeplinkItemFactory create(
      Provider<QRModule> qrModuleProvider) {
    return new QRInjection_ProvideDeeplinkItemFactory(qrModuleProvider);
  }

  public static QRModule.DeepLink provideDeeplinkItem(QRModule qrModule) {
    // checkNotNullFromProvides throws a NullPointerException when the provides method returns
    // null, so a null DeepLink fails here instead of reaching an injection site.
    return Preconditions.checkNotNullFromProvides(QRInjection.INSTANCE.provideDeeplinkItem(qrModule));
  }
}
