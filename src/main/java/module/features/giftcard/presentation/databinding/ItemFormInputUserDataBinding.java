/*
 * Inflates the gift card user-data form layout and holds typed references to its title label,
 * inner layout and four input fields, so callers reach them without repeated lookups. Both inflate
 * overloads end in bind. bind looks up each child by id in a fixed order and builds the object
 * only when all six are found. The first absent id is turned into its resource name and reported
 * in a NullPointerException. getRoot returns the same top-level view that bind received.
 */
package module.features.giftcard.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import module.features.giftcard.presentation.R;
import module.libraries.widget.field.WidgetFieldFreeText;
import module.libraries.widget.field.WidgetFieldMulti;
import module.libraries.widget.field.WidgetFieldPhone;
import module.libraries.widget.label.WidgetLabelTitle;

public final class ItemFormInputUserDataBinding implements ViewBinding {
  /**
   * Kept private and reachable only through getRoot; it is the very view passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WidgetLabelTitle buttonConfirmGiftcard;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final WidgetFieldMulti inputCustomerSpecialMessage;

  @NonNull
  public final WidgetFieldFreeText inputRecieverName;

  @NonNull
  public final WidgetFieldPhone inputRecieverNumber;

  @NonNull
  public final WidgetFieldFreeText inputSenderName;

  /**
   * Private, so instances come only from bind, after every reference has been checked for null.
   */
  private ItemFormInputUserDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull WidgetLabelTitle buttonConfirmGiftcard,
      @NonNull ConstraintLayout constraintLayout,
      @NonNull WidgetFieldMulti inputCustomerSpecialMessage,
      @NonNull WidgetFieldFreeText inputRecieverName,
      @NonNull WidgetFieldPhone inputRecieverNumber,
      @NonNull WidgetFieldFreeText inputSenderName) {
    this.rootView = rootView;
    this.buttonConfirmGiftcard = buttonConfirmGiftcard;
    this.constraintLayout = constraintLayout;
    this.inputCustomerSpecialMessage = inputCustomerSpecialMessage;
    this.inputRecieverName = inputRecieverName;
    this.inputRecieverNumber = inputRecieverNumber;
    this.inputSenderName = inputSenderName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFormInputUserDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout params are not resolved against any container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFormInputUserDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when a parent is given. The parent still supplies
    // layout params, and attaching is done separately below, so bind always receives the inflated
    // root rather than the parent.
    View root = inflater.inflate(R.layout.item_form_input_user_data, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFormInputUserDataBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first missing view for the error message.
    int id;
    missingId: {
      // id is reassigned before each lookup, so after a break it names exactly the first view that
      // was missing.
      id = R.id.button_confirm_giftcard;
      WidgetLabelTitle buttonConfirmGiftcard = ViewBindings.findChildViewById(rootView, id);
      if (buttonConfirmGiftcard == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.input_customer_special_message;
      WidgetFieldMulti inputCustomerSpecialMessage = ViewBindings.findChildViewById(rootView, id);
      if (inputCustomerSpecialMessage == null) {
        break missingId;
      }

      id = R.id.input_reciever_name;
      WidgetFieldFreeText inputRecieverName = ViewBindings.findChildViewById(rootView, id);
      if (inputRecieverName == null) {
        break missingId;
      }

      id = R.id.input_reciever_number;
      WidgetFieldPhone inputRecieverNumber = ViewBindings.findChildViewById(rootView, id);
      if (inputRecieverNumber == null) {
        break missingId;
      }

      id = R.id.input_sender_name;
      WidgetFieldFreeText inputSenderName = ViewBindings.findChildViewById(rootView, id);
      if (inputSenderName == null) {
        break missingId;
      }

      // The cast requires the root given to bind to be a ConstraintLayout; any other View type
      // throws ClassCastException here, even when all children were found.
      return new ItemFormInputUserDataBinding((ConstraintLayout) rootView, buttonConfirmGiftcard,
          constraintLayout, inputCustomerSpecialMessage, inputRecieverName, inputRecieverNumber,
          inputSenderName);
    }
    // Reached only through a break; the numeric id is turned into its full resource name so the
    // message shows which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
