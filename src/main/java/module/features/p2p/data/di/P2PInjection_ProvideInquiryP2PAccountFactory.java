/*
 * Supplies InquiryP2PAccount to Dagger by passing a P2PRepository from its provider to
 * P2PInjection.INSTANCE.provideInquiryP2PAccount. checkNotNullFromProvides makes a null result
 * from the module fail with an exception.
 */
package module.features.p2p.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import module.features.p2p.domain.abstraction.P2PRepository;
import module.features.p2p.domain.usecase.InquiryP2PAccount;

public final class P2PInjection_ProvideInquiryP2PAccountFactory implements Factory<InquiryP2PAccount> {
  private final Provider<P2PRepository> repositoryProvider;

  public P2PInjection_ProvideInquiryP2PAccountFactory(Provider<P2PRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public InquiryP2PAccount get() {
    // Each call resolves the repository again and does not reuse any earlier result.
    return provideInquiryP2PAccount(repositoryProvider.get());
  }

  public static P2PInjection_ProvideInquiryP2PAccountFactory create(
      Provider<P2PRepository> repositoryProvider) {
    return new P2PInjection_ProvideInquiryP2PAccountFactory(repositoryProvider);
  }

  public static InquiryP2PAccount provideInquiryP2PAccount(P2PRepository repository) {
    return Preconditions.checkNotNullFromProvides(P2PInjection.INSTANCE.provideInquiryP2PAccount(repository));
  }
}
