/*
 * Wraps KeyModule's key string in a Factory<String>, with one reusable instance that keeps no
 * state.
 */
package module.features.recurring.presentation.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InquiryRecurringViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static InquiryRecurringViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the holder's instance, which is created on first access and reused afterwards.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws rather than passing on a null key.
    return Preconditions.checkNotNullFromProvides(InquiryRecurringViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final InquiryRecurringViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InquiryRecurringViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
