/*
 * Builds the RegisterRepository binding for Dagger: get() resolves a RegisterRemoteDataSource from
 * its provider and passes it to RegisterDI.INSTANCE, checking the result for null.
 */
package module.feature.register.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import module.feature.register.domain.datasource.RegisterRemoteDataSource;
import module.feature.register.domain.repository.RegisterRepository;

public final class RegisterDI_ProvideRegisterRepositoryFactory implements Factory<RegisterRepository> {
  private final Provider<RegisterRemoteDataSource> registerRemoteDataSourceProvider;

  public RegisterDI_ProvideRegisterRepositoryFactory(
      Provider<RegisterRemoteDataSource> registerRemoteDataSourceProvider) {
    this.registerRemoteDataSourceProvider = registerRemoteDataSourceProvider;
  }

  @Override
  public RegisterRepository get() {
    // The data source is fetched when get() runs, not at construction, so building this factory
    // does not create one.
    return provideRegisterRepository(registerRemoteDataSourceProvider.get());
  }

  public static RegisterDI_ProvideRegisterRepositoryFactory create(
      Provider<RegisterRemoteDataSource> registerRemoteDataSourceProvider) {
    return new RegisterDI_ProvideRegisterRepositoryFactory(registerRemoteDataSourceProvider);
  }

  public static RegisterRepository provideRegisterRepository(
      RegisterRemoteDataSource registerRemoteDataSource) {
    // Static entry point that takes an already built data source and skips the Provider; get()
    // routes through it, so both paths share the same null check.
    return Preconditions.checkNotNullFromProvides(RegisterDI.INSTANCE.provideRegisterRepository(registerRemoteDataSource));
  }
}
