/*
 * Exposes the CicoModule held by the CicoInjection singleton as a factory. Both get() and the
 * static provideCicoModule call CicoInjection.INSTANCE.provideCicoModule and fail if it returns
 * null.
 */
package module.feature.cico.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import module.corecustomer.customerhub.feature.CicoModule;

public final class CicoInjection_ProvideCicoModuleFactory implements Factory<CicoModule> {
  @Override
  public CicoModule get() {
    return provideCicoModule();
  }

  /**
   * Returns the same shared factory on every call; it is created lazily in the holder class below.
   */
  public static CicoInjection_ProvideCicoModuleFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CicoModule provideCicoModule() {
    return Preconditions.checkNotNullFromProvides(CicoInjection.INSTANCE.provideCicoModule());
  }

  private static final class InstanceHolder {
    private static final CicoInjection_ProvideCicoModuleFactory INSTANCE = new CicoInjection_ProvideCicoModuleFactory();
  }
}
