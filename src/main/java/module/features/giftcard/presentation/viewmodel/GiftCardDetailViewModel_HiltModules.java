/*
 * Registers GiftCardDetailViewModel with Hilt's view model map. BindsModule places the view model
 * into a map keyed by the class's fully qualified name. KeyModule contributes that same string to
 * the key set. The two literals must stay identical so that each key matches a bound entry.
 */
package module.features.giftcard.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class GiftCardDetailViewModel_HiltModules {
  private GiftCardDetailViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("module.features.giftcard.presentation.viewmodel.GiftCardDetailViewModel")
    public abstract ViewModel binds(GiftCardDetailViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "module.features.giftcard.presentation.viewmodel.GiftCardDetailViewModel";
    }
  }
}
