/*
 * Builds the GetDestinationUser use case for Dagger from a P2PRepository, through
 * P2PInjection.INSTANCE.provideGetAccountDestination. The provide method's name differs from the
 * returned type, so both names matter when tracing the binding. checkNotNullFromProvides turns a
 * null result into an exception.
 */
package module.features.p2p.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import module.features.p2p.domain.abstraction.P2PRepository;
import module.features.p2p.domain.usecase.GetDestinationUser;

public final class P2PInjection_ProvideGetAccountDestinationFactory implements Factory<GetDestinationUser> {
  private final Provider<P2PRepository> repositoryProvider;

  public P2PInjection_ProvideGetAccountDestinationFactory(
      Provider<P2PRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetDestinationUser get() {
    // The repository is fetched from the provider on each call.
    return provideGetAccountDestination(repositoryProvider.get());
  }

  public static P2PInjection_ProvideGetAccountDestinationFactory create(
      Provider<P2PRepository> repositoryProvider) {
    return new P2PInjection_ProvideGetAccountDestinationFactory(repositoryProvider);
  }

  public static GetDestinationUser provideGetAccountDestination(P2PRepository repository) {
    return Preconditions.checkNotNullFromProvides(P2PInjection.INSTANCE.provideGetAccountDestination(repository));
  }
}
