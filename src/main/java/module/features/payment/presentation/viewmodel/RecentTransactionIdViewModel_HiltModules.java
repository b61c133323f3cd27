/*
 * Registers RecentTransactionIdViewModel with Hilt's view model support. KeyModule adds the fully
 * qualified class name to the key set, while BindsModule places the view model into the ViewModel
 * map keyed by that same name.
 */
package module.features.payment.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RecentTransactionIdViewModel_HiltModules {
  private RecentTransactionIdViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This literal and the @StringKey on BindsModule.binds must change together if the class is
      // renamed or moved.
      return "module.features.payment.presentation.viewmodel.RecentTransactionIdViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("module.features.payment.presentation.viewmodel.RecentTransactionIdViewModel")
    public abstract ViewModel binds(RecentTransactionIdViewModel vm);
  }
}
