/*
 * Gives typed access to the views of the dialog_donation_web_view layout. inflate builds the
 * layout, attaches it to a parent only on request, and passes the layout root to bind. bind looks
 * up the six required children by ID and either returns a binding holding them with the root, or
 * throws NullPointerException naming the first ID it could not find. The root must be a
 * ConstraintLayout.
 */
package module.features.payment.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import module.features.payment.presentation.R;
import module.libraries.widget.button.WidgetButtonGhost;
import module.libraries.widget.button.WidgetButtonSolid;
import module.libraries.widget.infobox3.WidgetInfoBox3Neutral;

public final class DialogDonationWebViewBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind finds every public field below among this
   * view's descendants.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout containerBottom;

  @NonNull
  public final View divider;

  @NonNull
  public final WidgetInfoBox3Neutral infoBox;

  @NonNull
  public final WidgetButtonSolid primaryAction;

  @NonNull
  public final WidgetButtonGhost secondaryAction;

  @NonNull
  public final FragmentContainerView webviewContainer;

  private DialogDonationWebViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerBottom, @NonNull View divider,
      @NonNull WidgetInfoBox3Neutral infoBox, @NonNull WidgetButtonSolid primaryAction,
      @NonNull WidgetButtonGhost secondaryAction,
      @NonNull FragmentContainerView webviewContainer) {
    this.rootView = rootView;
    this.containerBottom = containerBottom;
    this.divider = divider;
    this.infoBox = infoBox;
    this.primaryAction = primaryAction;
    this.secondaryAction = secondaryAction;
    this.webviewContainer = webviewContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDonationWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view gets no layout params from a parent and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDonationWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding by hand below keeps the returned view the layout
    // root; inflating with true would return the parent, which bind cannot use.
    View root = inflater.inflate(R.layout.dialog_donation_web_view, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDonationWebViewBinding bind(@NonNull View rootView) {
    // On the first missing child view, leaves the block and reports that view's ID.
    int id;
    missingId: {
      // Views are checked in this fixed order, so if both divider and info_box are absent the
      // message names divider, the first one reached.
      id = R.id.container_bottom;
      ConstraintLayout containerBottom = ViewBindings.findChildViewById(rootView, id);
      if (containerBottom == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.info_box;
      WidgetInfoBox3Neutral infoBox = ViewBindings.findChildViewById(rootView, id);
      if (infoBox == null) {
        break missingId;
      }

      id = R.id.primary_action;
      WidgetButtonSolid primaryAction = ViewBindings.findChildViewById(rootView, id);
      if (primaryAction == null) {
        break missingId;
      }

      id = R.id.secondary_action;
      WidgetButtonGhost secondaryAction = ViewBindings.findChildViewById(rootView, id);
      if (secondaryAction == null) {
        break missingId;
      }

      id = R.id.webview_container;
      FragmentContainerView webviewContainer = ViewBindings.findChildViewById(rootView, id);
      if (webviewContainer == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is some type other than ConstraintLayout.
      return new DialogDonationWebViewBinding((ConstraintLayout) rootView, containerBottom, divider,
          infoBox, primaryAction, secondaryAction, webviewContainer);
    }
    // Turns the numeric ID into its full resource name for the message, such as
    // package:id/divider.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
