/*
 * Exposes KeyModule's key string to Dagger as a Factory. provide() rejects a null through
 * checkNotNullFromProvides, and create() returns one shared instance.
 */
package module.feature.cardlesswithdrawal.presentation.cardless.token;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class CardLessTokenViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CardLessTokenViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CardLessTokenViewModel_HiltModules.KeyModule.provide());
  }

  // The holder class is initialised only on the first read of INSTANCE from create(), giving lazy,
  // thread-safe construction by Java class-loading rules.
  private static final class InstanceHolder {
    private static final CardLessTokenViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CardLessTokenViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
