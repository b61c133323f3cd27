/*
 * Exposes KeyModule.provide() as a Dagger Factory of String. create() returns one shared instance
 * from a holder class, and provide() rejects a null key through checkNotNullFromProvides.
 */
package module.feature.cardlesswithdrawal.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CardLessActivityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CardLessActivityViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CardLessActivityViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * INSTANCE is built only when InstanceHolder is first touched, which happens on the first
     * create() call.
     */
    private static final CardLessActivityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CardLessActivityViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
