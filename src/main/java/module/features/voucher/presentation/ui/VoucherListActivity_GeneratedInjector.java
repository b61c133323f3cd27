/*
 * Declares one method that injects dependencies into a given VoucherListActivity.
 */
package module.features.voucher.presentation.ui;

public interface VoucherListActivity_GeneratedInjector {
  void injectVoucherListActivity(VoucherListActivity voucherListActivity);
}
