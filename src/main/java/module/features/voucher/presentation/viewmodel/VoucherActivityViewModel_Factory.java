/*
 * Builds VoucherActivityViewModel instances for Dagger from three use cases: GetListVoucher,
 * GetDetailVoucher and GetString. The constructor and create only store providers. get resolves
 * all three and hands them to newInstance, which calls the view model's constructor, so each get
 * yields a new view model.
 */
package module.features.voucher.presentation.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import module.common.core.domain.usecase.GetString;
import module.features.voucher.domain.usecase.GetDetailVoucher;
import module.features.voucher.domain.usecase.GetListVoucher;

public final class VoucherActivityViewModel_Factory implements Factory<VoucherActivityViewModel> {
  private final Provider<GetListVoucher> getListVoucherProvider;

  private final Provider<GetDetailVoucher> getDetailVoucherProvider;

  private final Provider<GetString> getStringProvider;

  public VoucherActivityViewModel_Factory(Provider<GetListVoucher> getListVoucherProvider,
      Provider<GetDetailVoucher> getDetailVoucherProvider, Provider<GetString> getStringProvider) {
    this.getListVoucherProvider = getListVoucherProvider;
    this.getDetailVoucherProvider = getDetailVoucherProvider;
    this.getStringProvider = getStringProvider;
  }

  @Override
  public VoucherActivityViewModel get() {
    // The providers are resolved in argument order on each call, so a provider that throws stops
    // construction before the view model exists.
    return newInstance(getListVoucherProvider.get(), getDetailVoucherProvider.get(), getStringProvider.get());
  }

  public static VoucherActivityViewModel_Factory create(
      Provider<GetListVoucher> getListVoucherProvider,
      Provider<GetDetailVoucher> getDetailVoucherProvider, Provider<GetString> getStringProvider) {
    return new VoucherActivityViewModel_Factory(getListVoucherProvider, getDetailVoucherProvider, getStringProvider);
  }

  /**
   * This method is static, so a caller that already holds the three use cases can build the view
   * model without any providers.
   */
  public static VoucherActivityViewModel newInstance(GetListVoucher getListVoucher,
      GetDetailVoucher getDetailVoucher, GetString getString) {
    return new VoucherActivityViewModel(getListVoucher, getDetailVoucher, getString);
  }
}
