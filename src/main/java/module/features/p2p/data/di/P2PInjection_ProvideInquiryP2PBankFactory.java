/*
 * Supplies InquiryP2PBank to Dagger from a P2PRepository, through
 * P2PInjection.INSTANCE.provideInquiryP2PBank. A null result from the module is turned into an
 * exception by checkNotNullFromProvides.
 */
package module.features.p2p.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import module.features.p2p.domain.abstraction.P2PRepository;
import module.features.p2p.domain.usecase.InquiryP2PBank;

public final class P2PInjection_ProvideInquiryP2PBankFactory implements Factory<InquiryP2PBank> {
  private final Provider<P2PRepository> repositoryProvider;

  public P2PInjection_ProvideInquiryP2PBankFactory(Provider<P2PRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public InquiryP2PBank get() {
    // Nothing is kept between calls; the repository is fetched each time.
    return provideInquiryP2PBank(repositoryProvider.get());
  }

  public static P2PInjection_ProvideInquiryP2PBankFactory create(
      Provider<P2PRepository> repositoryProvider) {
    return new P2PInjection_ProvideInquiryP2PBankFactory(repositoryProvider);
  }

  public static InquiryP2PBank provideInquiryP2PBank(P2PRepository repository) {
    return Preconditions.checkNotNullFromProvides(P2PInjection.INSTANCE.provideInquiryP2PBank(repository));
  }
}
