/*
 * Holds typed references to the child views of the donation item layout. inflate creates the
 * layout and passes it to bind. bind looks up each required child by id in field order and builds
 * the binding only when all of them are found. The first missing child stops the search and raises
 * an error that names its resource.
 */
package module.features.payment.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.ChipGroup;

import module.features.payment.presentation.R;
import module.libraries.widget.label.WidgetLabelBodySmall;
import module.libraries.widget.label.WidgetLabelTitleMedium;
import module.libraries.widget.toggle.WidgetToggle;

/**
 * Binds item_component_donation_view: icon, key, value, link action, info icon, amount chips and
 * toggle under a ConstraintLayout root. bind either returns all of them non-null or throws.
 */
public final class ItemComponentDonationViewBinding implements ViewBinding {
  /**
   * Private; callers reach it through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView formIcon;

  @NonNull
  public final WidgetLabelTitleMedium formKey;

  @NonNull
  public final WidgetLabelBodySmall formValue;

  @NonNull
  public final WidgetLabelBodySmall formAction;

  @NonNull
  public final AppCompatImageView formIconAction;

  @NonNull
  public final HorizontalScrollView tertiaryChipGroupScroll;

  @NonNull
  public final ChipGroup tertiaryChipGroup;

  @NonNull
  public final WidgetToggle primarySwitch;

  /**
   * Private, so bind is the only way to build an instance, and every field is set from a view that
   * was found.
   */
  private ItemComponentDonationViewBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView formIcon, @NonNull WidgetLabelTitleMedium formKey, @NonNull WidgetLabelBodySmall formValue, @NonNull WidgetLabelBodySmall formAction, @NonNull AppCompatImageView formIconAction, @NonNull HorizontalScrollView tertiaryChipGroupScroll, @NonNull ChipGroup tertiaryChipGroup, @NonNull WidgetToggle primarySwitch) {
    this.rootView = rootView;
    this.formIcon = formIcon;
    this.formKey = formKey;
    this.formValue = formValue;
    this.formAction = formAction;
    this.formIconAction = formIconAction;
    this.tertiaryChipGroupScroll = tertiaryChipGroupScroll;
    this.tertiaryChipGroup = tertiaryChipGroup;
    this.primarySwitch = primarySwitch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemComponentDonationViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not resolved against any container, and the
    // view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemComponentDonationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still given so the root gets layout parameters from it, but attaching is done
    // by the addView below. With attachToParent true and a null parent, addView throws.
    View root = inflater.inflate(R.layout.item_component_donation_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemComponentDonationViewBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up, so after a break it names the view that was missing. For
    // example, with form_value absent, id holds R.id.form_value when the block is left.
    int id;
    missingId: {
      id = R.id.form_icon;
      // Searches the root's descendants. A view of another type under this id fails the assignment
      // with a ClassCastException.
      AppCompatImageView formIcon = ViewBindings.findChildViewById(rootView, id);
      if (formIcon == null) {
        break missingId;
      }

      id = R.id.form_key;
      WidgetLabelTitleMedium formKey = ViewBindings.findChildViewById(rootView, id);
      if (formKey == null) {
        break missingId;
      }

      id = R.id.form_value;
      WidgetLabelBodySmall formValue = ViewBindings.findChildViewById(rootView, id);
      if (formValue == null) {
        break missingId;
      }

      id = R.id.form_action;
      WidgetLabelBodySmall formAction = ViewBindings.findChildViewById(rootView, id);
      if (formAction == null) {
        break missingId;
      }

      id = R.id.form_icon_action;
      AppCompatImageView formIconAction = ViewBindings.findChildViewById(rootView, id);
      if (formIconAction == null) {
        break missingId;
      }

      id = R.id.tertiary_chip_group_scroll;
      HorizontalScrollView tertiaryChipGroupScroll = ViewBindings.findChildViewById(rootView, id);
      if (tertiaryChipGroupScroll == null) {
        break missingId;
      }

      id = R.id.tertiary_chip_group;
      ChipGroup tertiaryChipGroup = ViewBindings.findChildViewById(rootView, id);
      if (tertiaryChipGroup == null) {
        break missingId;
      }

      id = R.id.primary_switch;
      WidgetToggle primarySwitch = ViewBindings.findChildViewById(rootView, id);
      if (primarySwitch == null) {
        break missingId;
      }

      // Reached only when all eight views were found. The root itself must be a ConstraintLayout,
      // or the cast throws.
      return new ItemComponentDonationViewBinding((ConstraintLayout) rootView, formIcon, formKey, formValue, formAction, formIconAction, tertiaryChipGroupScroll, tertiaryChipGroup, primarySwitch);
    }
    // getResourceName gives the full package:type/name form, so the message identifies the exact
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
