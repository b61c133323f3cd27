/*
 * Binds the home awareness dialog layout, which has email, KYC and security question sections,
 * each with a title and description, plus dividers, a title container and a close image. inflate
 * builds dialog_home_awareness and hands the root to bind, which resolves all fifteen child views
 * in a fixed order and throws a NullPointerException naming the first one not found. The binding
 * holds only final references, so it reflects the tree as inflated, and views added or replaced
 * later are not picked up.
 */
package module.feature.home.presentation.databinding;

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

import module.feature.home.presentation.R;

public final class DialogHomeAwarenessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is assigned once in the constructor from a successful lookup and is non-null
   * from then on.
   */
  @NonNull
  public final ConstraintLayout containerEmail;

  @NonNull
  public final ConstraintLayout containerKyc;

  @NonNull
  public final ConstraintLayout containerSecurityQuestion;

  @NonNull
  public final ConstraintLayout containerTitle;

  /**
   * The divider fields are typed as plain View, so any view class in the layout satisfies these
   * lookups.
   */
  @NonNull
  public final View dividerEmail;

  @NonNull
  public final View dividerItemList;

  @NonNull
  public final View dividerKyc;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final AppCompatTextView textDescriptionEmail;

  @NonNull
  public final AppCompatTextView textDescriptionKyc;

  @NonNull
  public final AppCompatTextView textDescriptionSecurityQuestion;

  @NonNull
  public final AppCompatTextView textTitle;

  @NonNull
  public final AppCompatTextView textTitleEmail;

  @NonNull
  public final AppCompatTextView textTitleKyc;

  @NonNull
  public final AppCompatTextView textTitleSecurityQuestion;

  /**
   * Private, so instances only come from bind, which guarantees every argument was found; the
   * parameter order here must match the call at the end of bind.
   */
  private DialogHomeAwarenessBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerEmail, @NonNull ConstraintLayout containerKyc,
      @NonNull ConstraintLayout containerSecurityQuestion,
      @NonNull ConstraintLayout containerTitle, @NonNull View dividerEmail,
      @NonNull View dividerItemList, @NonNull View dividerKyc, @NonNull AppCompatImageView imgClose,
      @NonNull AppCompatTextView textDescriptionEmail,
      @NonNull AppCompatTextView textDescriptionKyc,
      @NonNull AppCompatTextView textDescriptionSecurityQuestion,
      @NonNull AppCompatTextView textTitle, @NonNull AppCompatTextView textTitleEmail,
      @NonNull AppCompatTextView textTitleKyc,
      @NonNull AppCompatTextView textTitleSecurityQuestion) {
    this.rootView = rootView;
    this.containerEmail = containerEmail;
    this.containerKyc = containerKyc;
    this.containerSecurityQuestion = containerSecurityQuestion;
    this.containerTitle = containerTitle;
    this.dividerEmail = dividerEmail;
    this.dividerItemList = dividerItemList;
    this.dividerKyc = dividerKyc;
    this.imgClose = imgClose;
    this.textDescriptionEmail = textDescriptionEmail;
    this.textDescriptionKyc = textDescriptionKyc;
    this.textDescriptionSecurityQuestion = textDescriptionSecurityQuestion;
    this.textTitle = textTitle;
    this.textTitleEmail = textTitleEmail;
    this.textTitleKyc = textTitleKyc;
    this.textTitleSecurityQuestion = textTitleSecurityQuestion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHomeAwarenessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout params the root would get from a parent are not
    // created until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHomeAwarenessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding manually returns the inflated root itself
    // rather than parent, which bind needs; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_home_awareness, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHomeAwarenessBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      // The lookups follow the alphabetical order of the ids, and that fixes which view gets
      // reported: if container_kyc and text_title are both absent, the message names
      // container_kyc.
      id = R.id.container_email;
      ConstraintLayout containerEmail = ViewBindings.findChildViewById(rootView, id);
      if (containerEmail == null) {
        break missingId;
      }

      id = R.id.container_kyc;
      ConstraintLayout containerKyc = ViewBindings.findChildViewById(rootView, id);
      if (containerKyc == null) {
        break missingId;
      }

      id = R.id.container_security_question;
      ConstraintLayout containerSecurityQuestion = ViewBindings.findChildViewById(rootView, id);
      if (containerSecurityQuestion == null) {
        break missingId;
      }

      id = R.id.container_title;
      ConstraintLayout containerTitle = ViewBindings.findChildViewById(rootView, id);
      if (containerTitle == null) {
        break missingId;
      }

      id = R.id.divider_email;
      // findChildViewById searches below rootView, not rootView itself, so the root cannot satisfy
      // any of these ids.
      View dividerEmail = ViewBindings.findChildViewById(rootView, id);
      if (dividerEmail == null) {
        break missingId;
      }

      id = R.id.divider_item_list;
      View dividerItemList = ViewBindings.findChildViewById(rootView, id);
      if (dividerItemList == null) {
        break missingId;
      }

      id = R.id.divider_kyc;
      View dividerKyc = ViewBindings.findChildViewById(rootView, id);
      if (dividerKyc == null) {
        break missingId;
      }

      id = R.id.img_close;
      AppCompatImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.text_description_email;
      AppCompatTextView textDescriptionEmail = ViewBindings.findChildViewById(rootView, id);
      if (textDescriptionEmail == null) {
        break missingId;
      }

      id = R.id.text_description_kyc;
      AppCompatTextView textDescriptionKyc = ViewBindings.findChildViewById(rootView, id);
      if (textDescriptionKyc == null) {
        break missingId;
      }

      id = R.id.text_description_security_question;
      AppCompatTextView textDescriptionSecurityQuestion = ViewBindings.findChildViewById(rootView, id);
      if (textDescriptionSecurityQuestion == null) {
        break missingId;
      }

      id = R.id.text_title;
      AppCompatTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.text_title_email;
      AppCompatTextView textTitleEmail = ViewBindings.findChildViewById(rootView, id);
      if (textTitleEmail == null) {
        break missingId;
      }

      id = R.id.text_title_kyc;
      AppCompatTextView textTitleKyc = ViewBindings.findChildViewById(rootView, id);
      if (textTitleKyc == null) {
        break missingId;
      }

      id = R.id.text_title_security_question;
      AppCompatTextView textTitleSecurityQuestion = ViewBindings.findChildViewById(rootView, id);
      if (textTitleSecurityQuestion == null) {
        break missingId;
      }

      // The root is cast only after all fifteen lookups succeed; a root that is not a
      // ConstraintLayout fails here with ClassCastException rather than with the
      // NullPointerException below.
      return new DialogHomeAwarenessBinding((ConstraintLayout) rootView, containerEmail, containerKyc,
          containerSecurityQuestion, containerTitle, dividerEmail, dividerItemList, dividerKyc,
          imgClose, textDescriptionEmail, textDescriptionKyc, textDescriptionSecurityQuestion,
          textTitle, textTitleEmail, textTitleKyc, textTitleSecurityQuestion);
    }
    // id still holds the last value assigned before the break, which is the view just found
    // missing; getResourceName gives its package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
