/*
 * Resolves an ActivityDataManager for Dagger from a CorePreference. Each get() pulls the
 * preference from its provider and hands it to AppInject.INSTANCE.provideActivityDataManager.
 * Nothing is cached in this class, so any reuse of the manager depends on the provider or the
 * module.
 */
package module.common.core.presentation.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import module.common.core.data.preference.CorePreference;
import module.libraries.core.navigation.actions.ActivityDataManager;

public final class AppInject_ProvideActivityDataManagerFactory implements Factory<ActivityDataManager> {
  private final Provider<CorePreference> corePreferenceProvider;

  public AppInject_ProvideActivityDataManagerFactory(
      Provider<CorePreference> corePreferenceProvider) {
    this.corePreferenceProvider = corePreferenceProvider;
  }

  @Override
  public ActivityDataManager get() {
    return provideActivityDataManager(corePreferenceProvider.get());
  }

  public static AppInject_ProvideActivityDataManagerFactory create(
      Provider<CorePreference> corePreferenceProvider) {
    return new AppInject_ProvideActivityDataManagerFactory(corePreferenceProvider);
  }

  public static ActivityDataManager provideActivityDataManager(CorePreference corePreference) {
    // checkNotNullFromProvides turns a null return from the module into a NullPointerException, so
    // callers never receive null.
    return Preconditions.checkNotNullFromProvides(AppInject.INSTANCE.provideActivityDataManager(corePreference));
  }
}
