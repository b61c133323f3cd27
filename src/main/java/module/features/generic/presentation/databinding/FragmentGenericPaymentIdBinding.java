/*
 * Binds the customer id entry fragment layout: a free-text field, a solid button, a RecyclerView,
 * a SwipeRefreshLayout and a divider view. inflate creates the view tree and hands it to bind.
 * bind checks five ids in a fixed order and builds the binding only when all five are present, so
 * every public field is non-null once an instance exists.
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
import module.libraries.widget.field.WidgetFieldFreeText;

public final class FragmentGenericPaymentIdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WidgetFieldFreeText inputCustomerIdEditText;

  @NonNull
  public final WidgetButtonSolid nextButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refresh;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewTransactionCollectionDivider;

  private FragmentGenericPaymentIdBinding(@NonNull ConstraintLayout rootView,
      @NonNull WidgetFieldFreeText inputCustomerIdEditText,
      @NonNull WidgetButtonSolid nextButton, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout refresh, @NonNull View viewTransactionCollectionDivider) {
    this.rootView = rootView;
    this.inputCustomerIdEditText = inputCustomerIdEditText;
    this.nextButton = nextButton;
    this.recyclerView = recyclerView;
    this.refresh = refresh;
    this.viewTransactionCollectionDivider = viewTransactionCollectionDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGenericPaymentIdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGenericPaymentIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater never attaches the view; attaching is left to the caller's
    // flag. With a null parent and attachToParent set to true, the addView call would throw.
    View root = inflater.inflate(R.layout.fragment_generic_payment_id, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGenericPaymentIdBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first view that is absent.
    int id;
    // Lookups run in declaration order. If next_button and refresh are both absent, the break
    // happens at next_button and refresh is never searched for.
    missingId: {
      id = R.id.input_customer_id_edit_text;
      WidgetFieldFreeText inputCustomerIdEditText = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.view_transaction_collection_divider;
      View viewTransactionCollectionDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewTransactionCollectionDivider == null) {
        break missingId;
      }

      // All five lookups have passed at this point. The cast of the root to ConstraintLayout is
      // the only step left that can fail, and it throws ClassCastException for any other root
      // type.
      return new FragmentGenericPaymentIdBinding((ConstraintLayout) rootView,
          inputCustomerIdEditText, nextButton, recyclerView, refresh,
          viewTransactionCollectionDivider);
    }
    // The message uses the resource name of the id in effect at the break, for example the
    // package-qualified name of next_button, not its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
