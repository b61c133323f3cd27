/*
 * Binds the voucher list fragment layout to typed fields for its chip group, its horizontal scroll
 * view and the RecyclerView of vouchers. inflate builds the view tree, and bind looks up the three
 * children by id. bind returns a binding only when all three are present; otherwise it throws with
 * the missing id's name.
 */
package module.features.voucher.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import module.features.voucher.presentation.R;
import module.libraries.widget.chip.WidgetChipGroup;

public final class FragmentListVoucherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WidgetChipGroup chipGroup;

  @NonNull
  public final RecyclerView rvListVoucher;

  @NonNull
  public final HorizontalScrollView scrollChip;

  /**
   * Only bind calls this, after all three lookups have returned non-null views.
   */
  private FragmentListVoucherBinding(@NonNull ConstraintLayout rootView,
      @NonNull WidgetChipGroup chipGroup, @NonNull RecyclerView rvListVoucher,
      @NonNull HorizontalScrollView scrollChip) {
    this.rootView = rootView;
    this.chipGroup = chipGroup;
    this.rvListVoucher = rvListVoucher;
    this.scrollChip = scrollChip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value; attaching happens below only when
    // requested, and a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_list_voucher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListVoucherBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order chip_group, rv_list_voucher, scroll_chip; the first one not found
    // ends the block, and its id is the one reported.
    missingId: {
      id = R.id.chip_group;
      WidgetChipGroup chipGroup = ViewBindings.findChildViewById(rootView, id);
      if (chipGroup == null) {
        break missingId;
      }

      id = R.id.rv_list_voucher;
      RecyclerView rvListVoucher = ViewBindings.findChildViewById(rootView, id);
      if (rvListVoucher == null) {
        break missingId;
      }

      id = R.id.scroll_chip;
      // A view found under this id that is not a HorizontalScrollView throws ClassCastException on
      // assignment instead of being reported as missing.
      HorizontalScrollView scrollChip = ViewBindings.findChildViewById(rootView, id);
      if (scrollChip == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a ConstraintLayout.
      return new FragmentListVoucherBinding((ConstraintLayout) rootView, chipGroup, rvListVoucher,
          scrollChip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name from getResourceName; for example, the scroll_chip
    // entry is named when that view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
