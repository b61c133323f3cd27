/*
 * Binds connect_bank_fragment to typed fields under a ConstraintLayout root: a solid button, a
 * free-text field, a menu field and two text views. Both inflate overloads pass the new root to
 * bind, which resolves the five children in a fixed order. It returns an instance only when every
 * one is found, and otherwise throws with the first absent id. The fields are final and set once,
 * so the object is a fixed set of references for the life of that view tree.
 */
package module.features.bansos.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import module.features.bansos.presentation.R;
import module.libraries.widget.button.WidgetButtonSolid;
import module.libraries.widget.field.WidgetFieldFreeText;
import module.libraries.widget.field.WidgetFieldMenu;

public final class ConnectBankFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WidgetButtonSolid buttonConnect;

  @NonNull
  public final WidgetFieldFreeText fieldBankNumber;

  @NonNull
  public final WidgetFieldMenu fieldChooseBank;

  @NonNull
  public final AppCompatTextView textMessage;

  @NonNull
  public final AppCompatTextView textTitle;

  /**
   * Called only from bind, after all five lookups returned non-null views.
   */
  private ConnectBankFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull WidgetButtonSolid buttonConnect, @NonNull WidgetFieldFreeText fieldBankNumber,
      @NonNull WidgetFieldMenu fieldChooseBank, @NonNull AppCompatTextView textMessage,
      @NonNull AppCompatTextView textTitle) {
    this.rootView = rootView;
    this.buttonConnect = buttonConnect;
    this.fieldBankNumber = fieldBankNumber;
    this.fieldChooseBank = fieldChooseBank;
    this.textMessage = textMessage;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConnectBankFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent-derived layout params, since no parent is
    // passed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConnectBankFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding the root afterwards lets a parent shape the root's layout
    // params while attaching stays optional. With attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.connect_bank_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConnectBankFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in the order written. With two views missing, for example button_connect and
      // text_title, only button_connect is named in the exception.
      id = R.id.button_connect;
      WidgetButtonSolid buttonConnect = ViewBindings.findChildViewById(rootView, id);
      if (buttonConnect == null) {
        break missingId;
      }

      id = R.id.field_bank_number;
      WidgetFieldFreeText fieldBankNumber = ViewBindings.findChildViewById(rootView, id);
      if (fieldBankNumber == null) {
        break missingId;
      }

      id = R.id.field_choose_bank;
      WidgetFieldMenu fieldChooseBank = ViewBindings.findChildViewById(rootView, id);
      if (fieldChooseBank == null) {
        break missingId;
      }

      id = R.id.text_message;
      AppCompatTextView textMessage = ViewBindings.findChildViewById(rootView, id);
      if (textMessage == null) {
        break missingId;
      }

      id = R.id.text_title;
      AppCompatTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if bind is handed a root that is not a
      // ConstraintLayout, even when all five children exist.
      return new ConnectBankFragmentBinding((ConstraintLayout) rootView, buttonConnect,
          fieldBankNumber, fieldChooseBank, textMessage, textTitle);
    }
    // getResourceName turns the numeric id back into its full resource name, so the message says
    // which view is absent, such as one ending in id/field_choose_bank.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
