/*
 * Yields a MandiriBalanceInquiryUseCase. get resolves the stored KueRepository provider and passes
 * the repository to KueScanInjection.provideMandiriBalanceInquiry. The static helper can also be
 * called directly with an existing repository, skipping the provider.
 */
package module.features.kue.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import module.feature.kue.domain.abstraction.repository.KueRepository;
import module.feature.kue.domain.usecase.MandiriBalanceInquiryUseCase;

public final class KueScanInjection_ProvideMandiriBalanceInquiryFactory implements Factory<MandiriBalanceInquiryUseCase> {
  private final Provider<KueRepository> kueRepositoryProvider;

  public KueScanInjection_ProvideMandiriBalanceInquiryFactory(
      Provider<KueRepository> kueRepositoryProvider) {
    this.kueRepositoryProvider = kueRepositoryProvider;
  }

  @Override
  public MandiriBalanceInquiryUseCase get() {
    // The repository provider is consulted on every call, and nothing is cached between calls.
    return provideMandiriBalanceInquiry(kueRepositoryProvider.get());
  }

  public static KueScanInjection_ProvideMandiriBalanceInquiryFactory create(
      Provider<KueRepository> kueRepositoryProvider) {
    return new KueScanInjection_ProvideMandiriBalanceInquiryFactory(kueRepositoryProvider);
  }

  public static MandiriBalanceInquiryUseCase provideMandiriBalanceInquiry(
      KueRepository kueRepository) {
    // checkNotNullFromProvides enforces a non-null result and throws NullPointerException if the
    // module returns null.
    return Preconditions.checkNotNullFromProvides(KueScanInjection.INSTANCE.provideMandiriBalanceInquiry(kueRepository));
  }
}
