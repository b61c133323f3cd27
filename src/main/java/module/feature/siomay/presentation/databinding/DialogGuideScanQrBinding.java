/*
 * Binds the dialog_guide_scan_qr layout to typed fields: a drag button, a title, and three groups
 * of image, title and description, with dividers after the first two. inflate builds the views and
 * hands the root to bind, which finds all thirteen children by ID in a fixed order and fails on
 * the first one that is absent. Because the constructor is private and called only after every
 * check, a binding never holds a null field. getRoot returns the ConstraintLayout that was passed
 * in.
 */
package module.feature.siomay.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import module.feature.siomay.presentation.R;
import module.libraries.widget.label.WidgetLabelBodySmall;
import module.libraries.widget.label.WidgetLabelSubtitle;
import module.libraries.widget.label.WidgetLabelTitleSmall;

public final class DialogGuideScanQrBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final AppCompatImageButton dragImagebutton;

  public final WidgetLabelBodySmall firstDescription;

  public final View firstDivider;

  public final AppCompatImageView firstImage;

  public final WidgetLabelTitleSmall firstTitle;

  public final WidgetLabelBodySmall secondDescription;

  public final View secondDivider;

  public final AppCompatImageView secondImage;

  public final WidgetLabelTitleSmall secondTitle;

  public final WidgetLabelBodySmall thirdDescription;

  public final AppCompatImageView thirdImage;

  public final WidgetLabelTitleSmall thirdTitle;

  public final WidgetLabelSubtitle title;

  private DialogGuideScanQrBinding(ConstraintLayout rootView,
      AppCompatImageButton dragImagebutton,
      WidgetLabelBodySmall firstDescription, View firstDivider,
      AppCompatImageView firstImage, WidgetLabelTitleSmall firstTitle,
      WidgetLabelBodySmall secondDescription, View secondDivider,
      AppCompatImageView secondImage, WidgetLabelTitleSmall secondTitle,
      WidgetLabelBodySmall thirdDescription, AppCompatImageView thirdImage,
      WidgetLabelTitleSmall thirdTitle, WidgetLabelSubtitle title) {
    this.rootView = rootView;
    this.dragImagebutton = dragImagebutton;
    this.firstDescription = firstDescription;
    this.firstDivider = firstDivider;
    this.firstImage = firstImage;
    this.firstTitle = firstTitle;
    this.secondDescription = secondDescription;
    this.secondDivider = secondDivider;
    this.secondImage = secondImage;
    this.secondTitle = secondTitle;
    this.thirdDescription = thirdDescription;
    this.thirdImage = thirdImage;
    this.thirdTitle = thirdTitle;
    this.title = title;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static DialogGuideScanQrBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to the inflater so that parent is used only for layout parameters, and the view
   * is added afterwards by addView. That call needs a non-null parent whenever attachToParent is
   * true, or it throws a NullPointerException.
   */
  public static DialogGuideScanQrBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_guide_scan_qr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Uses a labeled block as a single exit for failure: each step records the ID it is about to
   * look up, and a null result breaks to the code after the block. For example, a layout missing
   * only third_image passes the first ten checks, breaks on the eleventh with id set to
   * R.id.third_image, and that name is reported.
   */
  public static DialogGuideScanQrBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.drag_imagebutton;
      AppCompatImageButton dragImagebutton = ViewBindings.findChildViewById(rootView, id);
      if (dragImagebutton == null) {
        break missingId;
      }

      id = R.id.first_description;
      WidgetLabelBodySmall firstDescription = ViewBindings.findChildViewById(rootView, id);
      if (firstDescription == null) {
        break missingId;
      }

      // The divider lookups are typed as plain View, so any view with this ID passes and no widget
      // class is checked.
      id = R.id.first_divider;
      View firstDivider = ViewBindings.findChildViewById(rootView, id);
      if (firstDivider == null) {
        break missingId;
      }

      id = R.id.first_image;
      AppCompatImageView firstImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      id = R.id.first_title;
      WidgetLabelTitleSmall firstTitle = ViewBindings.findChildViewById(rootView, id);
      if (firstTitle == null) {
        break missingId;
      }

      id = R.id.second_description;
      WidgetLabelBodySmall secondDescription = ViewBindings.findChildViewById(rootView, id);
      if (secondDescription == null) {
        break missingId;
      }

      id = R.id.second_divider;
      View secondDivider = ViewBindings.findChildViewById(rootView, id);
      if (secondDivider == null) {
        break missingId;
      }

      id = R.id.second_image;
      AppCompatImageView secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      id = R.id.second_title;
      WidgetLabelTitleSmall secondTitle = ViewBindings.findChildViewById(rootView, id);
      if (secondTitle == null) {
        break missingId;
      }

      id = R.id.third_description;
      WidgetLabelBodySmall thirdDescription = ViewBindings.findChildViewById(rootView, id);
      if (thirdDescription == null) {
        break missingId;
      }

      id = R.id.third_image;
      AppCompatImageView thirdImage = ViewBindings.findChildViewById(rootView, id);
      if (thirdImage == null) {
        break missingId;
      }

      id = R.id.third_title;
      WidgetLabelTitleSmall thirdTitle = ViewBindings.findChildViewById(rootView, id);
      if (thirdTitle == null) {
        break missingId;
      }

      id = R.id.title;
      WidgetLabelSubtitle title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded. The root must be a ConstraintLayout or the
      // cast throws ClassCastException.
      return new DialogGuideScanQrBinding((ConstraintLayout) rootView, dragImagebutton,
          firstDescription, firstDivider, firstImage, firstTitle, secondDescription, secondDivider,
          secondImage, secondTitle, thirdDescription, thirdImage, thirdTitle, title);
    }
    // getResourceName turns the numeric ID into its resource name for the message. The exception
    // thrown is a NullPointerException even though the cause is a missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
