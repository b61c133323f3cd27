/*
 * Binds the phone number entry widget layout. It holds a title and subtitle, a phone field, a
 * custom keyboard, a divider, a confirm button and a terms label, all found under a
 * CoordinatorLayout root. inflate reads R.layout.widget_input_phone_number and passes the root to
 * bind. bind resolves the views one by one in a labeled block and builds the binding only when all
 * seven lookups succeed. The root is also exposed as viewMainMsisdnInput, so getRoot and that
 * field return the same object. Any missing id becomes a NullPointerException whose message
 * carries that id's resource name.
 */
package module.feature.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import module.feature.login.R;
import module.libraries.widget.button.WidgetButtonSolid;
import module.libraries.widget.divider.WidgetDividerHorizontal;
import module.libraries.widget.field.WidgetFieldPhone;
import module.libraries.widget.keyboard.WidgetCustomKeyboard;
import module.libraries.widget.label.WidgetLabelBodySmall;
import module.libraries.widget.label.WidgetLabelTitleLarge;

public final class WidgetInputPhoneNumberBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final WidgetDividerHorizontal divInputButton;

  @NonNull
  public final WidgetFieldPhone inputPhone;

  @NonNull
  public final WidgetLabelBodySmall textSubtitleLogin;

  @NonNull
  public final WidgetLabelTitleLarge textTitleLogin;

  @NonNull
  public final WidgetCustomKeyboard viewCustomKeyboard;

  /**
   * This is the same object as rootView. bind assigns it from the root rather than from a child
   * lookup.
   */
  @NonNull
  public final CoordinatorLayout viewMainMsisdnInput;

  @NonNull
  public final WidgetButtonSolid viewSupportActionConfirmButton;

  @NonNull
  public final WidgetLabelBodySmall viewSupportActionTermAndConditionButton;

  /**
   * The constructor is private and takes the root twice, once as rootView and once as
   * viewMainMsisdnInput.
   */
  private WidgetInputPhoneNumberBinding(@NonNull CoordinatorLayout rootView,
      @NonNull WidgetDividerHorizontal divInputButton, @NonNull WidgetFieldPhone inputPhone,
      @NonNull WidgetLabelBodySmall textSubtitleLogin,
      @NonNull WidgetLabelTitleLarge textTitleLogin,
      @NonNull WidgetCustomKeyboard viewCustomKeyboard,
      @NonNull CoordinatorLayout viewMainMsisdnInput,
      @NonNull WidgetButtonSolid viewSupportActionConfirmButton,
      @NonNull WidgetLabelBodySmall viewSupportActionTermAndConditionButton) {
    this.rootView = rootView;
    this.divInputButton = divInputButton;
    this.inputPhone = inputPhone;
    this.textSubtitleLogin = textSubtitleLogin;
    this.textTitleLogin = textTitleLogin;
    this.viewCustomKeyboard = viewCustomKeyboard;
    this.viewMainMsisdnInput = viewMainMsisdnInput;
    this.viewSupportActionConfirmButton = viewSupportActionConfirmButton;
    this.viewSupportActionTermAndConditionButton = viewSupportActionTermAndConditionButton;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetInputPhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment. The root keeps whatever layout params the
    // inflater gives a parentless view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetInputPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false. A true attachToParent adds the view afterwards and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.widget_input_phone_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetInputPhoneNumberBinding bind(@NonNull View rootView) {
    int id;
    // The order is divider, phone field, subtitle, title, keyboard, confirm button, terms label.
    // The first null among them decides the reported id. For example, a layout lacking only the
    // keyboard exits with id equal to R.id.view_custom_keyboard.
    missingId: {
      id = R.id.div_input_button;
      WidgetDividerHorizontal divInputButton = ViewBindings.findChildViewById(rootView, id);
      if (divInputButton == null) {
        break missingId;
      }

      id = R.id.input_phone;
      WidgetFieldPhone inputPhone = ViewBindings.findChildViewById(rootView, id);
      if (inputPhone == null) {
        break missingId;
      }

      id = R.id.text_subtitle_login;
      WidgetLabelBodySmall textSubtitleLogin = ViewBindings.findChildViewById(rootView, id);
      if (textSubtitleLogin == null) {
        break missingId;
      }

      id = R.id.text_title_login;
      WidgetLabelTitleLarge textTitleLogin = ViewBindings.findChildViewById(rootView, id);
      if (textTitleLogin == null) {
        break missingId;
      }

      id = R.id.view_custom_keyboard;
      WidgetCustomKeyboard viewCustomKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (viewCustomKeyboard == null) {
        break missingId;
      }

      // The root needs no lookup, so the id is not changed here. A failure after this line still
      // reports the next child's id. A root that is not a CoordinatorLayout throws
      // ClassCastException here instead.
      CoordinatorLayout viewMainMsisdnInput = (CoordinatorLayout) rootView;

      id = R.id.view_support_action_confirm_button;
      WidgetButtonSolid viewSupportActionConfirmButton = ViewBindings.findChildViewById(rootView, id);
      if (viewSupportActionConfirmButton == null) {
        break missingId;
      }

      // This is the last lookup. If only this label is missing, the message names
      // view_support_action_term_and_condition_button.
      id = R.id.view_support_action_term_and_condition_button;
      WidgetLabelBodySmall viewSupportActionTermAndConditionButton = ViewBindings.findChildViewById(rootView, id);
      if (viewSupportActionTermAndConditionButton == null) {
        break missingId;
      }

      // This point is reached only when all seven children are non-null. The root is cast again
      // for the rootView argument, and that cast succeeds since the same cast above already
      // passed.
      return new WidgetInputPhoneNumberBinding((CoordinatorLayout) rootView, divInputButton, inputPhone,
          textSubtitleLogin, textTitleLogin, viewCustomKeyboard, viewMainMsisdnInput,
          viewSupportActionConfirmButton, viewSupportActionTermAndConditionButton);
    }
    // getResourceName yields the package:id/entry form of the stored id, which the message appends
    // after its fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
