/*
 * Produces FetchBnplLimit for Dagger by resolving a BnplLimitRepository and delegating to
 * BalanceDI.INSTANCE.provideFetchBnplLimit. create only wraps the provider; all work happens in
 * get.
 */
package module.features.balance.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import module.features.balance.domain.abstraction.repository.BnplLimitRepository;
import module.features.balance.domain.usecase.FetchBnplLimit;

public final class BalanceDI_ProvideFetchBnplLimitFactory implements Factory<FetchBnplLimit> {
  private final Provider<BnplLimitRepository> bnplLimitRepositoryProvider;

  public BalanceDI_ProvideFetchBnplLimitFactory(
      Provider<BnplLimitRepository> bnplLimitRepositoryProvider) {
    this.bnplLimitRepositoryProvider = bnplLimitRepositoryProvider;
  }

  @Override
  public FetchBnplLimit get() {
    // Each call asks the provider anew and invokes the module again; this factory holds no
    // instance.
    return provideFetchBnplLimit(bnplLimitRepositoryProvider.get());
  }

  public static BalanceDI_ProvideFetchBnplLimitFactory create(
      Provider<BnplLimitRepository> bnplLimitRepositoryProvider) {
    return new BalanceDI_ProvideFetchBnplLimitFactory(bnplLimitRepositoryProvider);
  }

  public static FetchBnplLimit provideFetchBnplLimit(BnplLimitRepository bnplLimitRepository) {
    // Throws a NullPointerException if the module yields null, so callers of get never receive
    // null.
    return Preconditions.checkNotNullFromProvides(BalanceDI.INSTANCE.provideFetchBnplLimit(bnplLimitRepository));
  }
}
