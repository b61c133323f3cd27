/*
 * Binds the email verification confirmation layout, which holds an image, a title, two description
 * labels and a separator line. inflate creates the tree unattached, adds it to a parent only on
 * request, and hands it to bind. bind finds the five children in declaration order and wraps them
 * together with the ConstraintLayout root. No field is nullable, so a layout missing any of them
 * fails in bind with a NullPointerException naming the resource instead of yielding a partial
 * binding.
 */
package module.feature.email.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import module.feature.email.R;
import module.libraries.widget.label.WidgetLabelBodyMedium;
import module.libraries.widget.label.WidgetLabelBodySmall;
import module.libraries.widget.label.WidgetLabelTitle;

public final class FragmentVerificationEmailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WidgetLabelBodyMedium descriptionConfirmation;

  @NonNull
  public final WidgetLabelBodySmall descriptionEmailNotGetVerification;

  @NonNull
  public final AppCompatImageView imageConfirmation;

  @NonNull
  public final WidgetLabelTitle titleConfirmation;

  @NonNull
  public final View viewLine;

  private FragmentVerificationEmailBinding(@NonNull ConstraintLayout rootView,
      @NonNull WidgetLabelBodyMedium descriptionConfirmation,
      @NonNull WidgetLabelBodySmall descriptionEmailNotGetVerification,
      @NonNull AppCompatImageView imageConfirmation, @NonNull WidgetLabelTitle titleConfirmation,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.descriptionConfirmation = descriptionConfirmation;
    this.descriptionEmailNotGetVerification = descriptionEmailNotGetVerification;
    this.imageConfirmation = imageConfirmation;
    this.titleConfirmation = titleConfirmation;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVerificationEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVerificationEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so bind always receives the layout root itself; when
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_verification_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVerificationEmailBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so on a break it names the failing view, e.g.
    // image_confirmation when both descriptions were found but the image was not.
    missingId: {
      id = R.id.description_confirmation;
      WidgetLabelBodyMedium descriptionConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (descriptionConfirmation == null) {
        break missingId;
      }

      id = R.id.description_email_not_get_verification;
      // The target type comes from this declaration, so a view of another class under this ID
      // throws ClassCastException here rather than the missing-view error.
      WidgetLabelBodySmall descriptionEmailNotGetVerification =
          ViewBindings.findChildViewById(rootView, id);
      if (descriptionEmailNotGetVerification == null) {
        break missingId;
      }

      id = R.id.image_confirmation;
      AppCompatImageView imageConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (imageConfirmation == null) {
        break missingId;
      }

      id = R.id.title_confirmation;
      WidgetLabelTitle titleConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (titleConfirmation == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root cast has no check, so a non-ConstraintLayout root fails here after all five
      // children were found.
      return new FragmentVerificationEmailBinding((ConstraintLayout) rootView,
          descriptionConfirmation, descriptionEmailNotGetVerification, imageConfirmation,
          titleConfirmation, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
