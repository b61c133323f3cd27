/*
 * Registers InfoAccountRecoveryViewModel for Hilt's view-model lookup through two nested modules.
 * One adds the class's fully qualified name to a key set, and the other maps that same name to the
 * view model as a ViewModel. When the class is renamed or moved, both strings must be kept
 * identical to its new fully qualified name.
 */
package module.feature.user.presentation.account_recovery.fragment.info_account_recovery;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Hilt 多綁定程式碼，用於注入 InfoAccountRecoveryViewModel。
 */
public final class InfoAccountRecoveryViewModel_HiltModules {
  /**
   * The private constructor prevents instantiation, so the class only groups the nested modules.
   */
  private InfoAccountRecoveryViewModel_HiltModules() {
  }

  /**
   * 此模組用於提供 InfoAccountRecoveryViewModel 的唯一識別字串鍵。
   **/
  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    // 提供 InfoAccountRecoveryViewModel 的唯一識別字串鍵
    public static String provide() {
      // This literal must track the package and class name. Changing one without updating it
      // breaks its pairing with the map key in BindsModule.
      return "module.feature.user.presentation.account_recovery.fragment.info_account_recovery.InfoAccountRecoveryViewModel";
    }
  }

  /**
   * 此模組會將 InfoAccountRecoveryViewModel 綁定到映射中，鍵為
   * InfoAccountRecoveryViewModel 的字串，值為 ViewModel 實例。
   **/
  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("module.feature.user.presentation.account_recovery.fragment.info_account_recovery.InfoAccountRecoveryViewModel")
    // 將 InfoAccountRecoveryViewModel 綁定到 ViewModel 的映射中，並用其字串鍵標識。
    public abstract ViewModel binds(InfoAccountRecoveryViewModel vm);
  }
}
