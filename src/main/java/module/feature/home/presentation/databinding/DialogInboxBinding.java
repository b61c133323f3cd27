/*
 * Binds the inbox dialog layout. inflate builds dialog_inbox, and bind resolves a solid close
 * button, a close image, an image, and title, subtitle, time and detail texts beneath the root.
 * Any view not found stops binding with a NullPointerException naming that view's resource;
 * otherwise every field is set once and stays non-null. Two close controls are bound as separate
 * fields, btnClose and closeImage.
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
import module.libraries.widget.button.WidgetButtonSolid;

public final class DialogInboxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The lookup casts to the requested type without checking, so a layout view of another class
   * fails with ClassCastException when assigned in bind instead of coming back as null.
   */
  @NonNull
  public final WidgetButtonSolid btnClose;

  @NonNull
  public final AppCompatImageView closeImage;

  @NonNull
  public final AppCompatImageView imgDialogInbox;

  @NonNull
  public final AppCompatTextView textDetailDialogInbox;

  @NonNull
  public final AppCompatTextView textSubtitleDialogInbox;

  @NonNull
  public final AppCompatTextView textTimeDialogInbox;

  @NonNull
  public final AppCompatTextView textTitleDialogInbox;

  /**
   * Parameter order must match the call at the end of bind.
   */
  private DialogInboxBinding(@NonNull ConstraintLayout rootView,
      @NonNull WidgetButtonSolid btnClose, @NonNull AppCompatImageView closeImage,
      @NonNull AppCompatImageView imgDialogInbox,
      @NonNull AppCompatTextView textDetailDialogInbox,
      @NonNull AppCompatTextView textSubtitleDialogInbox,
      @NonNull AppCompatTextView textTimeDialogInbox,
      @NonNull AppCompatTextView textTitleDialogInbox) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.closeImage = closeImage;
    this.imgDialogInbox = imgDialogInbox;
    this.textDetailDialogInbox = textDetailDialogInbox;
    this.textSubtitleDialogInbox = textSubtitleDialogInbox;
    this.textTimeDialogInbox = textTimeDialogInbox;
    this.textTitleDialogInbox = textTitleDialogInbox;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInboxBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the inflated root; adding it afterwards needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_inbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInboxBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      // Checks run in alphabetical id order starting here; with img_dialog_inbox and
      // text_time_dialog_inbox both absent, only img_dialog_inbox is reported.
      id = R.id.btn_close;
      WidgetButtonSolid btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.close_image;
      AppCompatImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.img_dialog_inbox;
      AppCompatImageView imgDialogInbox = ViewBindings.findChildViewById(rootView, id);
      if (imgDialogInbox == null) {
        break missingId;
      }

      id = R.id.text_detail_dialog_inbox;
      AppCompatTextView textDetailDialogInbox = ViewBindings.findChildViewById(rootView, id);
      if (textDetailDialogInbox == null) {
        break missingId;
      }

      id = R.id.text_subtitle_dialog_inbox;
      AppCompatTextView textSubtitleDialogInbox = ViewBindings.findChildViewById(rootView, id);
      if (textSubtitleDialogInbox == null) {
        break missingId;
      }

      id = R.id.text_time_dialog_inbox;
      AppCompatTextView textTimeDialogInbox = ViewBindings.findChildViewById(rootView, id);
      if (textTimeDialogInbox == null) {
        break missingId;
      }

      id = R.id.text_title_dialog_inbox;
      AppCompatTextView textTitleDialogInbox = ViewBindings.findChildViewById(rootView, id);
      if (textTitleDialogInbox == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only now, after all seven lookups have passed.
      return new DialogInboxBinding((ConstraintLayout) rootView, btnClose, closeImage,
          imgDialogInbox, textDetailDialogInbox, textSubtitleDialogInbox, textTimeDialogInbox,
          textTitleDialogInbox);
    }
    // Every break follows an assignment to id, so id is always the missing view's id when this
    // line runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
