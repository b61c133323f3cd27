/*
 * Wraps the account confirmation screen layout. inflate builds it from
 * R.layout.fragment_account_confirmation, and bind resolves five views beneath the
 * ConstraintLayout root: a solid main action button, a nude secondary button, a body description
 * label, an image and a title label. The lookups run in a fixed order inside one labeled block.
 * The first lookup that returns null leaves the block, so that view's id can be turned into an
 * error message. A successful bind returns a binding whose fields are final, so it holds the same
 * view references for its whole life.
 */
package module.feature.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import module.feature.login.R;
import module.libraries.widget.button.WidgetButtonNude;
import module.libraries.widget.button.WidgetButtonSolid;
import module.libraries.widget.label.WidgetLabelBody;
import module.libraries.widget.label.WidgetLabelTitle;

public final class FragmentAccountConfirmationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WidgetButtonSolid viewConfirmAccountActionMainButton;

  @NonNull
  public final WidgetButtonNude viewConfirmAccountActionSecondaryButton;

  @NonNull
  public final WidgetLabelBody viewConfirmAccountDescTextview;

  @NonNull
  public final AppCompatImageView viewConfirmAccountImageview;

  @NonNull
  public final WidgetLabelTitle viewConfirmAccountTitle;

  /**
   * The constructor is private so that only bind can build an instance, and only after all five
   * lookups succeed.
   */
  private FragmentAccountConfirmationBinding(@NonNull ConstraintLayout rootView,
      @NonNull WidgetButtonSolid viewConfirmAccountActionMainButton,
      @NonNull WidgetButtonNude viewConfirmAccountActionSecondaryButton,
      @NonNull WidgetLabelBody viewConfirmAccountDescTextview,
      @NonNull AppCompatImageView viewConfirmAccountImageview,
      @NonNull WidgetLabelTitle viewConfirmAccountTitle) {
    this.rootView = rootView;
    this.viewConfirmAccountActionMainButton = viewConfirmAccountActionMainButton;
    this.viewConfirmAccountActionSecondaryButton = viewConfirmAccountActionSecondaryButton;
    this.viewConfirmAccountDescTextview = viewConfirmAccountDescTextview;
    this.viewConfirmAccountImageview = viewConfirmAccountImageview;
    this.viewConfirmAccountTitle = viewConfirmAccountTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching is done below with addView. Passing true with a
    // null parent reaches addView on null and throws.
    View root = inflater.inflate(R.layout.fragment_account_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountConfirmationBinding bind(@NonNull View rootView) {
    int id;
    // The lookups go main button, secondary button, description, image, title. If both the image
    // and the title are missing, the loop stops at the image, and the error names
    // R.id.view_confirm_account_imageview.
    missingId: {
      id = R.id.view_confirm_account_action_main_button;
      WidgetButtonSolid viewConfirmAccountActionMainButton = ViewBindings.findChildViewById(rootView, id);
      if (viewConfirmAccountActionMainButton == null) {
        break missingId;
      }

      id = R.id.view_confirm_account_action_secondary_button;
      WidgetButtonNude viewConfirmAccountActionSecondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (viewConfirmAccountActionSecondaryButton == null) {
        break missingId;
      }

      id = R.id.view_confirm_account_desc_textview;
      WidgetLabelBody viewConfirmAccountDescTextview = ViewBindings.findChildViewById(rootView, id);
      if (viewConfirmAccountDescTextview == null) {
        break missingId;
      }

      id = R.id.view_confirm_account_imageview;
      AppCompatImageView viewConfirmAccountImageview = ViewBindings.findChildViewById(rootView, id);
      if (viewConfirmAccountImageview == null) {
        break missingId;
      }

      id = R.id.view_confirm_account_title;
      WidgetLabelTitle viewConfirmAccountTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewConfirmAccountTitle == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout. Any other root type ends in
      // ClassCastException rather than the missing-view error.
      return new FragmentAccountConfirmationBinding((ConstraintLayout) rootView,
          viewConfirmAccountActionMainButton, viewConfirmAccountActionSecondaryButton,
          viewConfirmAccountDescTextview, viewConfirmAccountImageview, viewConfirmAccountTitle);
    }
    // id holds the last id assigned before the break. If only the title is missing, that is
    // R.id.view_confirm_account_title, and getResourceName turns it into its
    // package:id/view_confirm_account_title name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
