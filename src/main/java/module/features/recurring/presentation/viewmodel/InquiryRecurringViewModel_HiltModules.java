/*
 * Makes InquiryRecurringViewModel available to Hilt's view model lookup. KeyModule puts its fully
 * qualified class name into the key set. BindsModule maps the same name to the view model as a
 * ViewModel.
 */
package module.features.recurring.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class InquiryRecurringViewModel_HiltModules {
  private InquiryRecurringViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Has to equal the StringKey used by binds so the key and the map entry point at the same
      // view model.
      return "module.features.recurring.presentation.viewmodel.InquiryRecurringViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("module.features.recurring.presentation.viewmodel.InquiryRecurringViewModel")
    public abstract ViewModel binds(InquiryRecurringViewModel vm);
  }
}
