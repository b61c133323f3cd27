/*
 * Builds ConfirmationP2PBank for Dagger by taking a P2PRepository from its provider and passing it
 * to P2PInjection.INSTANCE.provideConfirmationP2PBank. The static helper runs the result through
 * checkNotNullFromProvides, so the module returning null raises an exception rather than injecting
 * null.
 */
package module.features.p2p.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import module.features.p2p.domain.abstraction.P2PRepository;
import module.features.p2p.domain.usecase.ConfirmationP2PBank;

public final class P2PInjection_ProvideConfirmationP2PBankFactory implements Factory<ConfirmationP2PBank> {
  private final Provider<P2PRepository> repositoryProvider;

  public P2PInjection_ProvideConfirmationP2PBankFactory(
      Provider<P2PRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ConfirmationP2PBank get() {
    // Each call fetches the repository again and asks the module for a fresh result; nothing is
    // stored in this factory.
    return provideConfirmationP2PBank(repositoryProvider.get());
  }

  public static P2PInjection_ProvideConfirmationP2PBankFactory create(
      Provider<P2PRepository> repositoryProvider) {
    return new P2PInjection_ProvideConfirmationP2PBankFactory(repositoryProvider);
  }

  public static ConfirmationP2PBank provideConfirmationP2PBank(P2PRepository repository) {
    return Preconditions.checkNotNullFromProvides(P2PInjection.INSTANCE.provideConfirmationP2PBank(repository));
  }
}
