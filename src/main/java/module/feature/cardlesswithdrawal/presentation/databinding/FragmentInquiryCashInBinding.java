/*
 * Binds the fragment_inquiry_cash_in layout's five child views (a solid button, a bottom
 * container, a divider, a key-value form and an amount label) to final fields alongside the root.
 * The inflate overloads build the tree and pass its root to bind. bind looks up each view by id in
 * declaration order before the private constructor runs, and throws NullPointerException naming
 * the first id it cannot find.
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
import module.features.keypair.view.FormKeyValueView;
import module.libraries.widget.button.WidgetButtonSolid;
import module.libraries.widget.label.WidgetLabelTitle;

public final class FragmentInquiryCashInBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WidgetButtonSolid buttonCreateToken;

  @NonNull
  public final ConstraintLayout containerBottomAction;

  @NonNull
  public final View divider;

  @NonNull
  public final FormKeyValueView formKeyValue;

  @NonNull
  public final WidgetLabelTitle labelAmount;

  private FragmentInquiryCashInBinding(@NonNull ConstraintLayout rootView,
      @NonNull WidgetButtonSolid buttonCreateToken,
      @NonNull ConstraintLayout containerBottomAction, @NonNull View divider,
      @NonNull FormKeyValueView formKeyValue, @NonNull WidgetLabelTitle labelAmount) {
    this.rootView = rootView;
    this.buttonCreateToken = buttonCreateToken;
    this.containerBottomAction = containerBottomAction;
    this.divider = divider;
    this.formKeyValue = formKeyValue;
    this.labelAmount = labelAmount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInquiryCashInBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInquiryCashInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches; parent, if given, only shapes the root's layout params, and
    // a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_inquiry_cash_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInquiryCashInBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any break jumps past the return to the exception, with id still set to the lookup that
    // failed.
    missingId: {
      id = R.id.button_create_token;
      WidgetButtonSolid buttonCreateToken = ViewBindings.findChildViewById(rootView, id);
      if (buttonCreateToken == null) {
        break missingId;
      }

      id = R.id.container_bottom_action;
      ConstraintLayout containerBottomAction = ViewBindings.findChildViewById(rootView, id);
      if (containerBottomAction == null) {
        break missingId;
      }

      // The lookup is limited to this rootView's tree, so the divider found is the one in this
      // layout.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.form_key_value;
      FormKeyValueView formKeyValue = ViewBindings.findChildViewById(rootView, id);
      if (formKeyValue == null) {
        break missingId;
      }

      id = R.id.label_amount;
      WidgetLabelTitle labelAmount = ViewBindings.findChildViewById(rootView, id);
      if (labelAmount == null) {
        break missingId;
      }

      // Throws ClassCastException if the root itself is not a ConstraintLayout.
      return new FragmentInquiryCashInBinding((ConstraintLayout) rootView, buttonCreateToken,
          containerBottomAction, divider, formKeyValue, labelAmount);
    }
    // getResourceName turns the int id into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
