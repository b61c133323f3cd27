package module.feature.home.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import module.feature.home.presentation.R;
import module.libraries.widget.shimmer.ShimmerAutoLayout;
import module.libraries.widget.shimmer.WidgetShimmerMask;

/**
 * Only bind can create instances, because the constructor is private.
 */
public final class MaskHolderMenuProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * chevronItem, descItem and titleItem share their names and ids with the real profile row but
   * are typed as WidgetShimmerMask. Code written for the real row's views cannot take them.
   */
  @NonNull
  public final WidgetShimmerMask chevronItem;

  @NonNull
  public final WidgetShimmerMask descItem;

  @NonNull
  public final View dividerItemList;

  @NonNull
  public final ConstraintLayout menuProfile;

  @NonNull
  public final View separator;

  /**
   * The ShimmerAutoLayout child found under the id shimmer. It is the one view this binding has
   * that the profile row lacks.
   */
  @NonNull
  public final ShimmerAutoLayout shimmer;

  @NonNull
  public final WidgetShimmerMask titleItem;

  private MaskHolderMenuProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull WidgetShimmerMask chevronItem, @NonNull WidgetShimmerMask descItem,
      @NonNull View dividerItemList, @NonNull ConstraintLayout menuProfile, @NonNull View separator,
      @NonNull ShimmerAutoLayout shimmer, @NonNull WidgetShimmerMask titleItem) {
    this.rootView = rootView;
    this.chevronItem = chevronItem;
    this.descItem = descItem;
    this.dividerItemList = dividerItemList;
    this.menuProfile = menuProfile;
    this.separator = separator;
    this.shimmer = shimmer;
    this.titleItem = titleItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MaskHolderMenuProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and no container layout parameters are
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MaskHolderMenuProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the mask's own root is returned and bound. When attachToParent
    // is true, the parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.mask_holder_menu_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MaskHolderMenuProfileBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow field order, with shimmer checked sixth, between separator and title_item.
    // The first null breaks out with id naming that view.
    missingId: {
      id = R.id.chevron_item;
      WidgetShimmerMask chevronItem = ViewBindings.findChildViewById(rootView, id);
      if (chevronItem == null) {
        break missingId;
      }

      id = R.id.desc_item;
      WidgetShimmerMask descItem = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.shimmer;
      ShimmerAutoLayout shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }

      id = R.id.title_item;
      WidgetShimmerMask titleItem = ViewBindings.findChildViewById(rootView, id);
      if (titleItem == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after all seven children are found.
      return new MaskHolderMenuProfileBinding((ConstraintLayout) rootView, chevronItem, descItem,
          dividerItemList, menuProfile, separator, shimmer, titleItem);
    }
    // For example, a layout that has every profile row id but no shimmer view stops at the sixth
    // lookup. The message then names R.id.shimmer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
