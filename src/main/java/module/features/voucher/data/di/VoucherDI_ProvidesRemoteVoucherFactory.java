/*
 * Hands a RetrofitBuilder from its provider to VoucherDI to obtain the VoucherRemoteDataSource
 * binding. Nothing is stored between calls, so each get resolves the builder and calls the module
 * again.
 */
package module.features.voucher.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import module.corecustomer.basedata.RetrofitBuilder;
import module.features.voucher.domain.abstraction.VoucherRemoteDataSource;

public final class VoucherDI_ProvidesRemoteVoucherFactory implements Factory<VoucherRemoteDataSource> {
  /**
   * Resolved only when get runs, not when the factory is created.
   */
  private final Provider<RetrofitBuilder> retrofitBuilderProvider;

  public VoucherDI_ProvidesRemoteVoucherFactory(
      Provider<RetrofitBuilder> retrofitBuilderProvider) {
    this.retrofitBuilderProvider = retrofitBuilderProvider;
  }

  @Override
  public VoucherRemoteDataSource get() {
    return providesRemoteVoucher(retrofitBuilderProvider.get());
  }

  public static VoucherDI_ProvidesRemoteVoucherFactory create(
      Provider<RetrofitBuilder> retrofitBuilderProvider) {
    return new VoucherDI_ProvidesRemoteVoucherFactory(retrofitBuilderProvider);
  }

  public static VoucherRemoteDataSource providesRemoteVoucher(RetrofitBuilder retrofitBuilder) {
    // checkNotNullFromProvides turns a null return into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(VoucherDI.INSTANCE.providesRemoteVoucher(retrofitBuilder));
  }
}
