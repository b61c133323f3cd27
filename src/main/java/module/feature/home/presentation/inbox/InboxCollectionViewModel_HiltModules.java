/*
 * Registers InboxCollectionViewModel with Hilt's view model lookup in two parts. KeyModule
 * contributes the class's fully qualified name to the key set, and BindsModule binds the view
 * model into the map under that same string key. Renaming or moving the class means updating both
 * literals together.
 */
package module.feature.home.presentation.inbox;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class InboxCollectionViewModel_HiltModules {
  private InboxCollectionViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "module.feature.home.presentation.inbox.InboxCollectionViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("module.feature.home.presentation.inbox.InboxCollectionViewModel")
    public abstract ViewModel binds(InboxCollectionViewModel vm);
  }
}
