/*
 * Builds the SecurityQuestionLocalDataSource on top of SecurityQuestionPreferences. get() pulls
 * the preferences from prefProvider and passes them to SecurityQuestionDI.INSTANCE. The static
 * create and provide methods allow building the factory, or invoking the provision, without an
 * existing instance.
 */
package module.feature.securityquestion.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import module.feature.securityquestion.data.preference.SecurityQuestionPreferences;
import module.feature.securityquestion.domain.datasource.SecurityQuestionLocalDataSource;

public final class SecurityQuestionDI_ProvideSecurityQuestionLocalDataSourceFactory implements Factory<SecurityQuestionLocalDataSource> {
  private final Provider<SecurityQuestionPreferences> prefProvider;

  public SecurityQuestionDI_ProvideSecurityQuestionLocalDataSourceFactory(
      Provider<SecurityQuestionPreferences> prefProvider) {
    this.prefProvider = prefProvider;
  }

  @Override
  public SecurityQuestionLocalDataSource get() {
    // Each call resolves the preferences again and builds through the module again; no result is
    // cached here.
    return provideSecurityQuestionLocalDataSource(prefProvider.get());
  }

  public static SecurityQuestionDI_ProvideSecurityQuestionLocalDataSourceFactory create(
      Provider<SecurityQuestionPreferences> prefProvider) {
    return new SecurityQuestionDI_ProvideSecurityQuestionLocalDataSourceFactory(prefProvider);
  }

  public static SecurityQuestionLocalDataSource provideSecurityQuestionLocalDataSource(
      SecurityQuestionPreferences pref) {
    // Throws if the module method returns null.
    return Preconditions.checkNotNullFromProvides(SecurityQuestionDI.INSTANCE.provideSecurityQuestionLocalDataSource(pref));
  }
}
