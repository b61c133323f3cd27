/*
 * Exposes the InboxCollectionViewModel key string as a Dagger Factory. create hands back one
 * instance, which InstanceHolder builds when it is first used. Both get and provide return
 * KeyModule.provide's value after a non-null check.
 */
package module.feature.home.presentation.inbox;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InboxCollectionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static InboxCollectionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(InboxCollectionViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final InboxCollectionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InboxCollectionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
