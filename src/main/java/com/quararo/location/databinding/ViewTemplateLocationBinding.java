/*
 * Binds the location-picking screen layout: a map with a pin, an address bar, a search field,
 * sheet controls, a permission rationale, a shimmer placeholder and an app bar, plus a nested
 * binding for an included search-state layout. inflate creates the tree and passes it to bind.
 * bind looks up eighteen children in a fixed order, stops at the first absent id and throws with
 * that id's resource name. The resulting holder is immutable and refers to one inflated tree, so
 * re-inflating needs a new binding.
 */
package com.quararo.location.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quararo.location.R;
import com.google.android.gms.maps.MapView;

import module.libraries.widget.button.WidgetButtonSolid;
import module.libraries.widget.fab.WidgetCircularButtonNeutral;
import module.libraries.widget.field.WidgetFieldSearch;
import module.libraries.widget.label.WidgetLabelBody;
import module.libraries.widget.label.WidgetLabelTitle;
import module.libraries.widget.shimmer.ShimmerManualLayout;
import module.libraries.widget.toolbar.WidgetAppToolbar;
import module.template.collection.state.EmptyStateTemplate;

public final class ViewTemplateLocationBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WidgetButtonSolid actionConfirm;

  @NonNull
  public final WidgetLabelTitle address;

  /**
   * A ConstraintLayout Group controls the visibility of the views it references as one unit; this
   * one is looked up under address_bar_group.
   */
  @NonNull
  public final Group addressBarGroup;

  @NonNull
  public final WidgetLabelBody addressDetail;

  @NonNull
  public final AppCompatImageView closeSheet;

  @NonNull
  public final AppCompatImageView iconAddress;

  @NonNull
  public final AppCompatImageView iconRefresh;

  @NonNull
  public final ConstraintLayout layoutAddressBar;

  @NonNull
  public final Group mapGroup;

  /**
   * MapView shows nothing until its host forwards lifecycle calls such as onCreate and onResume to
   * it; the binding only holds the reference.
   */
  @NonNull
  public final MapView mapLocation;

  @NonNull
  public final WidgetCircularButtonNeutral myLocation;

  @NonNull
  public final EmptyStateTemplate permissionRationale;

  @NonNull
  public final AppCompatImageView pinLocation;

  @NonNull
  public final WidgetFieldSearch searchLocation;

  @NonNull
  public final ShimmerManualLayout shimmerLayout;

  @NonNull
  public final WidgetLabelTitle titleSheet;

  /**
   * Not a view but a binding built from the included root found under
   * view_template_search_location, giving typed access to that layout's own children.
   */
  @NonNull
  public final ViewTemplateSearchLocationStateBinding viewTemplateSearchLocation;

  @NonNull
  public final WidgetAppToolbar widgetAppbar;

  /**
   * Private so every instance comes from bind, which supplies all eighteen children non-null.
   */
  private ViewTemplateLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull WidgetButtonSolid actionConfirm, @NonNull WidgetLabelTitle address,
      @NonNull Group addressBarGroup, @NonNull WidgetLabelBody addressDetail,
      @NonNull AppCompatImageView closeSheet, @NonNull AppCompatImageView iconAddress,
      @NonNull AppCompatImageView iconRefresh, @NonNull ConstraintLayout layoutAddressBar,
      @NonNull Group mapGroup, @NonNull MapView mapLocation,
      @NonNull WidgetCircularButtonNeutral myLocation,
      @NonNull EmptyStateTemplate permissionRationale, @NonNull AppCompatImageView pinLocation,
      @NonNull WidgetFieldSearch searchLocation, @NonNull ShimmerManualLayout shimmerLayout,
      @NonNull WidgetLabelTitle titleSheet,
      @NonNull ViewTemplateSearchLocationStateBinding viewTemplateSearchLocation,
      @NonNull WidgetAppToolbar widgetAppbar) {
    this.rootView = rootView;
    this.actionConfirm = actionConfirm;
    this.address = address;
    this.addressBarGroup = addressBarGroup;
    this.addressDetail = addressDetail;
    this.closeSheet = closeSheet;
    this.iconAddress = iconAddress;
    this.iconRefresh = iconRefresh;
    this.layoutAddressBar = layoutAddressBar;
    this.mapGroup = mapGroup;
    this.mapLocation = mapLocation;
    this.myLocation = myLocation;
    this.permissionRationale = permissionRationale;
    this.pinLocation = pinLocation;
    this.searchLocation = searchLocation;
    this.shimmerLayout = shimmerLayout;
    this.titleSheet = titleSheet;
    this.viewTemplateSearchLocation = viewTemplateSearchLocation;
    this.widgetAppbar = widgetAppbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTemplateLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root gets no parent-derived layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTemplateLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always deferred to addView below rather than done by the inflater, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.view_template_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTemplateLocationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Every break leaves id at the id of the lookup that failed, and control falls through to the
    // throw after this block; the only way out with a binding is the return at its end.
    missingId: {
      id = R.id.action_confirm;
      // The view type is inferred from the declared variable, so a mismatch between the XML class
      // and this type throws ClassCastException rather than breaking out.
      WidgetButtonSolid actionConfirm = ViewBindings.findChildViewById(rootView, id);
      if (actionConfirm == null) {
        break missingId;
      }

      id = R.id.address;
      WidgetLabelTitle address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.address_bar_group;
      Group addressBarGroup = ViewBindings.findChildViewById(rootView, id);
      if (addressBarGroup == null) {
        break missingId;
      }

      id = R.id.address_detail;
      WidgetLabelBody addressDetail = ViewBindings.findChildViewById(rootView, id);
      if (addressDetail == null) {
        break missingId;
      }

      id = R.id.close_sheet;
      AppCompatImageView closeSheet = ViewBindings.findChildViewById(rootView, id);
      if (closeSheet == null) {
        break missingId;
      }

      id = R.id.icon_address;
      AppCompatImageView iconAddress = ViewBindings.findChildViewById(rootView, id);
      if (iconAddress == null) {
        break missingId;
      }

      id = R.id.icon_refresh;
      AppCompatImageView iconRefresh = ViewBindings.findChildViewById(rootView, id);
      if (iconRefresh == null) {
        break missingId;
      }

      id = R.id.layout_address_bar;
      // The address bar is itself a ConstraintLayout nested under the root, distinct from
      // rootView.
      ConstraintLayout layoutAddressBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddressBar == null) {
        break missingId;
      }

      id = R.id.map_group;
      Group mapGroup = ViewBindings.findChildViewById(rootView, id);
      if (mapGroup == null) {
        break missingId;
      }

      id = R.id.map_location;
      MapView mapLocation = ViewBindings.findChildViewById(rootView, id);
      if (mapLocation == null) {
        break missingId;
      }

      id = R.id.my_location;
      WidgetCircularButtonNeutral myLocation = ViewBindings.findChildViewById(rootView, id);
      if (myLocation == null) {
        break missingId;
      }

      id = R.id.permission_rationale;
      // Like every other field, permission_rationale must exist in the layout; a layout variant
      // without it makes bind throw instead of leaving the field null.
      EmptyStateTemplate permissionRationale = ViewBindings.findChildViewById(rootView, id);
      if (permissionRationale == null) {
        break missingId;
      }

      id = R.id.pin_location;
      AppCompatImageView pinLocation = ViewBindings.findChildViewById(rootView, id);
      if (pinLocation == null) {
        break missingId;
      }

      id = R.id.search_location;
      WidgetFieldSearch searchLocation = ViewBindings.findChildViewById(rootView, id);
      if (searchLocation == null) {
        break missingId;
      }

      id = R.id.shimmer_layout;
      ShimmerManualLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      id = R.id.title_sheet;
      WidgetLabelTitle titleSheet = ViewBindings.findChildViewById(rootView, id);
      if (titleSheet == null) {
        break missingId;
      }

      id = R.id.view_template_search_location;
      // Fetched as a plain View because the include's root is wrapped by its own binding class
      // rather than stored directly.
      View viewTemplateSearchLocation = ViewBindings.findChildViewById(rootView, id);
      if (viewTemplateSearchLocation == null) {
        break missingId;
      }
      // Built here, between the title_sheet and widget_appbar checks, so a missing widget_appbar
      // discards this nested binding when the exception is thrown.
      ViewTemplateSearchLocationStateBinding binding_viewTemplateSearchLocation = ViewTemplateSearchLocationStateBinding.bind(viewTemplateSearchLocation);

      id = R.id.widget_appbar;
      WidgetAppToolbar widgetAppbar = ViewBindings.findChildViewById(rootView, id);
      if (widgetAppbar == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise this cast throws ClassCastException after
      // all lookups have succeeded.
      return new ViewTemplateLocationBinding((ConstraintLayout) rootView, actionConfirm, address,
          addressBarGroup, addressDetail, closeSheet, iconAddress, iconRefresh, layoutAddressBar,
          mapGroup, mapLocation, myLocation, permissionRationale, pinLocation, searchLocation,
          shimmerLayout, titleSheet, binding_viewTemplateSearchLocation, widgetAppbar);
    }
    // getResourceName gives the package-qualified name, e.g. a missing pin_location reports a name
    // ending in ":id/pin_location".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
