/*
 * Declares one method that injects dependencies into a given FragmentDetailVoucher.
 */
package module.features.voucher.presentation.ui;

public interface FragmentDetailVoucher_GeneratedInjector {
  void injectFragmentDetailVoucher(FragmentDetailVoucher fragmentDetailVoucher);
}
