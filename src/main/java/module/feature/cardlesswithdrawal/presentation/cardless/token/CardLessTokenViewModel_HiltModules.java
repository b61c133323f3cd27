/*
 * Registers CardLessTokenViewModel with Hilt's view-model lookup. BindsModule puts the instance
 * into a map keyed by its fully qualified class name, and KeyModule adds that same name to the key
 * set.
 */
package module.feature.cardlesswithdrawal.presentation.cardless.token;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CardLessTokenViewModel_HiltModules {
  private CardLessTokenViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key and the string returned by KeyModule.provide must be identical for the lookup to
     * resolve this view model.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("module.feature.cardlesswithdrawal.presentation.cardless.token.CardLessTokenViewModel")
    public abstract ViewModel binds(CardLessTokenViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "module.feature.cardlesswithdrawal.presentation.cardless.token.CardLessTokenViewModel";
    }
  }
}
