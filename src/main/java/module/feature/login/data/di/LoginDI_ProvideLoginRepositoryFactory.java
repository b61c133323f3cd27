/*
 * Dagger factory that wraps a LoginRemoteDataSource into a LoginRepository through
 * LoginDI.INSTANCE. The repository it yields is the common input of the login use case factories,
 * such as those for OTP, login and archiving.
 */
package module.feature.login.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import module.feature.login.domain.datasource.LoginRemoteDataSource;
import module.feature.login.domain.repository.LoginRepository;

public final class LoginDI_ProvideLoginRepositoryFactory implements Factory<LoginRepository> {
  private final Provider<LoginRemoteDataSource> loginRemoteDataSourceProvider;

  public LoginDI_ProvideLoginRepositoryFactory(
      Provider<LoginRemoteDataSource> loginRemoteDataSourceProvider) {
    this.loginRemoteDataSourceProvider = loginRemoteDataSourceProvider;
  }

  @Override
  public LoginRepository get() {
    // The data source provider is consulted on each call; sharing depends on its scope.
    return provideLoginRepository(loginRemoteDataSourceProvider.get());
  }

  public static LoginDI_ProvideLoginRepositoryFactory create(
      Provider<LoginRemoteDataSource> loginRemoteDataSourceProvider) {
    return new LoginDI_ProvideLoginRepositoryFactory(loginRemoteDataSourceProvider);
  }

  public static LoginRepository provideLoginRepository(LoginRemoteDataSource loginRemoteDataSource) {
    // Throws a NullPointerException if LoginDI returns null for the repository.
    return Preconditions.checkNotNullFromProvides(LoginDI.INSTANCE.provideLoginRepository(loginRemoteDataSource));
  }
}
