/*
 * Exposes the capture toolbar layout's root ConstraintLayout and three children (two image views
 * and a title label) as typed fields. Callers either inflate the layout through inflate, which
 * inflates without attaching and then attaches on request, or pass an already-inflated root to
 * bind. bind looks up each child by ID and fails at once if one is absent, so any instance it
 * returns has all fields set.
 */
package module.feature.capture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import module.feature.capture.R;
import module.libraries.widget.label.WidgetLabelTitle;

public final class ViewToolbarCaptureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView closeSheet;

  @NonNull
  public final AppCompatImageView menuInfo;

  @NonNull
  public final WidgetLabelTitle titlePage;

  private ViewToolbarCaptureBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView closeSheet, @NonNull AppCompatImageView menuInfo,
      @NonNull WidgetLabelTitle titlePage) {
    this.rootView = rootView;
    this.closeSheet = closeSheet;
    this.menuInfo = menuInfo;
    this.titlePage = titlePage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewToolbarCaptureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewToolbarCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the view returned is the layout's own
    // root and not the parent; attaching is done just below, and only when asked.
    View root = inflater.inflate(R.layout.view_toolbar_capture, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException;
    // the one-argument inflate avoids this by passing null and false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewToolbarCaptureBinding bind(@NonNull View rootView) {
    // id always holds the ID of the child being looked up, so after a break the error names
    // exactly the missing child.
    int id;
    // Each failed lookup breaks out of this labeled block to the error path; the return inside is
    // reached only when all three children are found.
    missingId: {
      id = R.id.close_sheet;
      AppCompatImageView closeSheet = ViewBindings.findChildViewById(rootView, id);
      if (closeSheet == null) {
        break missingId;
      }

      id = R.id.menu_info;
      AppCompatImageView menuInfo = ViewBindings.findChildViewById(rootView, id);
      if (menuInfo == null) {
        break missingId;
      }

      id = R.id.title_page;
      WidgetLabelTitle titlePage = ViewBindings.findChildViewById(rootView, id);
      if (titlePage == null) {
        break missingId;
      }

      // The cast assumes the root handed to bind is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ViewToolbarCaptureBinding((ConstraintLayout) rootView, closeSheet, menuInfo,
          titlePage);
    }
    // For example, if close_sheet is found but menu_info is not, id is R.id.menu_info and its
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
