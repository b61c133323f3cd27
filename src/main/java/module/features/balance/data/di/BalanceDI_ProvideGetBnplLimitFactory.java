/*
 * Provides GetBnplLimit to Dagger by resolving a BnplLimitRepository and delegating to
 * BalanceDI.INSTANCE.provideGetBnplLimit. create builds the factory around the provider.
 */
package module.features.balance.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import module.features.balance.domain.abstraction.repository.BnplLimitRepository;
import module.features.balance.domain.usecase.GetBnplLimit;

public final class BalanceDI_ProvideGetBnplLimitFactory implements Factory<GetBnplLimit> {
  private final Provider<BnplLimitRepository> bnplLimitRepositoryProvider;

  public BalanceDI_ProvideGetBnplLimitFactory(
      Provider<BnplLimitRepository> bnplLimitRepositoryProvider) {
    this.bnplLimitRepositoryProvider = bnplLimitRepositoryProvider;
  }

  @Override
  public GetBnplLimit get() {
    // Nothing is cached, so each request goes through the provider and the module again.
    return provideGetBnplLimit(bnplLimitRepositoryProvider.get());
  }

  public static BalanceDI_ProvideGetBnplLimitFactory create(
      Provider<BnplLimitRepository> bnplLimitRepositoryProvider) {
    return new BalanceDI_ProvideGetBnplLimitFactory(bnplLimitRepositoryProvider);
  }

  public static GetBnplLimit provideGetBnplLimit(BnplLimitRepository bnplLimitRepository) {
    // Throws a NullPointerException at once if the module returns null.
    return Preconditions.checkNotNullFromProvides(BalanceDI.INSTANCE.provideGetBnplLimit(bnplLimitRepository));
  }
}
