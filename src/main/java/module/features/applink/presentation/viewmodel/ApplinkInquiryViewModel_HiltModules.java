/*
 * Registers ApplinkInquiryViewModel with Hilt's view-model lookup in two halves. KeyModule adds
 * the class's full name to the key set, and BindsModule maps that same name to the view model. The
 * two string literals must match each other exactly, or the key and the map entry will not line
 * up.
 */
package module.features.applink.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ApplinkInquiryViewModel_HiltModules {
  private ApplinkInquiryViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "module.features.applink.presentation.viewmodel.ApplinkInquiryViewModel";
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("module.features.applink.presentation.viewmodel.ApplinkInquiryViewModel")
    public abstract ViewModel binds(ApplinkInquiryViewModel vm);
  }
}
