/*
 * Declares FragmentVoucherWebView as a class with no members or body.
 */
package module.features.voucher.presentation.ui

class FragmentVoucherWebView
