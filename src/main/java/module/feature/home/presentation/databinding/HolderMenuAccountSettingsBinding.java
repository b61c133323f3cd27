/*
 * Wraps the holder_menu_account_settings layout in an object that holds typed references to a
 * chevron image, a description label, a subtitle label, two plain views and a nested
 * ConstraintLayout. Its six ids and view types are the same as those of the menu profile holder,
 * and only the inflated layout resource differs. bind checks the ids in a fixed order and throws
 * on the first one missing, so a built instance has all fields set.
 */
package module.feature.home.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import module.feature.home.presentation.R;
import module.libraries.widget.label.WidgetLabelBodySmall;
import module.libraries.widget.label.WidgetLabelSubtitle;

/**
 * Created only through bind, because the constructor is private.
 */
public final class HolderMenuAccountSettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView chevronItem;

  @NonNull
  public final WidgetLabelBodySmall descItem;

  /**
   * Both dividerItemList and separator are plain Views, so only generic View members are reachable
   * without a cast.
   */
  @NonNull
  public final View dividerItemList;

  /**
   * Found under the id menu_profile even though this binding serves the account settings layout.
   * It is a child of the root, not the root itself.
   */
  @NonNull
  public final ConstraintLayout menuProfile;

  @NonNull
  public final View separator;

  @NonNull
  public final WidgetLabelSubtitle titleItem;

  private HolderMenuAccountSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView chevronItem, @NonNull WidgetLabelBodySmall descItem,
      @NonNull View dividerItemList, @NonNull ConstraintLayout menuProfile, @NonNull View separator,
      @NonNull WidgetLabelSubtitle titleItem) {
    this.rootView = rootView;
    this.chevronItem = chevronItem;
    this.descItem = descItem;
    this.dividerItemList = dividerItemList;
    this.menuProfile = menuProfile;
    this.separator = separator;
    this.titleItem = titleItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderMenuAccountSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container. The returned root has no parent-derived layout parameters
    // until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderMenuAccountSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the parent shape the layout parameters while
    // the inflated root is still returned. The manual addView below requires a non-null parent.
    View root = inflater.inflate(R.layout.holder_menu_account_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderMenuAccountSettingsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, and a null result breaks out to the shared error path with that
    // id still set.
    missingId: {
      id = R.id.chevron_item;
      AppCompatImageView chevronItem = ViewBindings.findChildViewById(rootView, id);
      if (chevronItem == null) {
        break missingId;
      }

      id = R.id.desc_item;
      WidgetLabelBodySmall descItem = ViewBindings.findChildViewById(rootView, id);
      if (descItem == null) {
        break missingId;
      }

      id = R.id.divider_item_list;
      View dividerItemList = ViewBindings.findChildViewById(rootView, id);
      if (dividerItemList == null) {
        break missingId;
      }

      id = R.id.menu_profile;
      ConstraintLayout menuProfile = ViewBindings.findChildViewById(rootView, id);
      if (menuProfile == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.title_item;
      WidgetLabelSubtitle titleItem = ViewBindings.findChildViewById(rootView, id);
      if (titleItem == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all six lookups succeed.
      return new HolderMenuAccountSettingsBinding((ConstraintLayout) rootView, chevronItem,
          descItem, dividerItemList, menuProfile, separator, titleItem);
    }
    // For example, if chevron_item and desc_item exist but divider_item_list does not, the thrown
    // message names R.id.divider_item_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
