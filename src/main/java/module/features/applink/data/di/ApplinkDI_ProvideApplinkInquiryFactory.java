/*
 * Supplies InquiryApplink use cases by resolving an ApplinkRepository on each get and passing it
 * to the provides method on ApplinkDI.
 */
package module.features.applink.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import module.features.applink.domain.abstraction.ApplinkRepository;
import module.features.applink.domain.usecase.InquiryApplink;

public final class ApplinkDI_ProvideApplinkInquiryFactory implements Factory<InquiryApplink> {
  private final Provider<ApplinkRepository> repositoryProvider;

  public ApplinkDI_ProvideApplinkInquiryFactory(Provider<ApplinkRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public InquiryApplink get() {
    // The repository is resolved at call time, so the use case gets whatever binding and scope the
    // graph gives ApplinkRepository.
    return provideApplinkInquiry(repositoryProvider.get());
  }

  public static ApplinkDI_ProvideApplinkInquiryFactory create(
      Provider<ApplinkRepository> repositoryProvider) {
    return new ApplinkDI_ProvideApplinkInquiryFactory(repositoryProvider);
  }

  public static InquiryApplink provideApplinkInquiry(ApplinkRepository repository) {
    // A null result fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(ApplinkDI.INSTANCE.provideApplinkInquiry(repository));
  }
}
