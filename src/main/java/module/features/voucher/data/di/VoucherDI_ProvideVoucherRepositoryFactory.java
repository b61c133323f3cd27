/*
 * Supplies a VoucherRepository to Dagger. It pulls a remote and a local data source from their
 * providers and hands both to VoucherDI's repository method. The factory keeps no instance of its
 * own, so each get call asks both providers and the module again.
 */
package module.features.voucher.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import module.features.voucher.domain.abstraction.VoucherLocalDataSource;
import module.features.voucher.domain.abstraction.VoucherRemoteDataSource;
import module.features.voucher.domain.abstraction.VoucherRepository;

public final class VoucherDI_ProvideVoucherRepositoryFactory implements Factory<VoucherRepository> {
  private final Provider<VoucherRemoteDataSource> remoteProvider;

  private final Provider<VoucherLocalDataSource> localProvider;

  public VoucherDI_ProvideVoucherRepositoryFactory(Provider<VoucherRemoteDataSource> remoteProvider,
      Provider<VoucherLocalDataSource> localProvider) {
    this.remoteProvider = remoteProvider;
    this.localProvider = localProvider;
  }

  @Override
  public VoucherRepository get() {
    // The remote source is resolved before the local one, and both are resolved anew on every call
    // rather than cached here.
    return provideVoucherRepository(remoteProvider.get(), localProvider.get());
  }

  public static VoucherDI_ProvideVoucherRepositoryFactory create(
      Provider<VoucherRemoteDataSource> remoteProvider,
      Provider<VoucherLocalDataSource> localProvider) {
    return new VoucherDI_ProvideVoucherRepositoryFactory(remoteProvider, localProvider);
  }

  public static VoucherRepository provideVoucherRepository(VoucherRemoteDataSource remote,
      VoucherLocalDataSource local) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null repository is never injected.
    return Preconditions.checkNotNullFromProvides(VoucherDI.INSTANCE.provideVoucherRepository(remote, local));
  }
}
