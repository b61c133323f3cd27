/*
 * Holds typed references to the four child views of the item_component_wallet layout: an icon, a
 * key label, a value label and a radio button under a ConstraintLayout root. Both inflate
 * overloads build the view tree, attach it to the parent if asked, then hand it to bind. bind
 * looks up each child by id and fails with a NullPointerException naming the first child it cannot
 * find, so a view bound here always has all four fields non-null.
 */
package module.features.keypair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import module.features.keypair.R;
import module.libraries.widget.label.WidgetLabelBodySmall;
import module.libraries.widget.label.WidgetLabelTitleSmall;

/**
 * A view binding class for the layout file R.layout.item_component_wallet.
 *
 * <p>Provides access to the views defined in the layout file.
 *
 * @see LayoutInflater
 */
public final class ItemComponentWalletBinding implements ViewBinding {
  /**
   * Exposed only through getRoot(), with ConstraintLayout as the declared root type that bind
   * casts to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView formIcon;

  @NonNull
  public final WidgetLabelTitleSmall formKey;

  @NonNull
  public final WidgetLabelBodySmall formValue;

  @NonNull
  public final AppCompatRadioButton radioItem;

  private ItemComponentWalletBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView formIcon, @NonNull WidgetLabelTitleSmall formKey,
      @NonNull WidgetLabelBodySmall formValue, @NonNull AppCompatRadioButton radioItem) {
    this.rootView = rootView;
    this.formIcon = formIcon;
    this.formKey = formKey;
    this.formValue = formValue;
    this.radioItem = radioItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemComponentWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemComponentWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches the view; the parent, when given, is used only for layout
    // params, and attaching happens in the next step.
    View root = inflater.inflate(R.layout.item_component_wallet, parent, false);
    // Passing true with a null parent throws a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemComponentWalletBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Each null lookup breaks out of this block, leaving id set to the child that was missing.
    missingId: {
      id = R.id.form_icon;
      // The search covers rootView's descendants only, not rootView itself.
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

      id = R.id.radio_item;
      AppCompatRadioButton radioItem = ViewBindings.findChildViewById(rootView, id);
      if (radioItem == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException.
      return new ItemComponentWalletBinding((ConstraintLayout) rootView, formIcon, formKey,
          formValue, radioItem);
    }
    // Only the first missing child in lookup order is named, for example form_icon even if
    // radio_item is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
