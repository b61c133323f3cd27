/*
 * Declares one method that injects dependencies into a given FragmentListVoucher.
 */
package module.features.voucher.presentation.ui;

public interface FragmentListVoucher_GeneratedInjector {
  void injectFragmentListVoucher(FragmentListVoucher fragmentListVoucher);
}
