/*
 * Registers InboxCategoryViewModel with Hilt's view model lookup in two parts. KeyModule adds the
 * class's fully qualified name to the key set, and BindsModule maps that same string to the view
 * model binding. Both string literals must stay identical, or the key and the map entry will not
 * match.
 */
package module.feature.home.presentation.inbox;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class InboxCategoryViewModel_HiltModules {
  private InboxCategoryViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "module.feature.home.presentation.inbox.InboxCategoryViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("module.feature.home.presentation.inbox.InboxCategoryViewModel")
    public abstract ViewModel binds(InboxCategoryViewModel vm);
  }
}
