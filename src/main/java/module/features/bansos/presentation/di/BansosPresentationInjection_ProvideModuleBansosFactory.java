/*
 * Supplies the BansosModule for Dagger: get and the static provideModuleBansos both delegate to
 * the BansosPresentationInjection singleton, and Preconditions rejects a null result. create
 * returns one shared factory, held in a holder class that is initialised on first use.
 */
package module.features.bansos.presentation.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import module.corecustomer.customerhub.feature.BansosModule;

public final class BansosPresentationInjection_ProvideModuleBansosFactory implements Factory<BansosModule> {
  @Override
  public BansosModule get() {
    return provideModuleBansos();
  }

  public static BansosPresentationInjection_ProvideModuleBansosFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BansosModule provideModuleBansos() {
    return Preconditions.checkNotNullFromProvides(BansosPresentationInjection.INSTANCE.provideModuleBansos());
  }

  private static final class InstanceHolder {
    private static final BansosPresentationInjection_ProvideModuleBansosFactory INSTANCE = new BansosPresentationInjection_ProvideModuleBansosFactory();
  }
}
