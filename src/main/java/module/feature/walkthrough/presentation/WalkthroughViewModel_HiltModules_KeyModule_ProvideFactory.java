/*
 * Supplies the view model key string from KeyModule.provide, with a non-null check on each call.
 */
package module.feature.walkthrough.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class WalkthroughViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static WalkthroughViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Shares a single stateless instance, created lazily when InstanceHolder is first loaded.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Returns the same constant string each time; the check only guards against a null result from
    // provide.
    return Preconditions.checkNotNullFromProvides(WalkthroughViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final WalkthroughViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WalkthroughViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
