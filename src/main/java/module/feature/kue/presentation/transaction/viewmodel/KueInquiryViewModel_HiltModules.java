/*
 * Registers KueInquiryViewModel with Hilt's ViewModel support through two Dagger modules.
 * BindsModule puts the instance into the ViewModel map under the class's full name. KeyModule
 * contributes that same name to the key set Hilt consults.
 */
package module.feature.kue.presentation.transaction.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class KueInquiryViewModel_HiltModules {
  private KueInquiryViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("module.feature.kue.presentation.transaction.viewmodel.KueInquiryViewModel")
    public abstract ViewModel binds(KueInquiryViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the StringKey on BindsModule.binds so the set entry and the map entry name the
      // same ViewModel.
      return "module.feature.kue.presentation.transaction.viewmodel.KueInquiryViewModel";
    }
  }
}
