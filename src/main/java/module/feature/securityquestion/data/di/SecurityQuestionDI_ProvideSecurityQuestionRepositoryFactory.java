/*
 * Assembles the SecurityQuestionRepository from a remote and a local data source; the remote one
 * is built from a RetrofitBuilder and the local one from preferences. get() resolves both sources
 * and passes them to SecurityQuestionDI.INSTANCE. The resulting repository is what the request and
 * update use case factories consume.
 */
package module.feature.securityquestion.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import module.feature.securityquestion.domain.datasource.SecurityQuestionLocalDataSource;
import module.feature.securityquestion.domain.datasource.SecurityQuestionRemoteDataSource;
import module.feature.securityquestion.domain.repository.SecurityQuestionRepository;

public final class SecurityQuestionDI_ProvideSecurityQuestionRepositoryFactory implements Factory<SecurityQuestionRepository> {
  private final Provider<SecurityQuestionRemoteDataSource> remoteProvider;

  private final Provider<SecurityQuestionLocalDataSource> localProvider;

  public SecurityQuestionDI_ProvideSecurityQuestionRepositoryFactory(
      Provider<SecurityQuestionRemoteDataSource> remoteProvider,
      Provider<SecurityQuestionLocalDataSource> localProvider) {
    this.remoteProvider = remoteProvider;
    this.localProvider = localProvider;
  }

  @Override
  public SecurityQuestionRepository get() {
    // Java evaluates arguments left to right, so on every call the remote source is resolved
    // before the local one.
    return provideSecurityQuestionRepository(remoteProvider.get(), localProvider.get());
  }

  public static SecurityQuestionDI_ProvideSecurityQuestionRepositoryFactory create(
      Provider<SecurityQuestionRemoteDataSource> remoteProvider,
      Provider<SecurityQuestionLocalDataSource> localProvider) {
    return new SecurityQuestionDI_ProvideSecurityQuestionRepositoryFactory(remoteProvider, localProvider);
  }

  public static SecurityQuestionRepository provideSecurityQuestionRepository(
      SecurityQuestionRemoteDataSource remote, SecurityQuestionLocalDataSource local) {
    // A null repository returned by the module is rejected here with an exception.
    return Preconditions.checkNotNullFromProvides(SecurityQuestionDI.INSTANCE.provideSecurityQuestionRepository(remote, local));
  }
}
