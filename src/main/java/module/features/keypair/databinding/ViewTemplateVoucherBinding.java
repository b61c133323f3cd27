/*
 * Binds the voucher template layout to typed fields, one per child view. inflate always inflates
 * without attaching, adds the root to the parent only when asked, and then calls bind. bind looks
 * up seven child views by id in a fixed order. If any one is missing, a labelled block break skips
 * straight to a NullPointerException naming that view's resource. Otherwise the private
 * constructor stores all of them in final fields, so a constructed binding never holds a null
 * view. The root itself is cast to ConstraintLayout.
 */
package module.features.keypair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import module.features.keypair.R;
import module.libraries.widget.label.WidgetLabelBodySmall;
import module.libraries.widget.label.WidgetLabelSubtitle;

/**
 * A view binding class for the layout file R.layout.view_template_voucher.
 */
public final class ViewTemplateVoucherBinding implements ViewBinding {
  /**
   * The inflated or bound root; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentVoucher;

  @NonNull
  public final WidgetLabelBodySmall errorLabel;

  @NonNull
  public final WidgetLabelBodySmall formKey;

  @NonNull
  public final WidgetLabelSubtitle formValue;

  @NonNull
  public final AppCompatImageView iconVoucher;

  @NonNull
  public final AppCompatImageView imageAction;

  @NonNull
  public final View verticalLineView;

  /**
   * Private, so bind is the only way to build an instance, and it runs only after every lookup has
   * succeeded.
   */
  private ViewTemplateVoucherBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentVoucher, @NonNull WidgetLabelBodySmall errorLabel,
      @NonNull WidgetLabelBodySmall formKey, @NonNull WidgetLabelSubtitle formValue,
      @NonNull AppCompatImageView iconVoucher, @NonNull AppCompatImageView imageAction,
      @NonNull View verticalLineView) {
    this.rootView = rootView;
    this.contentVoucher = contentVoucher;
    this.errorLabel = errorLabel;
    this.formKey = formKey;
    this.formValue = formValue;
    this.iconVoucher = iconVoucher;
    this.imageAction = imageAction;
    this.verticalLineView = verticalLineView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTemplateVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTemplateVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout parameters only, because attachToParent is always false
    // here; attaching is done by addView below.
    View root = inflater.inflate(R.layout.view_template_voucher, parent, false);
    // attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTemplateVoucherBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it names the missing view.
    int id;
    // A break out of this labelled block skips the return and lands on the throw below.
    missingId: {
      // Each lookup follows the same pattern: set id, find the child view, and break if it is
      // null.
      id = R.id.content_voucher;
      ConstraintLayout contentVoucher = ViewBindings.findChildViewById(rootView, id);
      if (contentVoucher == null) {
        break missingId;
      }

      id = R.id.error_label;
      WidgetLabelBodySmall errorLabel = ViewBindings.findChildViewById(rootView, id);
      if (errorLabel == null) {
        break missingId;
      }

      id = R.id.form_key;
      WidgetLabelBodySmall formKey = ViewBindings.findChildViewById(rootView, id);
      if (formKey == null) {
        break missingId;
      }

      id = R.id.form_value;
      WidgetLabelSubtitle formValue = ViewBindings.findChildViewById(rootView, id);
      if (formValue == null) {
        break missingId;
      }

      id = R.id.icon_voucher;
      AppCompatImageView iconVoucher = ViewBindings.findChildViewById(rootView, id);
      if (iconVoucher == null) {
        break missingId;
      }

      id = R.id.image_action;
      AppCompatImageView imageAction = ViewBindings.findChildViewById(rootView, id);
      if (imageAction == null) {
        break missingId;
      }

      id = R.id.vertical_line_view;
      View verticalLineView = ViewBindings.findChildViewById(rootView, id);
      if (verticalLineView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a root of any other type throws ClassCastException.
      return new ViewTemplateVoucherBinding((ConstraintLayout) rootView, contentVoucher,
          errorLabel, formKey, formValue, iconVoucher, imageAction, verticalLineView);
    }
    // For example, if form_key is absent, the break leaves id set to R.id.form_key, and its
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
