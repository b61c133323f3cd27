/*
 * Holds typed references to the views of the account recovery info layout: a solid button, a
 * backdrop image, a warning info box, and description and title texts. inflate() builds the layout
 * and passes the root to bind(). bind() looks up all five views by id in a fixed order and returns
 * a binding only if every one exists. Otherwise it throws, naming the first missing id. The root
 * must be a ConstraintLayout, because bind() casts it.
 */
package module.feature.user.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import module.feature.user.presentation.R;
import module.libraries.widget.button.WidgetButtonSolid;
import module.libraries.widget.infobox3.WidgetInfoBox3Warning;

/**
 * Each public field is final and non-null once construction succeeds, so callers need no null
 * checks.
 */
public final class FragmentInfoAccountRecoveryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WidgetButtonSolid btnNext;

  @NonNull
  public final AppCompatImageView imgBackdrop;

  @NonNull
  public final WidgetInfoBox3Warning infoRecoveryAccount;

  @NonNull
  public final AppCompatTextView textDesc;

  @NonNull
  public final AppCompatTextView textTitle;

  /**
   * Private, so the only way to get an instance is through bind(), after all five lookups pass.
   */
  private FragmentInfoAccountRecoveryBinding(@NonNull ConstraintLayout rootView,
      @NonNull WidgetButtonSolid btnNext, @NonNull AppCompatImageView imgBackdrop,
      @NonNull WidgetInfoBox3Warning infoRecoveryAccount, @NonNull AppCompatTextView textDesc,
      @NonNull AppCompatTextView textTitle) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.imgBackdrop = imgBackdrop;
    this.infoRecoveryAccount = infoRecoveryAccount;
    this.textDesc = textDesc;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInfoAccountRecoveryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInfoAccountRecoveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false. When attachToParent is true, the root is then added
    // to parent by hand, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.fragment_info_account_recovery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInfoAccountRecoveryBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    // A null result at any step breaks out of this block with id still naming that view. The code
    // after the block handles only that failure path.
    missingId: {
      id = R.id.btn_next;
      // The lookup runs under the root's descendants, and its generic result is cast to the
      // declared type. A wrong widget type with this id throws ClassCastException.
      WidgetButtonSolid btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.img_backdrop;
      AppCompatImageView imgBackdrop = ViewBindings.findChildViewById(rootView, id);
      if (imgBackdrop == null) {
        break missingId;
      }

      // The info box is required like the other views, so a layout without it fails the bind.
      id = R.id.info_recovery_account;
      WidgetInfoBox3Warning infoRecoveryAccount = ViewBindings.findChildViewById(rootView, id);
      if (infoRecoveryAccount == null) {
        break missingId;
      }

      id = R.id.text_desc;
      AppCompatTextView textDesc = ViewBindings.findChildViewById(rootView, id);
      if (textDesc == null) {
        break missingId;
      }

      // The last lookup. Lookups run in a fixed order, so when several views are missing only the
      // first one is reported.
      id = R.id.text_title;
      AppCompatTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // Reached only after all five lookups return non-null. The root cast throws if the layout
      // root is not a ConstraintLayout.
      return new FragmentInfoAccountRecoveryBinding((ConstraintLayout) rootView, btnNext,
          imgBackdrop, infoRecoveryAccount, textDesc, textTitle);
    }
    // Example: if the button is missing, id still holds R.id.btn_next, and the exception message
    // ends with its resource name, ending in ":id/btn_next".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
