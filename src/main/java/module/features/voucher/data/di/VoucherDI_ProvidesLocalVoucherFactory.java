/*
 * Turns a VoucherDatabase from its provider into the VoucherLocalDataSource binding by passing it
 * to VoucherDI. Each get call resolves the database provider again and reruns the module method;
 * nothing is cached in this class.
 */
package module.features.voucher.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import module.features.voucher.data.database.VoucherDatabase;
import module.features.voucher.domain.abstraction.VoucherLocalDataSource;

public final class VoucherDI_ProvidesLocalVoucherFactory implements Factory<VoucherLocalDataSource> {
  private final Provider<VoucherDatabase> voucherDatabaseProvider;

  public VoucherDI_ProvidesLocalVoucherFactory(Provider<VoucherDatabase> voucherDatabaseProvider) {
    this.voucherDatabaseProvider = voucherDatabaseProvider;
  }

  @Override
  public VoucherLocalDataSource get() {
    // The database is whatever the injected provider returns; its lifetime is not decided by this
    // class.
    return providesLocalVoucher(voucherDatabaseProvider.get());
  }

  public static VoucherDI_ProvidesLocalVoucherFactory create(
      Provider<VoucherDatabase> voucherDatabaseProvider) {
    return new VoucherDI_ProvidesLocalVoucherFactory(voucherDatabaseProvider);
  }

  public static VoucherLocalDataSource providesLocalVoucher(VoucherDatabase voucherDatabase) {
    // Rejects a null from the module with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(VoucherDI.INSTANCE.providesLocalVoucher(voucherDatabase));
  }
}
