/*
 * Wraps the holder_menu_profile layout in an object that holds references to a chevron image, a
 * small description label, a subtitle title label, a divider, a separator and an inner
 * ConstraintLayout. Callers inflate through either overload or pass an existing view to bind.
 * Either way, bind searches the six ids in order and creates the object only if every one
 * resolves.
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
 * The private constructor means every instance comes from bind with all fields non-null.
 */
public final class HolderMenuProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView chevronItem;

  @NonNull
  public final WidgetLabelBodySmall descItem;

  @NonNull
  public final View dividerItemList;

  /**
   * A ConstraintLayout child under the root that carries the id menu_profile. It is separate from
   * the root returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout menuProfile;

  @NonNull
  public final View separator;

  @NonNull
  public final WidgetLabelSubtitle titleItem;

  private HolderMenuProfileBinding(@NonNull ConstraintLayout rootView,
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
  public static HolderMenuProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument overload with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderMenuProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses attachToRoot false so that the inflated root itself is bound. Attaching happens
    // afterwards only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.holder_menu_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderMenuProfileBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block collects all lookups, and a break skips straight to the exception. The id
    // then held is the first one that failed.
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

      // title_item is checked last, so it is reported only when every earlier id was found.
      id = R.id.title_item;
      WidgetLabelSubtitle titleItem = ViewBindings.findChildViewById(rootView, id);
      if (titleItem == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast. The cast is reached only when no child
      // is missing.
      return new HolderMenuProfileBinding((ConstraintLayout) rootView, chevronItem, descItem,
          dividerItemList, menuProfile, separator, titleItem);
    }
    // For example, a layout missing only the separator reaches this line with id equal to
    // R.id.separator, whose resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
