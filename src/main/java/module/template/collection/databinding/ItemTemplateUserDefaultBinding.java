/*
 * Gives typed access to the views of the item_template_user_default layout: a small body label, a
 * horizontal divider widget, an avatar view and a subtitle label under a ConstraintLayout root.
 * Each inflate overload ends in bind. bind looks up contact_profile, divider_item_list,
 * image_profile and name_profile in that order, and builds the binding only when all four exist.
 * The first one not found makes bind throw a NullPointerException that names its resource id.
 */
package module.template.collection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import module.libraries.widget.divider.WidgetDividerHorizontal;
import module.libraries.widget.image.WidgetAvatarView;
import module.libraries.widget.label.WidgetLabelBodySmall;
import module.libraries.widget.label.WidgetLabelSubtitle;
import module.template.collection.R;

public final class ItemTemplateUserDefaultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WidgetLabelBodySmall contactProfile;

  @NonNull
  public final WidgetDividerHorizontal dividerItemList;

  @NonNull
  public final WidgetAvatarView imageProfile;

  @NonNull
  public final WidgetLabelSubtitle nameProfile;

  private ItemTemplateUserDefaultBinding(@NonNull ConstraintLayout rootView,
      @NonNull WidgetLabelBodySmall contactProfile,
      @NonNull WidgetDividerHorizontal dividerItemList, @NonNull WidgetAvatarView imageProfile,
      @NonNull WidgetLabelSubtitle nameProfile) {
    this.rootView = rootView;
    this.contactProfile = contactProfile;
    this.dividerItemList = dividerItemList;
    this.imageProfile = imageProfile;
    this.nameProfile = nameProfile;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTemplateUserDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no container layout parameters are applied and the root is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTemplateUserDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView call below. That call throws NullPointerException if
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.item_template_user_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTemplateUserDefaultBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.contact_profile;
      WidgetLabelBodySmall contactProfile = ViewBindings.findChildViewById(rootView, id);
      if (contactProfile == null) {
        break missingId;
      }

      id = R.id.divider_item_list;
      // The divider is typed WidgetDividerHorizontal, so a divider_item_list view of another class
      // throws ClassCastException at this assignment.
      WidgetDividerHorizontal dividerItemList = ViewBindings.findChildViewById(rootView, id);
      if (dividerItemList == null) {
        break missingId;
      }

      id = R.id.image_profile;
      WidgetAvatarView imageProfile = ViewBindings.findChildViewById(rootView, id);
      if (imageProfile == null) {
        break missingId;
      }

      id = R.id.name_profile;
      WidgetLabelSubtitle nameProfile = ViewBindings.findChildViewById(rootView, id);
      if (nameProfile == null) {
        break missingId;
      }

      // The cast requires the root itself to be a ConstraintLayout. Any other root class throws
      // ClassCastException after all lookups succeed.
      return new ItemTemplateUserDefaultBinding((ConstraintLayout) rootView, contactProfile,
          dividerItemList, imageProfile, nameProfile);
    }
    // Example: if image_profile and name_profile are both absent, image_profile is checked first
    // and is the id named in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
