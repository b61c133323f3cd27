/*
 * View binding for view_template_info_sheet that holds the action button, the handle image and an
 * InfoView under a ConstraintLayout root. Callers inflate through either inflate() overload or
 * call bind() on a tree that is already inflated. Both paths end in bind(), which checks that all
 * three children exist.
 */
package module.feature.info.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import module.feature.info.R;
import module.libraries.widget.button.WidgetButtonSolid;
import module.template.info.view.InfoView;

public final class ViewTemplateInfoSheetBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final WidgetButtonSolid actionInfoSheet;

  public final AppCompatImageView handleInfoSheet;

  public final InfoView infoView;

  private ViewTemplateInfoSheetBinding(ConstraintLayout rootView,
      WidgetButtonSolid actionInfoSheet, AppCompatImageView handleInfoSheet,
      InfoView infoView) {
    this.rootView = rootView;
    this.actionInfoSheet = actionInfoSheet;
    this.handleInfoSheet = handleInfoSheet;
    this.infoView = infoView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ViewTemplateInfoSheetBinding inflate(LayoutInflater inflater) {
    // A null parent with attach false returns an unattached view, so the caller must add getRoot()
    // to a container itself.
    return inflate(inflater, null, false);
  }

  public static ViewTemplateInfoSheetBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_template_info_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order action_info_sheet, handle_info_sheet, info_view, and the first one
   * not found stops the rest. For example, if handle_info_sheet is missing, getResourceName turns
   * its id into a name and a NullPointerException carrying that name is thrown. No partly filled
   * binding is ever returned.
   */
  public static ViewTemplateInfoSheetBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.action_info_sheet;
      WidgetButtonSolid actionInfoSheet = ViewBindings.findChildViewById(rootView, id);
      if (actionInfoSheet == null) {
        break missingId;
      }

      id = R.id.handle_info_sheet;
      AppCompatImageView handleInfoSheet = ViewBindings.findChildViewById(rootView, id);
      if (handleInfoSheet == null) {
        break missingId;
      }

      id = R.id.info_view;
      InfoView infoView = ViewBindings.findChildViewById(rootView, id);
      if (infoView == null) {
        break missingId;
      }

      return new ViewTemplateInfoSheetBinding((ConstraintLayout) rootView, actionInfoSheet,
          handleInfoSheet, infoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
