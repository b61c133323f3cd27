/*
 * Binds the dynamic form toolbar layout: a ConstraintLayout with two WidgetLabelTitle views and an
 * AppCompatImageView. inflate creates the tree and passes the root to bind, which resolves the
 * three children in order and builds the binding only when all are found. Otherwise it throws
 * NullPointerException naming the first ID that failed.
 */
package module.feature.dynamicform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import module.feature.dynamicform.R;
import module.libraries.widget.label.WidgetLabelTitle;

public final class ViewToolbarDynamicFormBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WidgetLabelTitle actionButton;

  @NonNull
  public final AppCompatImageView closeSheet;

  @NonNull
  public final WidgetLabelTitle titlePage;

  private ViewToolbarDynamicFormBinding(@NonNull ConstraintLayout rootView,
      @NonNull WidgetLabelTitle actionButton, @NonNull AppCompatImageView closeSheet,
      @NonNull WidgetLabelTitle titlePage) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.closeSheet = closeSheet;
    this.titlePage = titlePage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewToolbarDynamicFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewToolbarDynamicFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout root itself. The parent only sets its
    // layout params, and addView attaches it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_toolbar_dynamic_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewToolbarDynamicFormBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out of the block and its ID is reported.
    int id;
    // Lookup order is action_button, close_sheet, title_page. If close_sheet and title_page are
    // both absent, id still holds close_sheet when the block is left, so that one is reported.
    missingId: {
      id = R.id.action_button;
      WidgetLabelTitle actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.close_sheet;
      AppCompatImageView closeSheet = ViewBindings.findChildViewById(rootView, id);
      if (closeSheet == null) {
        break missingId;
      }

      id = R.id.title_page;
      WidgetLabelTitle titlePage = ViewBindings.findChildViewById(rootView, id);
      if (titlePage == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast.
      return new ViewToolbarDynamicFormBinding((ConstraintLayout) rootView, actionButton,
          closeSheet, titlePage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
