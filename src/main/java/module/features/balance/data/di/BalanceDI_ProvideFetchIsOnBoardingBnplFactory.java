/*
 * Wires FetchIsOnBoardingBnpl into Dagger from the same BnplLimitRepository type that the other
 * BNPL factories use. get resolves the repository and calls
 * BalanceDI.INSTANCE.provideFetchIsOnBoardingBnpl, and create builds the factory around the
 * provider.
 */
package module.features.balance.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import module.features.balance.domain.abstraction.repository.BnplLimitRepository;
import module.features.balance.domain.usecase.FetchIsOnBoardingBnpl;

public final class BalanceDI_ProvideFetchIsOnBoardingBnplFactory implements Factory<FetchIsOnBoardingBnpl> {
  private final Provider<BnplLimitRepository> bnplLimitRepositoryProvider;

  public BalanceDI_ProvideFetchIsOnBoardingBnplFactory(
      Provider<BnplLimitRepository> bnplLimitRepositoryProvider) {
    this.bnplLimitRepositoryProvider = bnplLimitRepositoryProvider;
  }

  @Override
  public FetchIsOnBoardingBnpl get() {
    // The provider is consulted on every call, so whether the repository is shared with other BNPL
    // use cases depends on how it is bound, not on this code.
    return provideFetchIsOnBoardingBnpl(bnplLimitRepositoryProvider.get());
  }

  public static BalanceDI_ProvideFetchIsOnBoardingBnplFactory create(
      Provider<BnplLimitRepository> bnplLimitRepositoryProvider) {
    return new BalanceDI_ProvideFetchIsOnBoardingBnplFactory(bnplLimitRepositoryProvider);
  }

  public static FetchIsOnBoardingBnpl provideFetchIsOnBoardingBnpl(
      BnplLimitRepository bnplLimitRepository) {
    // The null check makes a null module result fail immediately.
    return Preconditions.checkNotNullFromProvides(BalanceDI.INSTANCE.provideFetchIsOnBoardingBnpl(bnplLimitRepository));
  }
}
