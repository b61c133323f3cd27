/*
 * Supplies a shared single instance of the Dagger factory for KeyModule's key string. provide()
 * calls KueInquiryViewModel_HiltModules.KeyModule.provide() and passes the result through Dagger's
 * null check, which throws when a @Provides method returns null.
 */
package module.feature.kue.presentation.transaction.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class KueInquiryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static KueInquiryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(KueInquiryViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class builds INSTANCE lazily, the first time create() reads it.
   */
  private static final class InstanceHolder {
    private static final KueInquiryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new KueInquiryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
