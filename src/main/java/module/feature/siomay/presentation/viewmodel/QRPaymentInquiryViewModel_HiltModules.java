/*
 * Registers QRPaymentInquiryViewModel with Hilt's view model map. BindsModule adds the view model
 * under its full class name, and KeyModule contributes that same name to the key set.
 */
package module.feature.siomay.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class QRPaymentInquiryViewModel_HiltModules {
  private QRPaymentInquiryViewModel_HiltModules() {
  }

  @Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("module.feature.siomay.presentation.viewmodel.QRPaymentInquiryViewModel")
    public abstract ViewModel binds(QRPaymentInquiryViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Matches the StringKey on binds, so the key set and the map entry carry one name.
      return "module.feature.siomay.presentation.viewmodel.QRPaymentInquiryViewModel";
    }
  }
}
