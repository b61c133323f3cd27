/*
 * Registers CardLessInquiryViewModel with Hilt's view-model lookup. BindsModule adds the instance
 * to a map keyed by the class's fully qualified name. KeyModule adds the same name to the key set.
 */
package module.feature.cardlesswithdrawal.presentation.cardless.inquiry;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CardLessInquiryViewModel_HiltModules {
  private CardLessInquiryViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The StringKey must match the string KeyModule.provide returns character for character, or
     * the view model cannot be looked up by that key.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("module.feature.cardlesswithdrawal.presentation.cardless.inquiry.CardLessInquiryViewModel")
    public abstract ViewModel binds(CardLessInquiryViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "module.feature.cardlesswithdrawal.presentation.cardless.inquiry.CardLessInquiryViewModel";
    }
  }
}
