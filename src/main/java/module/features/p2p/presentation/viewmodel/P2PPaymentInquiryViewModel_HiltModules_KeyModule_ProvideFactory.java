/*
 * Wraps KeyModule.provide for the inquiry view model's key string in a Dagger factory that rejects
 * null. The factory is stateless, so create always returns the single instance that the holder
 * class builds lazily.
 */
package module.features.p2p.presentation.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class P2PPaymentInquiryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static P2PPaymentInquiryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Returns the constant class name after checkNotNullFromProvides confirms it is non-null.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(P2PPaymentInquiryViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final P2PPaymentInquiryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new P2PPaymentInquiryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
