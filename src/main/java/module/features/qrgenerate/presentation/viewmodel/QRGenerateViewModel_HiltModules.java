/*
 * Registers QRGenerateViewModel with Hilt: BindsModule puts it into the view model map under its
 * full class name, and KeyModule adds that same name to the key set.
 */
package module.features.qrgenerate.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class QRGenerateViewModel_HiltModules {
  private QRGenerateViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("module.features.qrgenerate.presentation.viewmodel.QRGenerateViewModel")
    public abstract ViewModel binds(QRGenerateViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must match the StringKey in BindsModule character for character, since both strings name
      // the same entry.
      return "module.features.qrgenerate.presentation.viewmodel.QRGenerateViewModel";
    }
  }
}
