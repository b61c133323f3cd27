/*
 * Binds the scanner variant of the customer id layout, which adds a title label and uses a
 * WidgetFieldId in place of a free-text field. inflate produces the view tree and passes it to
 * bind. bind casts the root, then checks six ids in order and throws for the first one that is
 * absent. The clScannerLayout field is not found by id: it is the root itself, so it and getRoot()
 * are the same object.
 */
package module.features.generic.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import module.features.generic.presentation.R;
import module.libraries.widget.button.WidgetButtonSolid;
import module.libraries.widget.field.WidgetFieldId;
import module.libraries.widget.label.WidgetLabelTitle;

public final class FragmentGenericPaymentIdWithScannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clScannerLayout;

  @NonNull
  public final WidgetFieldId inputCustomerIdEditText;

  @NonNull
  public final WidgetButtonSolid nextButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final WidgetLabelTitle transactionLabel;

  @NonNull
  public final View viewTransactionCollectionDivider;

  private FragmentGenericPaymentIdWithScannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clScannerLayout, @NonNull WidgetFieldId inputCustomerIdEditText,
      @NonNull WidgetButtonSolid nextButton, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout refresh, @NonNull WidgetLabelTitle transactionLabel,
      @NonNull View viewTransactionCollectionDivider) {
    this.rootView = rootView;
    this.clScannerLayout = clScannerLayout;
    this.inputCustomerIdEditText = inputCustomerIdEditText;
    this.nextButton = nextButton;
    this.recyclerView = recyclerView;
    this.refresh = refresh;
    this.transactionLabel = transactionLabel;
    this.viewTransactionCollectionDivider = viewTransactionCollectionDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGenericPaymentIdWithScannerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGenericPaymentIdWithScannerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, and parent lends layout params. When
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_generic_payment_id_with_scanner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGenericPaymentIdWithScannerBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first view that is absent.
    int id;
    missingId: {
      // The cast happens before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException even when every child id is present.
      ConstraintLayout clScannerLayout = (ConstraintLayout) rootView;

      // This binding looks up input_customer_id_edit_text as a WidgetFieldId, while
      // FragmentGenericPaymentIdBinding types the same id as WidgetFieldFreeText. Each binding
      // inflates and binds its own layout.
      id = R.id.input_customer_id_edit_text;
      WidgetFieldId inputCustomerIdEditText = ViewBindings.findChildViewById(rootView, id);
      if (inputCustomerIdEditText == null) {
        break missingId;
      }

      id = R.id.next_button;
      WidgetButtonSolid nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh;
      SwipeRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      // transaction_label is the one lookup this variant adds. If it is the first missing view,
      // the message names it even when the divider is also absent.
      id = R.id.transaction_label;
      WidgetLabelTitle transactionLabel = ViewBindings.findChildViewById(rootView, id);
      if (transactionLabel == null) {
        break missingId;
      }

      id = R.id.view_transaction_collection_divider;
      View viewTransactionCollectionDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewTransactionCollectionDivider == null) {
        break missingId;
      }

      // Passes the root twice, once as rootView and once as clScannerLayout.
      return new FragmentGenericPaymentIdWithScannerBinding((ConstraintLayout) rootView,
          clScannerLayout, inputCustomerIdEditText, nextButton, recyclerView, refresh,
          transactionLabel, viewTransactionCollectionDivider);
    }
    // Only a break reaches this point. Because each lookup sets id before it searches, id holds
    // the id of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
