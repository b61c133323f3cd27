/*
 * Provides a (View) -> Unit click handler that does nothing when invoked.
 */
package module.features.payment.presentation.ui.fragment

import android.view.View

private object ErrorVoucherClickListener : (View) -> Unit {
  override fun invoke(view: View) {
    // No-op
  }
}
