/*
 * Binds the fragment_add_amount_balance layout, whose views are an amount field, a submit button,
 * a divider, an inner amount container and an error-state widget, all under a ConstraintLayout
 * root. Both inflate overloads funnel into bind. bind resolves the five children in a fixed order
 * and fails fast with the resource name of the first missing one, so every field of a returned
 * instance is set.
 */
package module.feature.cardlesswithdrawal.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import module.feature.cardlesswithdrawal.presentation.R;
import module.feature.cardlesswithdrawal.presentation.widget.GeneralErrorWidget;
import module.libraries.widget.button.WidgetButtonSolid;
import module.libraries.widget.field.WidgetFieldAmount;

public final class FragmentAddAmountBalanceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WidgetButtonSolid buttonSubmitAmount;

  @NonNull
  public final ConstraintLayout containerAmount;

  /**
   * Typed as plain View, so the layout may declare any view class for this id.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final WidgetFieldAmount fieldAmount;

  @NonNull
  public final GeneralErrorWidget generalErrorState;

  private FragmentAddAmountBalanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull WidgetButtonSolid buttonSubmitAmount, @NonNull ConstraintLayout containerAmount,
      @NonNull View divider, @NonNull WidgetFieldAmount fieldAmount,
      @NonNull GeneralErrorWidget generalErrorState) {
    this.rootView = rootView;
    this.buttonSubmitAmount = buttonSubmitAmount;
    this.containerAmount = containerAmount;
    this.divider = divider;
    this.fieldAmount = fieldAmount;
    this.generalErrorState = generalErrorState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddAmountBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddAmountBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind always gets the inflated root; when attachToParent is true
    // the root is added by hand, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_add_amount_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddAmountBalanceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // Lookup order decides which id is reported when several are missing: with both field_amount
    // and general_error_state absent, the message names field_amount, because it is checked first.
    missingId: {
      id = R.id.button_submit_amount;
      // The lookup is generic, so the cast to the field type happens at this assignment; a view
      // with the right id but a different class throws ClassCastException instead of taking the
      // missing-id path.
      WidgetButtonSolid buttonSubmitAmount = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubmitAmount == null) {
        break missingId;
      }

      id = R.id.container_amount;
      ConstraintLayout containerAmount = ViewBindings.findChildViewById(rootView, id);
      if (containerAmount == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.field_amount;
      WidgetFieldAmount fieldAmount = ViewBindings.findChildViewById(rootView, id);
      if (fieldAmount == null) {
        break missingId;
      }

      id = R.id.general_error_state;
      GeneralErrorWidget generalErrorState = ViewBindings.findChildViewById(rootView, id);
      if (generalErrorState == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all lookups succeed, so a root of another
      // type passes every lookup and then throws ClassCastException.
      return new FragmentAddAmountBalanceBinding((ConstraintLayout) rootView, buttonSubmitAmount,
          containerAmount, divider, fieldAmount, generalErrorState);
    }
    // id is the lookup that broke out of the block; its resource name goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
