/*
 * Holds typed references to the views of the view_template_snackbar_action layout, so callers
 * reach the action label, icon, message and separator without repeated lookups. Both inflate
 * overloads inflate the layout, optionally add it to the parent, and then hand the root to bind.
 * bind looks up each required child by ID and throws if any is absent. The root must be a
 * ConstraintLayout, and it is exposed both through getRoot and as snackConstraint.
 */
package module.feature.snackbar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import module.feature.snackbar.R;
import module.libraries.widget.label.WidgetLabelBodySmall;
import module.libraries.widget.label.WidgetLabelTitleSmall;

public final class ViewTemplateSnackbarActionBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final WidgetLabelTitleSmall actionSnackbar;

  public final AppCompatImageView iconSnackbar;

  public final WidgetLabelBodySmall messageSnackbar;

  public final View separatorSnackbar;

  public final ConstraintLayout snackConstraint;

  private ViewTemplateSnackbarActionBinding(ConstraintLayout rootView,
      WidgetLabelTitleSmall actionSnackbar, AppCompatImageView iconSnackbar,
      WidgetLabelBodySmall messageSnackbar, View separatorSnackbar,
      ConstraintLayout snackConstraint) {
    this.rootView = rootView;
    this.actionSnackbar = actionSnackbar;
    this.iconSnackbar = iconSnackbar;
    this.messageSnackbar = messageSnackbar;
    this.separatorSnackbar = separatorSnackbar;
    this.snackConstraint = snackConstraint;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ViewTemplateSnackbarActionBinding inflate(LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  public static ViewTemplateSnackbarActionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach set to false and then added by hand, so the parent
    // only supplies layout params here. A true attachToParent needs a non-null parent, or addView
    // fails.
    View root = inflater.inflate(R.layout.view_template_snackbar_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewTemplateSnackbarActionBinding bind(View rootView) {
    int id;
    // Each lookup stores its ID in id before the null check. On break, id therefore names the
    // first missing view, checked in the order action, icon, message, separator.
    missingId: {
      id = R.id.action_snackbar;
      WidgetLabelTitleSmall actionSnackbar = ViewBindings.findChildViewById(rootView, id);
      if (actionSnackbar == null) {
        break missingId;
      }

      id = R.id.icon_snackbar;
      AppCompatImageView iconSnackbar = ViewBindings.findChildViewById(rootView, id);
      if (iconSnackbar == null) {
        break missingId;
      }

      id = R.id.message_snackbar;
      WidgetLabelBodySmall messageSnackbar = ViewBindings.findChildViewById(rootView, id);
      if (messageSnackbar == null) {
        break missingId;
      }

      id = R.id.separator_snackbar;
      View separatorSnackbar = ViewBindings.findChildViewById(rootView, id);
      if (separatorSnackbar == null) {
        break missingId;
      }

      // The root itself is the ConstraintLayout. A root of another type throws ClassCastException
      // here rather than the missing-ID error.
      ConstraintLayout snackConstraint = (ConstraintLayout) rootView;

      return new ViewTemplateSnackbarActionBinding((ConstraintLayout) rootView, actionSnackbar,
          iconSnackbar, messageSnackbar, separatorSnackbar, snackConstraint);
    }
    // getResourceName turns the int ID into its readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
