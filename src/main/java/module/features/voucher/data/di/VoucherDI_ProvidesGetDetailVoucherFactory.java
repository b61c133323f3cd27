/*
 * Builds the GetDetailVoucher use case for Dagger from a VoucherRepository and a
 * UserConfigRepository, each drawn from its provider and passed to VoucherDI. No result is held
 * here, so every get call resolves both dependencies and calls the module method afresh.
 */
package module.features.voucher.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import module.common.core.domain.repository.UserConfigRepository;
import module.features.voucher.domain.abstraction.VoucherRepository;
import module.features.voucher.domain.usecase.GetDetailVoucher;

public final class VoucherDI_ProvidesGetDetailVoucherFactory implements Factory<GetDetailVoucher> {
  private final Provider<VoucherRepository> repositoryProvider;

  private final Provider<UserConfigRepository> userReposProvider;

  public VoucherDI_ProvidesGetDetailVoucherFactory(
      Provider<VoucherRepository> repositoryProvider,
      Provider<UserConfigRepository> userReposProvider) {
    this.repositoryProvider = repositoryProvider;
    this.userReposProvider = userReposProvider;
  }

  @Override
  public GetDetailVoucher get() {
    // Delegates to the static method, so the provider path and direct static callers build the use
    // case the same way.
    return providesGetDetailVoucher(repositoryProvider.get(), userReposProvider.get());
  }

  public static VoucherDI_ProvidesGetDetailVoucherFactory create(
      Provider<VoucherRepository> repositoryProvider,
      Provider<UserConfigRepository> userReposProvider) {
    return new VoucherDI_ProvidesGetDetailVoucherFactory(repositoryProvider, userReposProvider);
  }

  public static GetDetailVoucher providesGetDetailVoucher(VoucherRepository repository,
      UserConfigRepository userRepos) {
    // A null result from the module becomes a NullPointerException here rather than a null
    // injection.
    return Preconditions.checkNotNullFromProvides(VoucherDI.INSTANCE.providesGetDetailVoucher(repository, userRepos));
  }
}
