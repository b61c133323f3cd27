/*
 * Supplies the TokenViewModel key string as a Dagger Factory: get() and provide() both return
 * KeyModule.provide() after rejecting a null result, and create() hands out one shared instance
 * that the holder class builds on first use.
 */
package module.feature.siomay.presentation.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TokenViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TokenViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(TokenViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final TokenViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TokenViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
