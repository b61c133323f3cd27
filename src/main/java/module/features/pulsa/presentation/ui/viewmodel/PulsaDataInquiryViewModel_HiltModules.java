/*
 * Registers PulsaDataInquiryViewModel with Hilt's view model lookup. BindsModule maps the view
 * model under its fully qualified class name, and KeyModule adds that same name to the key set.
 */
package module.features.pulsa.presentation.ui.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PulsaDataInquiryViewModel_HiltModules {
  private PulsaDataInquiryViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The key here and the string from KeyModule.provide must stay identical, or the map entry and
     * key set disagree.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("module.features.pulsa.presentation.ui.viewmodel.PulsaDataInquiryViewModel")
    public abstract ViewModel binds(PulsaDataInquiryViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the view model's name to the set of registered Hilt view model keys.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "module.features.pulsa.presentation.ui.viewmodel.PulsaDataInquiryViewModel";
    }
  }
}
