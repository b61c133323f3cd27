/*
 * Dagger factory for GetCoBranding. get pulls a UserRepository and a UserConfigRepository from
 * their providers and hands them to UserDataDI.INSTANCE.provideGetCoBrandingDetail.
 */
package module.feature.user.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import module.common.core.domain.repository.UserConfigRepository;
import module.feature.user.domain.repository.UserRepository;
import module.feature.user.domain.usecase.GetCoBranding;

public final class UserDataDI_ProvideGetCoBrandingDetailFactory implements Factory<GetCoBranding> {
  private final Provider<UserRepository> repositoryProvider;

  private final Provider<UserConfigRepository> userConfigRepositoryProvider;

  public UserDataDI_ProvideGetCoBrandingDetailFactory(Provider<UserRepository> repositoryProvider,
      Provider<UserConfigRepository> userConfigRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.userConfigRepositoryProvider = userConfigRepositoryProvider;
  }

  @Override
  public GetCoBranding get() {
    // Providers are queried afresh on each call, in argument order, with no caching in this
    // factory.
    return provideGetCoBrandingDetail(repositoryProvider.get(), userConfigRepositoryProvider.get());
  }

  public static UserDataDI_ProvideGetCoBrandingDetailFactory create(
      Provider<UserRepository> repositoryProvider,
      Provider<UserConfigRepository> userConfigRepositoryProvider) {
    // Stores the providers without resolving them, so dependency lookup waits until get.
    return new UserDataDI_ProvideGetCoBrandingDetailFactory(repositoryProvider, userConfigRepositoryProvider);
  }

  public static GetCoBranding provideGetCoBrandingDetail(UserRepository repository,
      UserConfigRepository userConfigRepository) {
    // Static path for callers holding both repositories directly. A null from the module method
    // raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(UserDataDI.INSTANCE.provideGetCoBrandingDetail(repository, userConfigRepository));
  }
}
