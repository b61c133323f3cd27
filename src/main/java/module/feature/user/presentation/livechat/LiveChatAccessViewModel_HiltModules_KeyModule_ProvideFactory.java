/*
 * Supplies the LiveChatAccessViewModel key string as a Factory. get and the static provide both
 * delegate to KeyModule.provide, and checkNotNullFromProvides rejects a null result by throwing.
 */
package module.feature.user.presentation.livechat;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LiveChatAccessViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  @SuppressWarnings("KotlinInternal")
  public String get() {
    return provide();
  }

  // Returns one shared instance, which the holder class creates on first access. Sharing is
  // possible because the factory keeps no state.
  public static LiveChatAccessViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  @SuppressWarnings("KotlinInternal")
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(LiveChatAccessViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final LiveChatAccessViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LiveChatAccessViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
