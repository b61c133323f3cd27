/*
 * Registers GiftCardSelectViewModel for Hilt's view model lookup in two parts: BindsModule puts
 * the instance into a map under the class's fully qualified name, and KeyModule adds that same
 * name to a key set. The two string literals must stay identical, or the key set and the map will
 * not match.
 */
package module.features.giftcard.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class GiftCardSelectViewModel_HiltModules {
  /**
   * Only holds the nested modules and cannot be instantiated.
   */
  private GiftCardSelectViewModel_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("module.features.giftcard.presentation.viewmodel.GiftCardSelectViewModel")
    public abstract ViewModel binds(GiftCardSelectViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "module.features.giftcard.presentation.viewmodel.GiftCardSelectViewModel";
    }
  }
}
