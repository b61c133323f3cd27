/*
 * Supplies the view model key string from KeyModule as a Dagger factory. Every create() returns
 * one shared instance from a holder class. Both get() and provide() return the key after a
 * non-null check on the module's result.
 */
package module.feature.securityquestion.presentation.form;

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
public final class SecurityQuestionFormViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SecurityQuestionFormViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the provides method returns null, so a null key fails
    // here instead of entering the key set.
    return Preconditions.checkNotNullFromProvides(SecurityQuestionFormViewModel_HiltModules.KeyModule.provide());
  }

  // The holder class loads only on the first create(), which gives a lazy, thread-safe single
  // instance through class initialization.
  private static final class InstanceHolder {
    private static final SecurityQuestionFormViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SecurityQuestionFormViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
