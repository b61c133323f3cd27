/*
 * Provides SetIsOnBoardingBnpl for Dagger by resolving a BnplLimitRepository and passing it to
 * BalanceDI.INSTANCE.provideSetIsOnBoardingBnpl. create wraps the provider, and get does the work.
 */
package module.features.balance.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import module.features.balance.domain.abstraction.repository.BnplLimitRepository;
import module.features.balance.domain.usecase.SetIsOnBoardingBnpl;

public final class BalanceDI_ProvideSetIsOnBoardingBnplFactory implements Factory<SetIsOnBoardingBnpl> {
  private final Provider<BnplLimitRepository> bnplLimitRepositoryProvider;

  public BalanceDI_ProvideSetIsOnBoardingBnplFactory(
      Provider<BnplLimitRepository> bnplLimitRepositoryProvider) {
    this.bnplLimitRepositoryProvider = bnplLimitRepositoryProvider;
  }

  @Override
  public SetIsOnBoardingBnpl get() {
    // The repository comes from the same provider type as the fetch counterpart, and it is
    // resolved again on every call.
    return provideSetIsOnBoardingBnpl(bnplLimitRepositoryProvider.get());
  }

  public static BalanceDI_ProvideSetIsOnBoardingBnplFactory create(
      Provider<BnplLimitRepository> bnplLimitRepositoryProvider) {
    return new BalanceDI_ProvideSetIsOnBoardingBnplFactory(bnplLimitRepositoryProvider);
  }

  public static SetIsOnBoardingBnpl provideSetIsOnBoardingBnpl(
      BnplLimitRepository bnplLimitRepository) {
    // A null from the module becomes an immediate NullPointerException.
    return Preconditions.checkNotNullFromProvides(BalanceDI.INSTANCE.provideSetIsOnBoardingBnpl(bnplLimitRepository));
  }
}
