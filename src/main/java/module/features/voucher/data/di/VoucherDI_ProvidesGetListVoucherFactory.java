/*
 * Produces the GetListVoucher use case by resolving a VoucherRepository and a UserConfigRepository
 * and passing them to VoucherDI. The class stores only the two providers, so each get call reaches
 * both providers and the module again.
 */
package module.features.voucher.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import module.common.core.domain.repository.UserConfigRepository;
import module.features.voucher.domain.abstraction.VoucherRepository;
import module.features.voucher.domain.usecase.GetListVoucher;

public final class VoucherDI_ProvidesGetListVoucherFactory implements Factory<GetListVoucher> {
  private final Provider<VoucherRepository> repositoryProvider;

  private final Provider<UserConfigRepository> userReposProvider;

  public VoucherDI_ProvidesGetListVoucherFactory(Provider<VoucherRepository> repositoryProvider,
      Provider<UserConfigRepository> userReposProvider) {
    this.repositoryProvider = repositoryProvider;
    this.userReposProvider = userReposProvider;
  }

  @Override
  public GetListVoucher get() {
    // The repository is resolved before the user config repository; neither is kept after this
    // call returns.
    return providesGetListVoucher(repositoryProvider.get(), userReposProvider.get());
  }

  public static VoucherDI_ProvidesGetListVoucherFactory create(
      Provider<VoucherRepository> repositoryProvider,
      Provider<UserConfigRepository> userReposProvider) {
    return new VoucherDI_ProvidesGetListVoucherFactory(repositoryProvider, userReposProvider);
  }

  public static GetListVoucher providesGetListVoucher(VoucherRepository repository,
      UserConfigRepository userRepos) {
    // Any null from the module is turned into a NullPointerException before it can be injected.
    return Preconditions.checkNotNullFromProvides(VoucherDI.INSTANCE.providesGetListVoucher(repository, userRepos));
  }
}
