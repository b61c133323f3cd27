/*
 * Exposes KeyModule.provide() as a Dagger Factory of String. It has no dependencies, so create()
 * returns one shared instance from a lazily loaded holder class.
 */
package module.feature.cardlesswithdrawal.presentation.cardless.denom;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CardLessDenomViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CardLessDenomViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null key throws here instead of entering the key set.
    return Preconditions.checkNotNullFromProvides(CardLessDenomViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CardLessDenomViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CardLessDenomViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
