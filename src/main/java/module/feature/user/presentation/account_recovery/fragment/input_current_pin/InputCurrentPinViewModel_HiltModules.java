/*
 * Registers InputCurrentPinViewModel for Hilt's view-model lookup. KeyModule contributes the
 * class's fully qualified name to a key set, and BindsModule maps the same name to the
 * InputCurrentPinViewModel binding as a ViewModel.
 */
package module.feature.user.presentation.account_recovery.fragment.input_current_pin;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Hilt 多綁定程式碼，用於注入 InputCurrentPinViewModel。
 */
public final class InputCurrentPinViewModel_HiltModules {
  /**
   * This class cannot be instantiated and only holds the nested modules.
   */
  private InputCurrentPinViewModel_HiltModules() {
  }

  /**
   * 此模組用於提供 InputCurrentPinViewModel 的唯一識別字串鍵。
   **/
  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    // 提供 InputCurrentPinViewModel 的唯一識別字串鍵
    public static String provide() {
      // This literal must equal the StringKey below and the class's fully qualified name. If the
      // view model is moved or renamed, both literals need updating together.
      return "module.feature.user.presentation.account_recovery.fragment.input_current_pin.InputCurrentPinViewModel";
    }
  }

  /**
   * 此模組會將 InputCurrentPinViewModel 綁定到映射中，鍵為
   * InputCurrentPinViewModel 的字串，值為 ViewModel 實例。
   **/
  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("module.feature.user.presentation.account_recovery.fragment.input_current_pin.InputCurrentPinViewModel")
    // 將 InputCurrentPinViewModel 綁定到 ViewModel 的映射中，並用其字串鍵標識。
    public abstract ViewModel binds(InputCurrentPinViewModel vm);
  }
}
