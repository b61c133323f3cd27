/*
 * Registers LiveChatAccessViewModel with Hilt's view model map. KeyModule adds the class name to
 * the key set, and BindsModule binds the view model as a ViewModel under that same string key. The
 * two literals have to stay equal for the entries to line up.
 */
package module.feature.user.presentation.livechat;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LiveChatAccessViewModel_HiltModules {
  private LiveChatAccessViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The returned string is the key-set entry and must equal the StringKey on binds below.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    @SuppressWarnings("KotlinInternal")
    public static String provide() {
      return "module.feature.user.presentation.livechat.LiveChatAccessViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("module.feature.user.presentation.livechat.LiveChatAccessViewModel")
    public abstract ViewModel binds(LiveChatAccessViewModel vm);
  }
}
