/*
 * Binds a row layout with a leading icon, a title label, a body label and a second icon to typed
 * fields. Both inflate overloads inflate the layout and pass its root to bind. bind looks up all
 * four children once, so a built binding never holds a null view.
 */
package module.feature.cardlesswithdrawal.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import module.feature.cardlesswithdrawal.presentation.R;
import module.libraries.widget.label.WidgetLabelBodySmall;
import module.libraries.widget.label.WidgetLabelTitleSmall;

public final class ItemComponentHiddenBalanceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView formIcon;

  @NonNull
  public final WidgetLabelTitleSmall formKey;

  @NonNull
  public final WidgetLabelBodySmall formValue;

  @NonNull
  public final AppCompatImageView iconHide;

  private ItemComponentHiddenBalanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView formIcon, @NonNull WidgetLabelTitleSmall formKey,
      @NonNull WidgetLabelBodySmall formValue, @NonNull AppCompatImageView iconHide) {
    this.rootView = rootView;
    this.formIcon = formIcon;
    this.formKey = formKey;
    this.formValue = formValue;
    this.iconHide = iconHide;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemComponentHiddenBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemComponentHiddenBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attachToParent is true, so the inflater returns
    // the layout root rather than the parent, which is what bind needs; the parent still supplies
    // layout params.
    View root = inflater.inflate(R.layout.item_component_hidden_balance, parent, false);
    if (attachToParent) {
      // Reached with a null parent when attachToParent is true, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemComponentHiddenBalanceBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view; id then names that view.
    int id;
    missingId: {
      id = R.id.form_icon;
      AppCompatImageView formIcon = ViewBindings.findChildViewById(rootView, id);
      if (formIcon == null) {
        break missingId;
      }

      id = R.id.form_key;
      WidgetLabelTitleSmall formKey = ViewBindings.findChildViewById(rootView, id);
      if (formKey == null) {
        break missingId;
      }

      id = R.id.form_value;
      WidgetLabelBodySmall formValue = ViewBindings.findChildViewById(rootView, id);
      if (formValue == null) {
        break missingId;
      }

      id = R.id.icon_hide;
      AppCompatImageView iconHide = ViewBindings.findChildViewById(rootView, id);
      if (iconHide == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; a view from any other layout
      // passed to bind throws ClassCastException here.
      return new ItemComponentHiddenBalanceBinding((ConstraintLayout) rootView, formIcon, formKey,
          formValue, iconHide);
    }
    // Turns the numeric id into its full resource name, so the exception message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
