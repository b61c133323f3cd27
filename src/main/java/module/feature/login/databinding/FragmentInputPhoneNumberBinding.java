/*
 * Binds the phone number input fragment layout. Its CoordinatorLayout root holds an
 * InputPhoneNumberWidget used as the bottom sheet, a ComposeView for a live chat action and an
 * animation view. inflate reads R.layout.fragment_input_phone_number and delegates to bind. bind
 * checks the three children in declaration order and throws on the first one that is absent.
 */
package module.feature.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import module.feature.login.R;
import module.feature.login.presentation.inputmsisdn.InputPhoneNumberWidget;
import module.libraries.widget.animation.AnimationAutoView;

public final class FragmentInputPhoneNumberBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final InputPhoneNumberWidget bottomsheet;

  @NonNull
  public final ComposeView viewActionButtonLivechat;

  @NonNull
  public final AnimationAutoView viewSupportMsisdnAnimation;

  private FragmentInputPhoneNumberBinding(@NonNull CoordinatorLayout rootView,
      @NonNull InputPhoneNumberWidget bottomsheet,
      @NonNull ComposeView viewActionButtonLivechat,
      @NonNull AnimationAutoView viewSupportMsisdnAnimation) {
    this.rootView = rootView;
    this.bottomsheet = bottomsheet;
    this.viewActionButtonLivechat = viewActionButtonLivechat;
    this.viewSupportMsisdnAnimation = viewSupportMsisdnAnimation;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInputPhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInputPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params; adding to it is done by hand
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_input_phone_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInputPhoneNumberBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The bottom sheet is checked first. If it and the animation view are both missing, the
      // error names R.id.bottomsheet and never reaches the later ids.
      id = R.id.bottomsheet;
      InputPhoneNumberWidget bottomsheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomsheet == null) {
        break missingId;
      }

      id = R.id.view_action_button_livechat;
      ComposeView viewActionButtonLivechat = ViewBindings.findChildViewById(rootView, id);
      if (viewActionButtonLivechat == null) {
        break missingId;
      }

      id = R.id.view_support_msisdn_animation;
      AnimationAutoView viewSupportMsisdnAnimation = ViewBindings.findChildViewById(rootView, id);
      if (viewSupportMsisdnAnimation == null) {
        break missingId;
      }

      // This point is reached only when all three views are non-null. The root must be a
      // CoordinatorLayout, or the cast throws ClassCastException.
      return new FragmentInputPhoneNumberBinding((CoordinatorLayout) rootView, bottomsheet,
          viewActionButtonLivechat, viewSupportMsisdnAnimation);
    }
    // Converts the stored id to its package:id/entry resource name, so the exception reports which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
