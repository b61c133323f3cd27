/*
 * Holds typed references to the seven views of the bansos_error_sheet layout: two body labels, two
 * images, a solid and a ghost button, and a title label. Both inflate overloads inflate the layout
 * and then call bind. bind resolves the children one at a time in a fixed order and stops at the
 * first one it cannot find. The binding is built only when all seven are present, so none of its
 * public fields is ever null. Any missing id raises a NullPointerException that carries that id's
 * resource name.
 */
package module.features.bansos.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import module.features.bansos.presentation.R;
import module.libraries.widget.button.WidgetButtonGhost;
import module.libraries.widget.button.WidgetButtonSolid;
import module.libraries.widget.label.WidgetLabelBodySmall;
import module.libraries.widget.label.WidgetLabelTitle;

public final class BansosErrorSheetBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * This field and descriptionDialog share the same label type, so only their ids tell them apart;
   * swapping the ids in the layout would swap the texts shown.
   */
  public final WidgetLabelBodySmall correlationIdDialog;

  public final WidgetLabelBodySmall descriptionDialog;

  public final AppCompatImageView handleDialog;

  public final AppCompatImageView imageDialog;

  public final WidgetButtonSolid primaryActionDialog;

  public final WidgetButtonGhost secondaryActionDialog;

  public final WidgetLabelTitle titleDialog;

  private BansosErrorSheetBinding(ConstraintLayout rootView,
      WidgetLabelBodySmall correlationIdDialog,
      WidgetLabelBodySmall descriptionDialog, AppCompatImageView handleDialog,
      AppCompatImageView imageDialog, WidgetButtonSolid primaryActionDialog,
      WidgetButtonGhost secondaryActionDialog, WidgetLabelTitle titleDialog) {
    this.rootView = rootView;
    this.correlationIdDialog = correlationIdDialog;
    this.descriptionDialog = descriptionDialog;
    this.handleDialog = handleDialog;
    this.imageDialog = imageDialog;
    this.primaryActionDialog = primaryActionDialog;
    this.secondaryActionDialog = secondaryActionDialog;
    this.titleDialog = titleDialog;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static BansosErrorSheetBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BansosErrorSheetBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params for the root. Attaching happens below, and
    // only when attachToParent is true, in which case a null parent causes a NullPointerException
    // from addView.
    View root = inflater.inflate(R.layout.bansos_error_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BansosErrorSheetBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The lookups run in the order below. When several ids are missing, only the first one in
      // this order is reported, for example a missing correlation_id_dialog hides a missing
      // title_dialog.
      id = R.id.correlation_id_dialog;
      WidgetLabelBodySmall correlationIdDialog = ViewBindings.findChildViewById(rootView, id);
      if (correlationIdDialog == null) {
        break missingId;
      }

      id = R.id.description_dialog;
      WidgetLabelBodySmall descriptionDialog = ViewBindings.findChildViewById(rootView, id);
      if (descriptionDialog == null) {
        break missingId;
      }

      id = R.id.handle_dialog;
      AppCompatImageView handleDialog = ViewBindings.findChildViewById(rootView, id);
      if (handleDialog == null) {
        break missingId;
      }

      id = R.id.image_dialog;
      AppCompatImageView imageDialog = ViewBindings.findChildViewById(rootView, id);
      if (imageDialog == null) {
        break missingId;
      }

      id = R.id.primary_action_dialog;
      WidgetButtonSolid primaryActionDialog = ViewBindings.findChildViewById(rootView, id);
      if (primaryActionDialog == null) {
        break missingId;
      }

      id = R.id.secondary_action_dialog;
      WidgetButtonGhost secondaryActionDialog = ViewBindings.findChildViewById(rootView, id);
      if (secondaryActionDialog == null) {
        break missingId;
      }

      id = R.id.title_dialog;
      WidgetLabelTitle titleDialog = ViewBindings.findChildViewById(rootView, id);
      if (titleDialog == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so calling bind on a view of another type throws
      // ClassCastException even if every child id is found.
      return new BansosErrorSheetBinding((ConstraintLayout) rootView, correlationIdDialog,
          descriptionDialog, handleDialog, imageDialog, primaryActionDialog,
          secondaryActionDialog, titleDialog);
    }
    // This is reached only through a break, with id holding the failed lookup. For example, if
    // image_dialog is missing, the first three lookups succeed and the message names image_dialog.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
