/*
 * Supplies the view-model key string from KeyModule through one shared factory instance, checking
 * on the way out that it is non-null. get() and the static provide() share one path, and create()
 * returns the single instance held in InstanceHolder.
 */
package module.feature.avatar.presentation.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AvatarViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AvatarViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AvatarViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final AvatarViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AvatarViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
