/*
 * Binds the OTP screen layout to typed view references. inflate reads the layout resource,
 * optionally attaches it, and hands the root to bind, which finds each required child by ID and
 * builds an immutable holder. The content area is a nested ViewTemplateOtpContentBinding rather
 * than a plain view, so binding this screen also binds and checks that inner layout. If any
 * required child is missing, binding stops with a NullPointerException that names the resource, so
 * callers never get a holder with null fields.
 */
package module.feature.otp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import module.feature.otp.R;
import module.libraries.widget.keyboard.WidgetCustomKeyboard;
import module.libraries.widget.label.WidgetLabelBodySmall;
import module.libraries.widget.label.WidgetLabelTitle;
import module.libraries.widget.label.WidgetLabelTitleSmall;

public final class ViewTemplateOtpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout containerOtpMessage;

  @NonNull
  public final WidgetLabelTitleSmall otpAction;

  @NonNull
  public final WidgetLabelTitle otpAppbar;

  @NonNull
  public final AppCompatImageView otpClose;

  /**
   * Holds a binding for the included content layout rather than a raw view, which gives direct
   * access to that layout's own children such as the OTP inputs.
   */
  @NonNull
  public final ViewTemplateOtpContentBinding otpContent;

  @NonNull
  public final WidgetCustomKeyboard otpKeyboard;

  @NonNull
  public final WidgetLabelBodySmall otpMessageTimer;

  @NonNull
  public final WidgetLabelBodySmall otpMessageTitle;

  private ViewTemplateOtpBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout containerOtpMessage, @NonNull WidgetLabelTitleSmall otpAction,
      @NonNull WidgetLabelTitle otpAppbar, @NonNull AppCompatImageView otpClose,
      @NonNull ViewTemplateOtpContentBinding otpContent, @NonNull WidgetCustomKeyboard otpKeyboard,
      @NonNull WidgetLabelBodySmall otpMessageTimer,
      @NonNull WidgetLabelBodySmall otpMessageTitle) {
    this.rootView = rootView;
    this.containerOtpMessage = containerOtpMessage;
    this.otpAction = otpAction;
    this.otpAppbar = otpAppbar;
    this.otpClose = otpClose;
    this.otpContent = otpContent;
    this.otpKeyboard = otpKeyboard;
    this.otpMessageTimer = otpMessageTimer;
    this.otpMessageTitle = otpMessageTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTemplateOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTemplateOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view by hand below, so the returned root is
    // the inflated layout, not the parent. Passing parent still lets the layout params be
    // generated for it.
    View root = inflater.inflate(R.layout.view_template_otp, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTemplateOtpBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.container_otp_message;
      LinearLayout containerOtpMessage = ViewBindings.findChildViewById(rootView, id);
      if (containerOtpMessage == null) {
        break missingId;
      }

      id = R.id.otp_action;
      WidgetLabelTitleSmall otpAction = ViewBindings.findChildViewById(rootView, id);
      if (otpAction == null) {
        break missingId;
      }

      id = R.id.otp_appbar;
      WidgetLabelTitle otpAppbar = ViewBindings.findChildViewById(rootView, id);
      if (otpAppbar == null) {
        break missingId;
      }

      id = R.id.otp_close;
      AppCompatImageView otpClose = ViewBindings.findChildViewById(rootView, id);
      if (otpClose == null) {
        break missingId;
      }

      id = R.id.otp_content;
      // The content view is found as a plain View and then bound on its own. If a child inside the
      // content layout is missing, that inner bind throws with the inner ID, not one from this
      // list.
      View otpContent = ViewBindings.findChildViewById(rootView, id);
      if (otpContent == null) {
        break missingId;
      }
      ViewTemplateOtpContentBinding binding_otpContent = ViewTemplateOtpContentBinding.bind(otpContent);

      id = R.id.otp_keyboard;
      WidgetCustomKeyboard otpKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (otpKeyboard == null) {
        break missingId;
      }

      id = R.id.otp_message_timer;
      WidgetLabelBodySmall otpMessageTimer = ViewBindings.findChildViewById(rootView, id);
      if (otpMessageTimer == null) {
        break missingId;
      }

      id = R.id.otp_message_title;
      WidgetLabelBodySmall otpMessageTitle = ViewBindings.findChildViewById(rootView, id);
      if (otpMessageTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's top-level element is a ConstraintLayout. Any other root type
      // fails here with a ClassCastException.
      return new ViewTemplateOtpBinding((ConstraintLayout) rootView, containerOtpMessage,
          otpAction, otpAppbar, otpClose, binding_otpContent, otpKeyboard, otpMessageTimer,
          otpMessageTitle);
    }
    // This is reached only through break. id still holds the last ID tried, for example
    // R.id.otp_close if the close icon is the first absent child, and getResourceName turns it
    // into its package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
