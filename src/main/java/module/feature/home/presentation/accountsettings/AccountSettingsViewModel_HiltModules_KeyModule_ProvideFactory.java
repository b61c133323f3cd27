/*
 * Supplies the view model key string from AccountSettingsViewModel_HiltModules.KeyModule.provide.
 * It takes no inputs, so create returns one shared instance held in a lazily loaded holder class,
 * and each get delegates to the static provide.
 */
package module.feature.home.presentation.accountsettings;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "rawtypes",
  "KotlinInternal",
  "KotlinInternalInJava"
})
public final class AccountSettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AccountSettingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // The null check turns a null from the module method into an immediate NullPointerException.
    return Preconditions.checkNotNullFromProvides(AccountSettingsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final AccountSettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AccountSettingsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
