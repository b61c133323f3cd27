/*
 * Exposes KeyModule's TransactionSuccessViewModel key string as a Factory. create() hands out one
 * shared instance. provide() passes the string through checkNotNullFromProvides, which throws on
 * null instead of returning it.
 */
package module.features.result.presentation.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TransactionSuccessViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    // Keeps no state; each call reads the constant again through provide().
    return provide();
  }

  public static TransactionSuccessViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(TransactionSuccessViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * JVM class initialisation creates INSTANCE once, on the first create() call.
   */
  private static final class InstanceHolder {
    private static final TransactionSuccessViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TransactionSuccessViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
