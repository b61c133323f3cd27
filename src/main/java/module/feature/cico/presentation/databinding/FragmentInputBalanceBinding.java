/*
 * Binds the fragment_input_balance layout to typed fields: a NestedScrollView root holding a solid
 * submit button, a divider view and an amount field. inflate builds the tree and passes the root
 * to bind. bind looks up all three children by id and returns a binding only when every one is
 * found. Otherwise it throws a NullPointerException naming the first missing id.
 */
package module.feature.cico.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import module.feature.cico.presentation.R;
import module.libraries.widget.button.WidgetButtonSolid;
import module.libraries.widget.field.WidgetFieldAmount;

public final class FragmentInputBalanceBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final WidgetButtonSolid buttonSubmitAmount;

  @NonNull
  public final View divider;

  @NonNull
  public final WidgetFieldAmount inputAmount;

  private FragmentInputBalanceBinding(@NonNull NestedScrollView rootView,
      @NonNull WidgetButtonSolid buttonSubmitAmount, @NonNull View divider,
      @NonNull WidgetFieldAmount inputAmount) {
    this.rootView = rootView;
    this.buttonSubmitAmount = buttonSubmitAmount;
    this.divider = divider;
    this.inputAmount = inputAmount;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInputBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree; the caller adds getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInputBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params at this point; adding the root happens below and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_input_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInputBalanceBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      // Order of lookups fixes which id is reported: with both the button and the field absent,
      // the message names button_submit_amount.
      id = R.id.button_submit_amount;
      WidgetButtonSolid buttonSubmitAmount = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubmitAmount == null) {
        break missingId;
      }

      id = R.id.divider;
      // Typed as plain View, so any view class with this id satisfies the lookup.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.input_amount;
      WidgetFieldAmount inputAmount = ViewBindings.findChildViewById(rootView, id);
      if (inputAmount == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a NestedScrollView, or ClassCastException is
      // thrown.
      return new FragmentInputBalanceBinding((NestedScrollView) rootView, buttonSubmitAmount,
          divider, inputAmount);
    }
    // id keeps the value set just before the failed lookup, e.g. input_amount when the first two
    // were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
