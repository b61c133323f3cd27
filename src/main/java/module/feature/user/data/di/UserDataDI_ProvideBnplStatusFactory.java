/*
 * Dagger factory that builds a RequestBnplStatus by pulling a UserRepository from its provider and
 * passing it to UserDataDI.INSTANCE.provideBnplStatus.
 */
package module.feature.user.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import module.feature.user.domain.repository.UserRepository;
import module.feature.user.domain.usecase.RequestBnplStatus;

public final class UserDataDI_ProvideBnplStatusFactory implements Factory<RequestBnplStatus> {
  private final Provider<UserRepository> repositoryProvider;

  public UserDataDI_ProvideBnplStatusFactory(Provider<UserRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RequestBnplStatus get() {
    // Asks the provider anew on each call, so whether the repository is shared depends on how that
    // provider is scoped.
    return provideBnplStatus(repositoryProvider.get());
  }

  public static UserDataDI_ProvideBnplStatusFactory create(
      Provider<UserRepository> repositoryProvider) {
    return new UserDataDI_ProvideBnplStatusFactory(repositoryProvider);
  }

  public static RequestBnplStatus provideBnplStatus(UserRepository repository) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(UserDataDI.INSTANCE.provideBnplStatus(repository));
  }
}
