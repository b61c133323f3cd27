/*
 * Registers CardLessActivityViewModel with Hilt's view-model support. BindsModule binds the
 * instance into a ViewModel map under its fully qualified class name, and KeyModule adds that same
 * name to the key set.
 */
package module.feature.cardlesswithdrawal.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CardLessActivityViewModel_HiltModules {
  private CardLessActivityViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("module.feature.cardlesswithdrawal.presentation.CardLessActivityViewModel")
    public abstract ViewModel binds(CardLessActivityViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This must equal the StringKey string in BindsModule exactly, so that both entries name the
      // same view model.
      return "module.feature.cardlesswithdrawal.presentation.CardLessActivityViewModel";
    }
  }
}
