/*
 * Supplies the KeyModule string through a Factory, sharing one factory instance across callers.
 */
package module.feature.cardlesswithdrawal.presentation.indomaret.cashin;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CashInTokenViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CashInTokenViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is loaded on the first call, so the shared instance is created lazily and
    // only once.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if KeyModule.provide returns null, since a provides method may not yield null here.
    return Preconditions.checkNotNullFromProvides(CashInTokenViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CashInTokenViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CashInTokenViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
