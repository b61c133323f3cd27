/*
 * Provides the view model key string from KeyModule, enforcing the rule that a @Provides result is
 * not null, and hands out one stateless shared factory.
 */
package module.feature.favorite.presentation.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FavoriteActivityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FavoriteActivityViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if KeyModule.provide returns null.
    return Preconditions.checkNotNullFromProvides(FavoriteActivityViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final FavoriteActivityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FavoriteActivityViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
