/*
 * Supplies GetBnplWebViewUrl to Dagger by resolving a BnplLimitRepository and passing it to
 * BalanceDI.INSTANCE.provideGetBnplWebViewUrl. create only stores the provider for later calls to
 * get.
 */
package module.features.balance.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import module.features.balance.domain.abstraction.repository.BnplLimitRepository;
import module.features.balance.domain.usecase.GetBnplWebViewUrl;

public final class BalanceDI_ProvideGetBnplWebViewUrlFactory implements Factory<GetBnplWebViewUrl> {
  private final Provider<BnplLimitRepository> bnplLimitRepositoryProvider;

  public BalanceDI_ProvideGetBnplWebViewUrlFactory(
      Provider<BnplLimitRepository> bnplLimitRepositoryProvider) {
    this.bnplLimitRepositoryProvider = bnplLimitRepositoryProvider;
  }

  @Override
  public GetBnplWebViewUrl get() {
    // The provider is asked on each call, and the module method runs every time get is invoked.
    return provideGetBnplWebViewUrl(bnplLimitRepositoryProvider.get());
  }

  public static BalanceDI_ProvideGetBnplWebViewUrlFactory create(
      Provider<BnplLimitRepository> bnplLimitRepositoryProvider) {
    return new BalanceDI_ProvideGetBnplWebViewUrlFactory(bnplLimitRepositoryProvider);
  }

  public static GetBnplWebViewUrl provideGetBnplWebViewUrl(BnplLimitRepository bnplLimitRepository) {
    // The null check ensures a null module result surfaces here as a NullPointerException.
    return Preconditions.checkNotNullFromProvides(BalanceDI.INSTANCE.provideGetBnplWebViewUrl(bnplLimitRepository));
  }
}
