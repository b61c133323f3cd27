/*
 * Binds a search-location layout holding a close icon, a permission rationale, a search field, a
 * title and an app bar to typed fields. inflate builds the tree and delegates to bind. bind
 * resolves the five children in order and throws, naming the first missing id, so a returned
 * binding never has a null field.
 */
package com.quararo.location.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quararo.location.R;

import module.libraries.widget.field.WidgetFieldSearch;
import module.libraries.widget.label.WidgetLabelTitle;
import module.libraries.widget.toolbar.WidgetAppToolbar;
import module.template.collection.state.EmptyStateTemplate;

public final class ViewTemplateSearchLocationBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView closeSheet;

  @NonNull
  public final EmptyStateTemplate permissionRationale;

  @NonNull
  public final WidgetFieldSearch searchLocation;

  @NonNull
  public final WidgetLabelTitle titleSheet;

  @NonNull
  public final WidgetAppToolbar widgetAppbar;

  /**
   * Private so every instance passes through bind's five null checks.
   */
  private ViewTemplateSearchLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView closeSheet, @NonNull EmptyStateTemplate permissionRationale,
      @NonNull WidgetFieldSearch searchLocation, @NonNull WidgetLabelTitle titleSheet,
      @NonNull WidgetAppToolbar widgetAppbar) {
    this.rootView = rootView;
    this.closeSheet = closeSheet;
    this.permissionRationale = permissionRationale;
    this.searchLocation = searchLocation;
    this.titleSheet = titleSheet;
    this.widgetAppbar = widgetAppbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTemplateSearchLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTemplateSearchLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params here; attaching happens in the addView below, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_template_search_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTemplateSearchLocationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A failed lookup breaks out with id naming it, skipping the constructor and reaching the
    // throw after the block; e.g. with close_sheet present but permission_rationale absent, the
    // message ends with ":id/permission_rationale".
    missingId: {
      id = R.id.close_sheet;
      // findChildViewById returns null when no view with this id lies beneath the root; the
      // variable's declared type fixes the cast, so a view of the wrong class throws
      // ClassCastException instead.
      AppCompatImageView closeSheet = ViewBindings.findChildViewById(rootView, id);
      if (closeSheet == null) {
        break missingId;
      }

      id = R.id.permission_rationale;
      EmptyStateTemplate permissionRationale = ViewBindings.findChildViewById(rootView, id);
      if (permissionRationale == null) {
        break missingId;
      }

      id = R.id.search_location;
      WidgetFieldSearch searchLocation = ViewBindings.findChildViewById(rootView, id);
      if (searchLocation == null) {
        break missingId;
      }

      id = R.id.title_sheet;
      WidgetLabelTitle titleSheet = ViewBindings.findChildViewById(rootView, id);
      if (titleSheet == null) {
        break missingId;
      }

      id = R.id.widget_appbar;
      WidgetAppToolbar widgetAppbar = ViewBindings.findChildViewById(rootView, id);
      if (widgetAppbar == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout or this cast throws.
      return new ViewTemplateSearchLocationBinding((ConstraintLayout) rootView, closeSheet,
          permissionRationale, searchLocation, titleSheet, widgetAppbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
