/*
 * Exposes KeyModule.provide() as a Dagger Factory<String>. Both get() and the static provide()
 * return the view model's key string after a not-null check, and create() hands back one shared
 * factory.
 */
package module.features.applink.presentation.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplinkInquiryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ApplinkInquiryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ApplinkInquiryViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is loaded on the first create() call, so the single instance is built once,
   * lazily, without explicit locking.
   */
  private static final class InstanceHolder {
    private static final ApplinkInquiryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ApplinkInquiryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
