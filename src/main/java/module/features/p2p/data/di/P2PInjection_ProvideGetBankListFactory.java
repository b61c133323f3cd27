/*
 * Supplies GetBankList to Dagger: get takes a P2PRepository from its provider and calls
 * P2PInjection.INSTANCE.provideGetBankList with it. A null result from the module is rejected by
 * checkNotNullFromProvides.
 */
package module.features.p2p.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import module.features.p2p.domain.abstraction.P2PRepository;
import module.features.p2p.domain.usecase.GetBankList;

public final class P2PInjection_ProvideGetBankListFactory implements Factory<GetBankList> {
  private final Provider<P2PRepository> repositoryProvider;

  public P2PInjection_ProvideGetBankListFactory(Provider<P2PRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetBankList get() {
    // Resolves the repository on every call; this factory holds no instance of its own.
    return provideGetBankList(repositoryProvider.get());
  }

  public static P2PInjection_ProvideGetBankListFactory create(
      Provider<P2PRepository> repositoryProvider) {
    return new P2PInjection_ProvideGetBankListFactory(repositoryProvider);
  }

  public static GetBankList provideGetBankList(P2PRepository repository) {
    return Preconditions.checkNotNullFromProvides(P2PInjection.INSTANCE.provideGetBankList(repository));
  }
}
