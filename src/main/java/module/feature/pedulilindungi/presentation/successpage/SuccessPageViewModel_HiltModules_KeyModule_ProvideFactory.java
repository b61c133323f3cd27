/*
 * Hands the SuccessPageViewModel key string to Dagger by calling KeyModule.provide and throwing
 * NullPointerException if it returns null.
 */
package module.feature.pedulilindungi.presentation.successpage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SuccessPageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SuccessPageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Every call returns the same instance, built the first time InstanceHolder is used.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SuccessPageViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SuccessPageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SuccessPageViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
