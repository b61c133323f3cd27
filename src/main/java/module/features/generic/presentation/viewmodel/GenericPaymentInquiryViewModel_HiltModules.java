package module.features.generic.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * The map key and the KeyModule string must both equal the view model's full class name, so a move
 * or rename means changing both.
 */
public final class GenericPaymentInquiryViewModel_HiltModules {
  private GenericPaymentInquiryViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("module.features.generic.presentation.viewmodel.GenericPaymentInquiryViewModel")
    public abstract ViewModel binds(GenericPaymentInquiryViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "module.features.generic.presentation.viewmodel.GenericPaymentInquiryViewModel";
    }
  }
}
