/*
 * Binds the OTP content layout, a ScrollView holding a title, an illustration, two OTP input
 * widgets and an error label, to typed fields. inflate reads the layout and passes its root to
 * bind, which checks each required child in order and throws with the first missing ID. The outer
 * OTP screen binding calls bind on its included content view.
 */
package module.feature.otp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import module.feature.otp.R;
import module.libraries.widget.label.WidgetLabelBodySmall;
import module.libraries.widget.label.WidgetLabelTitleSmall;
import module.libraries.widget.pin.WidgetInputNativeOtp;
import module.libraries.widget.pin.WidgetInputOtp;

public final class ViewTemplateOtpContentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final WidgetLabelBodySmall otpError;

  @NonNull
  public final WidgetInputOtp otpField;

  @NonNull
  public final AppCompatImageView otpIllustration;

  @NonNull
  public final WidgetInputNativeOtp otpNativeField;

  @NonNull
  public final WidgetLabelTitleSmall otpTitle;

  /**
   * This is the same object as rootView. The layout's root is itself the scroll view, so this
   * field is a second typed handle to it, not a separate child.
   */
  @NonNull
  public final ScrollView scrollView;

  private ViewTemplateOtpContentBinding(@NonNull ScrollView rootView,
      @NonNull WidgetLabelBodySmall otpError, @NonNull WidgetInputOtp otpField,
      @NonNull AppCompatImageView otpIllustration,
      @NonNull WidgetInputNativeOtp otpNativeField,
      @NonNull WidgetLabelTitleSmall otpTitle,
      ScrollView scrollView) {
    this.rootView = rootView;
    this.otpError = otpError;
    this.otpField = otpField;
    this.otpIllustration = otpIllustration;
    this.otpNativeField = otpNativeField;
    this.otpTitle = otpTitle;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTemplateOtpContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTemplateOtpContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to generate layout params. Attaching is done by hand below and requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.view_template_otp_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTemplateOtpContentBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.otp_error;
      WidgetLabelBodySmall otpError = ViewBindings.findChildViewById(rootView, id);
      if (otpError == null) {
        break missingId;
      }

      id = R.id.otp_field;
      WidgetInputOtp otpField = ViewBindings.findChildViewById(rootView, id);
      if (otpField == null) {
        break missingId;
      }

      id = R.id.otp_illustration;
      AppCompatImageView otpIllustration = ViewBindings.findChildViewById(rootView, id);
      if (otpIllustration == null) {
        break missingId;
      }

      id = R.id.otp_native_field;
      WidgetInputNativeOtp otpNativeField = ViewBindings.findChildViewById(rootView, id);
      if (otpNativeField == null) {
        break missingId;
      }

      id = R.id.otp_title;
      WidgetLabelTitleSmall otpTitle = ViewBindings.findChildViewById(rootView, id);
      if (otpTitle == null) {
        break missingId;
      }

      // No lookup is needed because the scroll view is the root. This cast throws
      // ClassCastException if the layout's root is not a ScrollView.
      ScrollView scrollView = (ScrollView) rootView;

      return new ViewTemplateOtpContentBinding((ScrollView) rootView, otpError, otpField,
          otpIllustration, otpNativeField, otpTitle, scrollView);
    }
    // This is reached only on a break, with id left at the first absent child. For example, if the
    // error label exists but the input widget does not, it holds R.id.otp_field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
