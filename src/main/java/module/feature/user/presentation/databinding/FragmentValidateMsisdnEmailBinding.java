/*
 * Holds typed references to the views of the layout that validates a phone number and an email.
 * These are a solid button, a constraint Group, an empty-state template, a backdrop image, email
 * and phone input fields, and description and title texts. inflate() builds the layout and passes
 * the root to bind(). bind() looks up all eight views by id in a fixed order, returning a binding
 * only when every one is found and otherwise throwing with the first missing resource name. bind()
 * casts the root to ConstraintLayout.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import module.feature.user.presentation.R;
import module.libraries.widget.button.WidgetButtonSolid;
import module.libraries.widget.field.WidgetFieldFreeText;
import module.libraries.widget.field.WidgetFieldPhone;
import module.template.collection.state.EmptyStateTemplate;

/**
 * All eight public fields are final and non-null after construction, so callers can use them
 * without null checks.
 */
public final class FragmentValidateMsisdnEmailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WidgetButtonSolid btnNext;

  /**
   * A ConstraintLayout Group. Setting its visibility changes the visibility of every view it
   * references in the layout.
   */
  @NonNull
  public final Group cgLayout;

  /**
   * The empty-state template is a required view, so bind() fails if the layout omits it.
   */
  @NonNull
  public final EmptyStateTemplate idLRetryData;

  @NonNull
  public final AppCompatImageView imgBackdrop;

  @NonNull
  public final WidgetFieldFreeText inputEmail;

  @NonNull
  public final WidgetFieldPhone inputPhone;

  @NonNull
  public final AppCompatTextView textDesc;

  @NonNull
  public final AppCompatTextView textTitle;

  /**
   * Private, so instances exist only after bind() has found all eight views.
   */
  private FragmentValidateMsisdnEmailBinding(@NonNull ConstraintLayout rootView,
      @NonNull WidgetButtonSolid btnNext, @NonNull Group cgLayout,
      @NonNull EmptyStateTemplate idLRetryData, @NonNull AppCompatImageView imgBackdrop,
      @NonNull WidgetFieldFreeText inputEmail, @NonNull WidgetFieldPhone inputPhone,
      @NonNull AppCompatTextView textDesc, @NonNull AppCompatTextView textTitle) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.cgLayout = cgLayout;
    this.idLRetryData = idLRetryData;
    this.imgBackdrop = imgBackdrop;
    this.inputEmail = inputEmail;
    this.inputPhone = inputPhone;
    this.textDesc = textDesc;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentValidateMsisdnEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent for layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentValidateMsisdnEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false in every case. If attachToParent is true, the root is added
    // to parent afterwards, so parent must not be null then.
    View root = inflater.inflate(R.layout.fragment_validate_msisdn_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentValidateMsisdnEmailBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    // Labeled block: each null lookup breaks out with id holding that view's id. The code after
    // the block runs only on that failure.
    missingId: {
      id = R.id.btn_next;
      WidgetButtonSolid btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.cg_layout;
      // findChildViewById searches below the root, so the Group must be a descendant, not the root
      // itself. The generic result is cast to Group, and a view of another type with this id
      // throws ClassCastException.
      Group cgLayout = ViewBindings.findChildViewById(rootView, id);
      if (cgLayout == null) {
        break missingId;
      }

      id = R.id.id_l_retry_data;
      EmptyStateTemplate idLRetryData = ViewBindings.findChildViewById(rootView, id);
      if (idLRetryData == null) {
        break missingId;
      }

      id = R.id.img_backdrop;
      AppCompatImageView imgBackdrop = ViewBindings.findChildViewById(rootView, id);
      if (imgBackdrop == null) {
        break missingId;
      }

      id = R.id.input_email;
      WidgetFieldFreeText inputEmail = ViewBindings.findChildViewById(rootView, id);
      if (inputEmail == null) {
        break missingId;
      }

      id = R.id.input_phone;
      // The phone field is looked up after the email field. If both are missing, only input_email
      // is reported.
      WidgetFieldPhone inputPhone = ViewBindings.findChildViewById(rootView, id);
      if (inputPhone == null) {
        break missingId;
      }

      id = R.id.text_desc;
      AppCompatTextView textDesc = ViewBindings.findChildViewById(rootView, id);
      if (textDesc == null) {
        break missingId;
      }

      id = R.id.text_title;
      // Last of the eight lookups. Because order is fixed, the first absent view in this sequence
      // is the one named in the exception.
      AppCompatTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed. The cast throws if the layout root is not a
      // ConstraintLayout.
      return new FragmentValidateMsisdnEmailBinding((ConstraintLayout) rootView, btnNext, cgLayout,
          idLRetryData, imgBackdrop, inputEmail, inputPhone, textDesc, textTitle);
    }
    // Example: if input_phone is absent while every earlier view exists, id holds
    // R.id.input_phone, and the message ends with a name ending in ":id/input_phone".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
