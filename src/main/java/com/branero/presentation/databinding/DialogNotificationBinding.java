/*
 * Inflates or binds the dialog_notification layout and keeps typed references to its card, icon,
 * title, description and amount views under a ConstraintLayout root. Both inflate overloads
 * delegate to bind, which looks up each required child by ID and fails with the resource name of
 * the first one not found. The references are final, so they are fixed when bind runs.
 */
package com.branero.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branero.presentation.R;

public final class DialogNotificationBinding implements ViewBinding {

  @NonNull private final ConstraintLayout rootView;

  @NonNull public final CardView viewDialogNotificationCardView;

  @NonNull public final AppCompatTextView viewNotificationDescription;

  @NonNull public final AppCompatImageView viewNotificationIcon;

  @NonNull public final AppCompatTextView viewNotificationPickerTransactionAmountTextview;

  @NonNull public final AppCompatTextView viewNotificationTitle;

  private DialogNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView viewDialogNotificationCardView,
      @NonNull AppCompatTextView viewNotificationDescription,
      @NonNull AppCompatImageView viewNotificationIcon,
      @NonNull AppCompatTextView viewNotificationPickerTransactionAmountTextview,
      @NonNull AppCompatTextView viewNotificationTitle) {
    this.rootView = rootView;
    this.viewDialogNotificationCardView = viewDialogNotificationCardView;
    this.viewNotificationDescription = viewNotificationDescription;
    this.viewNotificationIcon = viewNotificationIcon;
    this.viewNotificationPickerTransactionAmountTextview = viewNotificationPickerTransactionAmountTextview;
    this.viewNotificationTitle = viewNotificationTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As with other bindings, the parent only supplies layout params here; attaching happens
    // separately so the returned root is the inflated layout.
    View root = inflater.inflate(R.layout.dialog_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNotificationBinding bind(@NonNull View rootView) {
    // id always holds the ID of the lookup in progress, so after a break the error message names
    // exactly the view that was missing.
    int id;
    // Each lookup breaks out of this block on null; control reaches the constructor only when all
    // five views are found, so the code after the block runs only for a missing view.
    missingId: {
      id = R.id.view_dialog_notification_card_view;
      CardView viewDialogNotificationCardView = ViewBindings.findChildViewById(rootView, id);
      if (viewDialogNotificationCardView == null) {
        break missingId;
      }

      id = R.id.view_notification_description;
      AppCompatTextView viewNotificationDescription = ViewBindings.findChildViewById(rootView, id);
      if (viewNotificationDescription == null) {
        break missingId;
      }

      id = R.id.view_notification_icon;
      AppCompatImageView viewNotificationIcon = ViewBindings.findChildViewById(rootView, id);
      if (viewNotificationIcon == null) {
        break missingId;
      }

      id = R.id.view_notification_picker_transaction_amount_textview;
      AppCompatTextView viewNotificationPickerTransactionAmountTextview = ViewBindings.findChildViewById(rootView, id);
      if (viewNotificationPickerTransactionAmountTextview == null) {
        break missingId;
      }

      id = R.id.view_notification_title;
      AppCompatTextView viewNotificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewNotificationTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout and throws ClassCastException
      // otherwise.
      return new DialogNotificationBinding((ConstraintLayout) rootView,
          viewDialogNotificationCardView, viewNotificationDescription, viewNotificationIcon,
          viewNotificationPickerTransactionAmountTextview, viewNotificationTitle);
    }
    // Example: if the title view is absent, id still equals R.id.view_notification_title here, and
    // the message ends with its full resource name in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
