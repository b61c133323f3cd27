/*
 * Holds typed references to the eight child views of the item_component_pay_later layout, whose
 * root is a ConstraintLayout. Every instance comes from bind, either called directly on an
 * existing view or reached through the inflate overloads, which build the view tree, attach it to
 * a parent if asked, and then bind it. Each child is looked up by id in a fixed order, and the
 * first one that is missing stops binding with a NullPointerException that names its resource. The
 * layout and these lookups must therefore be changed together.
 */
package module.features.keypair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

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
 * A view binding class for the layout file R.layout.item_component_pay_later.
 *
 * <p>Provides access to the views defined in the layout file.
 *
 * @see LayoutInflater
 */
public final class ItemComponentPayLaterBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot(); it is typed as ConstraintLayout because bind casts
   * the root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout containerItem;

  @NonNull
  public final ConstraintLayout containerPartner;

  @NonNull
  public final AppCompatImageView formIcon;

  @NonNull
  public final WidgetLabelTitleSmall formKey;

  @NonNull
  public final WidgetLabelBodySmall formValue;

  @NonNull
  public final WidgetLabelBodySmall partnerLabel;

  @NonNull
  public final AppCompatImageView partnerLogo;

  @NonNull
  public final AppCompatRadioButton radioItem;

  private ItemComponentPayLaterBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout containerItem, @NonNull ConstraintLayout containerPartner,
      @NonNull AppCompatImageView formIcon, @NonNull WidgetLabelTitleSmall formKey,
      @NonNull WidgetLabelBodySmall formValue, @NonNull WidgetLabelBodySmall partnerLabel,
      @NonNull AppCompatImageView partnerLogo, @NonNull AppCompatRadioButton radioItem) {
    this.rootView = rootView;
    this.containerItem = containerItem;
    this.containerPartner = containerPartner;
    this.formIcon = formIcon;
    this.formKey = formKey;
    this.formValue = formValue;
    this.partnerLabel = partnerLabel;
    this.partnerLogo = partnerLogo;
    this.radioItem = radioItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemComponentPayLaterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a parent and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemComponentPayLaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout inflater never attaches the view here; a given parent only supplies layout
    // params, and attaching is done by hand below so bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.item_component_pay_later, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a view inflated elsewhere as long as it has the expected root type and every required
   * child id.
   */
  @NonNull
  public static ItemComponentPayLaterBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // A failed lookup breaks out of this labeled block to the error path below, and full success
    // returns from inside the block.
    missingId: {
      id = R.id.container_item;
      // findChildViewById searches the descendants of rootView but never rootView itself, so a
      // matching id on the root does not count.
      LinearLayout containerItem = ViewBindings.findChildViewById(rootView, id);
      if (containerItem == null) {
        break missingId;
      }

      id = R.id.container_partner;
      ConstraintLayout containerPartner = ViewBindings.findChildViewById(rootView, id);
      if (containerPartner == null) {
        break missingId;
      }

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

      id = R.id.partner_label;
      WidgetLabelBodySmall partnerLabel = ViewBindings.findChildViewById(rootView, id);
      if (partnerLabel == null) {
        break missingId;
      }

      id = R.id.partner_logo;
      AppCompatImageView partnerLogo = ViewBindings.findChildViewById(rootView, id);
      if (partnerLogo == null) {
        break missingId;
      }

      id = R.id.radio_item;
      AppCompatRadioButton radioItem = ViewBindings.findChildViewById(rootView, id);
      if (radioItem == null) {
        break missingId;
      }

      // The cast assumes rootView is a ConstraintLayout; any other type throws ClassCastException
      // even after every child has been found.
      return new ItemComponentPayLaterBinding((ConstraintLayout) rootView, containerItem,
          containerPartner, formIcon, formKey, formValue, partnerLabel, partnerLogo, radioItem);
    }
    // id still holds the id whose lookup failed. If two views are missing, only the first in
    // lookup order is reported, for example container_item comes before radio_item.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
