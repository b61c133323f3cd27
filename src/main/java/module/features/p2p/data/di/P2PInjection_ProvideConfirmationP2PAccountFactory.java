/*
 * Builds ConfirmationP2PAccount for Dagger: get pulls a P2PRepository from its provider and hands
 * it to P2PInjection.INSTANCE.provideConfirmationP2PAccount. The static helper wraps that call in
 * checkNotNullFromProvides, so a null from the module fails with an exception instead of being
 * handed out.
 */
package module.features.p2p.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import module.features.p2p.domain.abstraction.P2PRepository;
import module.features.p2p.domain.usecase.ConfirmationP2PAccount;

public final class P2PInjection_ProvideConfirmationP2PAccountFactory implements Factory<ConfirmationP2PAccount> {
  private final Provider<P2PRepository> repositoryProvider;

  public P2PInjection_ProvideConfirmationP2PAccountFactory(
      Provider<P2PRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ConfirmationP2PAccount get() {
    // The repository is resolved on every call, and this factory caches nothing itself.
    return provideConfirmationP2PAccount(repositoryProvider.get());
  }

  /**
   * Static entry point that wraps the given provider; equivalent to calling the constructor.
   */
  public static P2PInjection_ProvideConfirmationP2PAccountFactory create(
      Provider<P2PRepository> repositoryProvider) {
    return new P2PInjection_ProvideConfirmationP2PAccountFactory(repositoryProvider);
  }

  public static ConfirmationP2PAccount provideConfirmationP2PAccount(P2PRepository repository) {
    return Preconditions.checkNotNullFromProvides(P2PInjection.INSTANCE.provideConfirmationP2PAccount(repository));
  }
}
