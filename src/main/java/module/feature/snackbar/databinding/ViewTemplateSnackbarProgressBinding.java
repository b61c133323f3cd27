/*
 * Binds the view_template_snackbar_progress layout, which shows a title, a message and a small
 * progress widget, to typed fields. inflate creates the view tree, optionally adds it to the
 * parent, and passes the root to bind. bind exposes the root both through getRoot and as
 * containerSnackbar, and requires the three child views to be present.
 */
package module.feature.snackbar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import module.feature.snackbar.R;
import module.libraries.widget.label.WidgetLabelBodySmall;
import module.libraries.widget.label.WidgetLabelSubtitle;
import module.libraries.widget.progress.WidgetProgressSmall;

public final class ViewTemplateSnackbarProgressBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ConstraintLayout containerSnackbar;

  public final WidgetLabelBodySmall messageSnackbar;

  public final WidgetProgressSmall progressSnackbar;

  public final WidgetLabelSubtitle titleSnackbar;

  private ViewTemplateSnackbarProgressBinding(ConstraintLayout rootView,
      ConstraintLayout containerSnackbar, WidgetLabelBodySmall messageSnackbar,
      WidgetProgressSmall progressSnackbar, WidgetLabelSubtitle titleSnackbar) {
    this.rootView = rootView;
    this.containerSnackbar = containerSnackbar;
    this.messageSnackbar = messageSnackbar;
    this.progressSnackbar = progressSnackbar;
    this.titleSnackbar = titleSnackbar;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ViewTemplateSnackbarProgressBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewTemplateSnackbarProgressBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent fails at addView, since inflation here never attaches
    // by itself.
    View root = inflater.inflate(R.layout.view_template_snackbar_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewTemplateSnackbarProgressBinding bind(View rootView) {
    // The cast happens before any ID lookup, so a root that is not a ConstraintLayout fails with
    // ClassCastException even if all children exist.
    ConstraintLayout containerSnackbar = (ConstraintLayout) rootView;

    int id;
    // The lookups run in the order message, progress, title. The first one that returns null
    // leaves its ID in id for the error below.
    missingId: {
      id = R.id.message_snackbar;
      WidgetLabelBodySmall messageSnackbar = ViewBindings.findChildViewById(rootView, id);
      if (messageSnackbar == null) {
        break missingId;
      }

      id = R.id.progress_snackbar;
      WidgetProgressSmall progressSnackbar = ViewBindings.findChildViewById(rootView, id);
      if (progressSnackbar == null) {
        break missingId;
      }

      id = R.id.title_snackbar;
      WidgetLabelSubtitle titleSnackbar = ViewBindings.findChildViewById(rootView, id);
      if (titleSnackbar == null) {
        break missingId;
      }

      return new ViewTemplateSnackbarProgressBinding((ConstraintLayout) rootView, containerSnackbar,
          messageSnackbar, progressSnackbar, titleSnackbar);
    }
    // Converts the failing ID to its resource name so the NullPointerException message identifies
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
