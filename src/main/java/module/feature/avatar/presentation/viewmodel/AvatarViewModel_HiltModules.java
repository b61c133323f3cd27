/*
 * Registers AvatarViewModel with Hilt's view-model map under its fully qualified class name.
 * BindsModule binds the view model into the map keyed by that name. KeyModule adds the same name
 * to the key set. The two strings must stay identical for the lookup to find the binding.
 */
package module.feature.avatar.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AvatarViewModel_HiltModules {
  /**
   * Private constructor: the outer class only groups the two nested modules and is never
   * instantiated.
   */
  private AvatarViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("module.feature.avatar.presentation.viewmodel.AvatarViewModel")
    public abstract ViewModel binds(AvatarViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the StringKey on binds above; a mismatch leaves the key set pointing at no map
      // entry.
      return "module.feature.avatar.presentation.viewmodel.AvatarViewModel";
    }
  }
}
