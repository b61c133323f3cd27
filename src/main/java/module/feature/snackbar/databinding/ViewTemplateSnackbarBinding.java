/*
 * Binds the view_template_snackbar layout, which has only an icon and a message, to typed fields.
 * The inflate overloads and bind follow the same path as the action variant: inflate, optionally
 * add to the parent, then look up children. bind throws NullPointerException naming the first
 * required child that is absent. The ConstraintLayout root is returned by getRoot and also exposed
 * as snackConstraint.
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

public final class ViewTemplateSnackbarBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final AppCompatImageView iconSnackbar;

  public final WidgetLabelBodySmall messageSnackbar;

  public final ConstraintLayout snackConstraint;

  private ViewTemplateSnackbarBinding(ConstraintLayout rootView,
      AppCompatImageView iconSnackbar, WidgetLabelBodySmall messageSnackbar,
      ConstraintLayout snackConstraint) {
    this.rootView = rootView;
    this.iconSnackbar = iconSnackbar;
    this.messageSnackbar = messageSnackbar;
    this.snackConstraint = snackConstraint;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ViewTemplateSnackbarBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewTemplateSnackbarBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; addView below does that, and it requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_template_snackbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewTemplateSnackbarBinding bind(View rootView) {
    int id;
    // The icon is checked before the message, so if both are missing the error names the icon's
    // ID.
    missingId: {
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

      // Casting the root assumes the layout's top element is a ConstraintLayout; any other root
      // type throws ClassCastException.
      ConstraintLayout snackConstraint = (ConstraintLayout) rootView;

      return new ViewTemplateSnackbarBinding((ConstraintLayout) rootView, iconSnackbar,
          messageSnackbar, snackConstraint);
    }
    // Reached only through a break, so id always holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
