/*
 * Supplies the LocationDetailViewModel key string to Dagger through one stateless shared factory
 * that calls KeyModule.provide and fails on a null result through Preconditions.
 */
package module.feature.pedulilindungi.presentation.locationdetail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LocationDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LocationDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(LocationDetailViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM creates the single instance lazily, the first time create() reads this holder.
   */
  private static final class InstanceHolder {
    private static final LocationDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LocationDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
