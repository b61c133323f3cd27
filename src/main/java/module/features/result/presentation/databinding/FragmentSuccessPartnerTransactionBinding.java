/*
 * Binds the views of the fragment_success_partner_transaction layout to typed fields, so callers
 * reach them without repeated lookups. Either inflate overload builds the view tree and passes its
 * root to bind. bind finds each of the eight required children under a ConstraintLayout root and
 * hands them to the private constructor. The resulting object holds only final references, so it
 * stays tied to the one view tree it was built from.
 */
package module.features.result.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import module.features.result.presentation.R;
import module.libraries.widget.animation.AnimationAutoView;
import module.libraries.widget.divider.WidgetDividerHorizontal;
import module.libraries.widget.label.WidgetLabelBody;
import module.libraries.widget.label.WidgetLabelBodySmall;
import module.libraries.widget.label.WidgetLabelHeadingLarge;
import module.libraries.widget.label.WidgetLabelTitleSmall;

public final class FragmentSuccessPartnerTransactionBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as ConstraintLayout rather
   * than as a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public final field is assigned once by the constructor. Because bind checks every lookup,
   * none is null once an instance exists.
   */
  @NonNull
  public final AnimationAutoView animation;

  @NonNull
  public final ConstraintLayout containerRedirect;

  @NonNull
  public final WidgetLabelBody detailText;

  @NonNull
  public final WidgetDividerHorizontal divider;

  @NonNull
  public final WidgetLabelHeadingLarge paymentSuccessText;

  @NonNull
  public final WidgetLabelBodySmall redirectText;

  @NonNull
  public final WidgetLabelTitleSmall timestampText;

  @NonNull
  public final AppCompatImageButton viewSupportBlockingActionCloseImagebutton;

  /**
   * Private, so bind is the only path to an instance; it stores the references as given and runs
   * no checks of its own.
   */
  private FragmentSuccessPartnerTransactionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AnimationAutoView animation, @NonNull ConstraintLayout containerRedirect,
      @NonNull WidgetLabelBody detailText, @NonNull WidgetDividerHorizontal divider,
      @NonNull WidgetLabelHeadingLarge paymentSuccessText,
      @NonNull WidgetLabelBodySmall redirectText, @NonNull WidgetLabelTitleSmall timestampText,
      @NonNull AppCompatImageButton viewSupportBlockingActionCloseImagebutton) {
    this.rootView = rootView;
    this.animation = animation;
    this.containerRedirect = containerRedirect;
    this.detailText = detailText;
    this.divider = divider;
    this.paymentSuccessText = paymentSuccessText;
    this.redirectText = redirectText;
    this.timestampText = timestampText;
    this.viewSupportBlockingActionCloseImagebutton = viewSupportBlockingActionCloseImagebutton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSuccessPartnerTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing no parent and no attach: the root gets no layout params from a parent and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSuccessPartnerTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so inflate returns the new root instead of
    // parent, while parent still supplies layout params. With attachToParent true, parent must be
    // non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_success_partner_transaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSuccessPartnerTransactionBinding bind(@NonNull View rootView) {
    // Every child view is required; the first one missing is reported by its resource name.
    int id;
    // A break from this block skips the return and falls through to the throw below, with id still
    // holding the lookup that failed. Example: animation and container_redirect are found but
    // detail_text is absent, so id is R.id.detail_text when the block is left.
    missingId: {
      id = R.id.animation;
      // The lookup searches beneath rootView, and the generic result is cast on assignment. A view
      // of another class under this id fails here with ClassCastException rather than returning
      // null.
      AnimationAutoView animation = ViewBindings.findChildViewById(rootView, id);
      if (animation == null) {
        break missingId;
      }

      id = R.id.container_redirect;
      ConstraintLayout containerRedirect = ViewBindings.findChildViewById(rootView, id);
      if (containerRedirect == null) {
        break missingId;
      }

      id = R.id.detail_text;
      WidgetLabelBody detailText = ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      id = R.id.divider;
      WidgetDividerHorizontal divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.payment_success_text;
      WidgetLabelHeadingLarge paymentSuccessText = ViewBindings.findChildViewById(rootView, id);
      if (paymentSuccessText == null) {
        break missingId;
      }

      id = R.id.redirect_text;
      WidgetLabelBodySmall redirectText = ViewBindings.findChildViewById(rootView, id);
      if (redirectText == null) {
        break missingId;
      }

      id = R.id.timestamp_text;
      WidgetLabelTitleSmall timestampText = ViewBindings.findChildViewById(rootView, id);
      if (timestampText == null) {
        break missingId;
      }

      id = R.id.view_support_blocking_action_close_imagebutton;
      AppCompatImageButton viewSupportBlockingActionCloseImagebutton = ViewBindings.findChildViewById(rootView, id);
      if (viewSupportBlockingActionCloseImagebutton == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new FragmentSuccessPartnerTransactionBinding((ConstraintLayout) rootView, animation,
          containerRedirect, detailText, divider, paymentSuccessText, redirectText, timestampText,
          viewSupportBlockingActionCloseImagebutton);
    }
    // getResourceName gives the full name in package:type/entry form, so for the example above the
    // message ends in id/detail_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
