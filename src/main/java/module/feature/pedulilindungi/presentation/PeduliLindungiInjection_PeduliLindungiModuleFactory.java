/*
 * Exposes the PeduliLindungiModule held by the PeduliLindungiInjection singleton as a Dagger
 * factory; get() and the static peduliLindungiModule() both call that singleton's method each time
 * rather than caching a result.
 */
package module.feature.pedulilindungi.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import module.corecustomer.customerhub.feature.amal.PeduliLindungiModule;

public final class PeduliLindungiInjection_PeduliLindungiModuleFactory implements Factory<PeduliLindungiModule> {
  @Override
  public PeduliLindungiModule get() {
    return peduliLindungiModule();
  }

  public static PeduliLindungiInjection_PeduliLindungiModuleFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PeduliLindungiModule peduliLindungiModule() {
    // Throws if the provider method returns null, so consumers never receive a null module.
    return Preconditions.checkNotNullFromProvides(PeduliLindungiInjection.INSTANCE.peduliLindungiModule());
  }

  private static final class InstanceHolder {
    private static final PeduliLindungiInjection_PeduliLindungiModuleFactory INSTANCE = new PeduliLindungiInjection_PeduliLindungiModuleFactory();
  }
}
