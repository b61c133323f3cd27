/*
 * Supplies VoucherDatabase to Dagger by passing the Application from its provider to VoucherDI's
 * database method. The factory holds only the provider and calls the module on each get, so
 * whether the same database comes back depends on the module or on whatever wraps this factory.
 */
package module.features.voucher.data.di;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import module.features.voucher.data.database.VoucherDatabase;

public final class VoucherDI_ProvidesVoucherDatabaseFactory implements Factory<VoucherDatabase> {
  private final Provider<Application> applicationProvider;

  public VoucherDI_ProvidesVoucherDatabaseFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public VoucherDatabase get() {
    return providesVoucherDatabase(applicationProvider.get());
  }

  public static VoucherDI_ProvidesVoucherDatabaseFactory create(
      Provider<Application> applicationProvider) {
    return new VoucherDI_ProvidesVoucherDatabaseFactory(applicationProvider);
  }

  public static VoucherDatabase providesVoucherDatabase(Application application) {
    // A null database from the module raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(VoucherDI.INSTANCE.providesVoucherDatabase(application));
  }
}
