/*
 * Gives typed access to the seven widgets of the view_template_input_amount layout: a confirm
 * button, description, icon, amount heading, custom keyboard, small label and title inside a
 * ConstraintLayout root. Callers inflate through one of the inflate overloads, which hand the new
 * root to bind. bind resolves each widget by id among the root's children and either returns a
 * fully populated binding or throws, so no field is null after construction.
 */
package module.feature.transaction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import module.feature.transaction.R;
import module.libraries.widget.button.WidgetButtonSolid;
import module.libraries.widget.keyboard.WidgetCustomKeyboard;
import module.libraries.widget.label.WidgetLabelBody;
import module.libraries.widget.label.WidgetLabelBodySmall;
import module.libraries.widget.label.WidgetLabelHeadingXlarge;
import module.libraries.widget.label.WidgetLabelTitle;

public final class ViewTemplateInputAmountBinding implements ViewBinding {
  /**
   * Layout root, cast from the inflated view in bind. A root of another type fails with
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WidgetButtonSolid confirmAmount;

  @NonNull
  public final WidgetLabelBody descriptionAmount;

  @NonNull
  public final AppCompatImageView iconAmount;

  @NonNull
  public final WidgetLabelHeadingXlarge inputAmount;

  @NonNull
  public final WidgetCustomKeyboard keyboardAmount;

  @NonNull
  public final WidgetLabelBodySmall labelAmount;

  @NonNull
  public final WidgetLabelTitle titleAmount;

  /**
   * Private, so instances come only from bind, which has already found every argument.
   */
  private ViewTemplateInputAmountBinding(@NonNull ConstraintLayout rootView,
      @NonNull WidgetButtonSolid confirmAmount, @NonNull WidgetLabelBody descriptionAmount,
      @NonNull AppCompatImageView iconAmount, @NonNull WidgetLabelHeadingXlarge inputAmount,
      @NonNull WidgetCustomKeyboard keyboardAmount, @NonNull WidgetLabelBodySmall labelAmount,
      @NonNull WidgetLabelTitle titleAmount) {
    this.rootView = rootView;
    this.confirmAmount = confirmAmount;
    this.descriptionAmount = descriptionAmount;
    this.iconAmount = iconAmount;
    this.inputAmount = inputAmount;
    this.keyboardAmount = keyboardAmount;
    this.labelAmount = labelAmount;
    this.titleAmount = titleAmount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTemplateInputAmountBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: with no parent, the root's own layout params are dropped and the view is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTemplateInputAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view manually, because attaching inside
    // inflate would return the parent instead of the layout root that bind expects.
    View root = inflater.inflate(R.layout.view_template_input_amount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTemplateInputAmountBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Views are checked in this order, so the reported id is the earliest missing one. A layout
      // lacking only keyboard_amount and title_amount reports keyboard_amount.
      id = R.id.confirm_amount;
      WidgetButtonSolid confirmAmount = ViewBindings.findChildViewById(rootView, id);
      if (confirmAmount == null) {
        break missingId;
      }

      id = R.id.description_amount;
      WidgetLabelBody descriptionAmount = ViewBindings.findChildViewById(rootView, id);
      if (descriptionAmount == null) {
        break missingId;
      }

      id = R.id.icon_amount;
      AppCompatImageView iconAmount = ViewBindings.findChildViewById(rootView, id);
      if (iconAmount == null) {
        break missingId;
      }

      id = R.id.input_amount;
      WidgetLabelHeadingXlarge inputAmount = ViewBindings.findChildViewById(rootView, id);
      if (inputAmount == null) {
        break missingId;
      }

      id = R.id.keyboard_amount;
      WidgetCustomKeyboard keyboardAmount = ViewBindings.findChildViewById(rootView, id);
      if (keyboardAmount == null) {
        break missingId;
      }

      id = R.id.label_amount;
      WidgetLabelBodySmall labelAmount = ViewBindings.findChildViewById(rootView, id);
      if (labelAmount == null) {
        break missingId;
      }

      id = R.id.title_amount;
      WidgetLabelTitle titleAmount = ViewBindings.findChildViewById(rootView, id);
      if (titleAmount == null) {
        break missingId;
      }

      return new ViewTemplateInputAmountBinding((ConstraintLayout) rootView, confirmAmount,
          descriptionAmount, iconAmount, inputAmount, keyboardAmount, labelAmount, titleAmount);
    }
    // Converts the int id into its resource name so the exception names the layout id rather than
    // a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
