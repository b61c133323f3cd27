/*
 * Binds the fragment_pulsa_data_id layout to typed fields under a ConstraintLayout root. The
 * fields are a phone input field, a ViewStub, a solid button, a RecyclerView, a
 * SwipeRefreshLayout, a title label and two divider views. inflate builds the tree and passes it
 * to bind. bind resolves all eight children by ID in a fixed order, then either constructs the
 * binding or throws an error naming the first missing ID. All fields are final and set once by the
 * private constructor.
 */
package module.features.pulsa.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import module.features.pulsa.presentation.R;
import module.libraries.widget.button.WidgetButtonSolid;
import module.libraries.widget.field.WidgetFieldPhone;
import module.libraries.widget.label.WidgetLabelTitle;

public final class FragmentPulsaDataIdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WidgetFieldPhone inputCustomerIdEditText;

  /**
   * This holds the ViewStub itself, not the view it later inflates. After inflation the stub is
   * removed from its parent, so this reference no longer points to a child in the hierarchy.
   */
  @NonNull
  public final ViewStub itemPhone;

  @NonNull
  public final WidgetButtonSolid nextButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final WidgetLabelTitle transactionLabel;

  /**
   * Typed only as View, so any API beyond the base View class needs a cast.
   */
  @NonNull
  public final View viewTransactionCollectionDivider;

  @NonNull
  public final View viewTransactionCollectionDividerTop;

  private FragmentPulsaDataIdBinding(@NonNull ConstraintLayout rootView,
      @NonNull WidgetFieldPhone inputCustomerIdEditText, @NonNull ViewStub itemPhone,
      @NonNull WidgetButtonSolid nextButton, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout refresh, @NonNull WidgetLabelTitle transactionLabel,
      @NonNull View viewTransactionCollectionDivider,
      @NonNull View viewTransactionCollectionDividerTop) {
    this.rootView = rootView;
    this.inputCustomerIdEditText = inputCustomerIdEditText;
    this.itemPhone = itemPhone;
    this.nextButton = nextButton;
    this.recyclerView = recyclerView;
    this.refresh = refresh;
    this.transactionLabel = transactionLabel;
    this.viewTransactionCollectionDivider = viewTransactionCollectionDivider;
    this.viewTransactionCollectionDividerTop = viewTransactionCollectionDividerTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPulsaDataIdBinding inflate(@NonNull LayoutInflater inflater) {
    // The layout is inflated with no parent, leaving the root detached and without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPulsaDataIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and then added only if requested, so the returned root is the
    // layout's own ConstraintLayout. A null parent with attachToParent true throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_pulsa_data_id, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPulsaDataIdBinding bind(@NonNull View rootView) {
    // Tracks the ID of the current lookup, so the error path knows which child was missing.
    int id;
    // Each null lookup breaks to the throw below. The order matters for the message: if both
    // input_customer_id_edit_text and refresh are absent, only input_customer_id_edit_text is
    // reported.
    missingId: {
      id = R.id.input_customer_id_edit_text;
      WidgetFieldPhone inputCustomerIdEditText = ViewBindings.findChildViewById(rootView, id);
      if (inputCustomerIdEditText == null) {
        break missingId;
      }

      id = R.id.item_phone;
      // The lookup succeeds only while a view with the item_phone ID is present in the tree; the
      // binding fails here otherwise.
      ViewStub itemPhone = ViewBindings.findChildViewById(rootView, id);
      if (itemPhone == null) {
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

      id = R.id.view_transaction_collection_divider_top;
      View viewTransactionCollectionDividerTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTransactionCollectionDividerTop == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, and any other type throws a
      // ClassCastException.
      return new FragmentPulsaDataIdBinding((ConstraintLayout) rootView, inputCustomerIdEditText,
          itemPhone, nextButton, recyclerView, refresh, transactionLabel,
          viewTransactionCollectionDivider, viewTransactionCollectionDividerTop);
    }
    // Converts the failing numeric ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
