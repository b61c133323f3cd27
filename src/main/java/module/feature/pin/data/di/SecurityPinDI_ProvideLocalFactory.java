/*
 * Produces the SecurityPinLocalDataSource for Dagger: get resolves a ResetPinPreferences and hands
 * it to SecurityPinDI.INSTANCE.provideLocal, rejecting a null result.
 */
package module.feature.pin.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import module.feature.pin.data.preferences.ResetPinPreferences;
import module.feature.pin.domain.datasource.SecurityPinLocalDataSource;

public final class SecurityPinDI_ProvideLocalFactory implements Factory<SecurityPinLocalDataSource> {
  private final Provider<ResetPinPreferences> prefProvider;

  public SecurityPinDI_ProvideLocalFactory(Provider<ResetPinPreferences> prefProvider) {
    this.prefProvider = prefProvider;
  }

  @Override
  public SecurityPinLocalDataSource get() {
    // The preferences are resolved again on every call; this factory holds no data source
    // instance.
    return provideLocal(prefProvider.get());
  }

  public static SecurityPinDI_ProvideLocalFactory create(
      Provider<ResetPinPreferences> prefProvider) {
    return new SecurityPinDI_ProvideLocalFactory(prefProvider);
  }

  /**
   * Static path for callers that already hold the preferences. A null from the module raises
   * NullPointerException.
   */
  public static SecurityPinLocalDataSource provideLocal(ResetPinPreferences pref) {
    return Preconditions.checkNotNullFromProvides(SecurityPinDI.INSTANCE.provideLocal(pref));
  }
}
