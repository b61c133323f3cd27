/*
 * Binds the dialog_limit_balance layout: a ConstraintLayout root with a close button, an image
 * view, three body labels and a title label. inflate builds the view tree and delegates to bind.
 * bind resolves the six children in a fixed order and constructs the binding only when all are
 * present; otherwise it throws a NullPointerException naming the first missing id. The fields are
 * final and set once, so a binding stays tied to the one tree it was built from.
 */
package module.feature.cico.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import module.feature.cico.presentation.R;
import module.libraries.widget.button.WidgetButtonGhost;
import module.libraries.widget.label.WidgetLabelBody;
import module.libraries.widget.label.WidgetLabelTitle;

public final class DialogLimitBalanceBinding implements ViewBinding {
  /**
   * Exposed through getRoot. bind casts the given view to ConstraintLayout, so a root of another
   * type fails with ClassCastException even when every child is found.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WidgetButtonGhost buttonClose;

  @NonNull
  public final AppCompatImageView handleValidation;

  @NonNull
  public final WidgetLabelBody textLimitBalance;

  @NonNull
  public final WidgetLabelBody textMaxBalance;

  @NonNull
  public final WidgetLabelBody textMonthlyLimitBalance;

  @NonNull
  public final WidgetLabelTitle titleDialog;

  private DialogLimitBalanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull WidgetButtonGhost buttonClose, @NonNull AppCompatImageView handleValidation,
      @NonNull WidgetLabelBody textLimitBalance, @NonNull WidgetLabelBody textMaxBalance,
      @NonNull WidgetLabelBody textMonthlyLimitBalance, @NonNull WidgetLabelTitle titleDialog) {
    this.rootView = rootView;
    this.buttonClose = buttonClose;
    this.handleValidation = handleValidation;
    this.textLimitBalance = textLimitBalance;
    this.textMaxBalance = textMaxBalance;
    this.textMonthlyLimitBalance = textMonthlyLimitBalance;
    this.titleDialog = titleDialog;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLimitBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root gets no parent-derived layout parameters and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLimitBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the view is added by hand below, so passing
    // true requires a non-null parent to call addView on.
    View root = inflater.inflate(R.layout.dialog_limit_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLimitBalanceBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    // Lookups run in field order, and that order decides which id is reported when several are
    // missing. For example, if both text_max_balance and title_dialog are absent, the block breaks
    // at text_max_balance, and only that name appears in the message.
    missingId: {
      id = R.id.button_close;
      WidgetButtonGhost buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.handle_validation;
      AppCompatImageView handleValidation = ViewBindings.findChildViewById(rootView, id);
      if (handleValidation == null) {
        break missingId;
      }

      id = R.id.text_limit_balance;
      WidgetLabelBody textLimitBalance = ViewBindings.findChildViewById(rootView, id);
      if (textLimitBalance == null) {
        break missingId;
      }

      id = R.id.text_max_balance;
      WidgetLabelBody textMaxBalance = ViewBindings.findChildViewById(rootView, id);
      if (textMaxBalance == null) {
        break missingId;
      }

      id = R.id.text_monthly_limit_balance;
      WidgetLabelBody textMonthlyLimitBalance = ViewBindings.findChildViewById(rootView, id);
      if (textMonthlyLimitBalance == null) {
        break missingId;
      }

      id = R.id.title_dialog;
      WidgetLabelTitle titleDialog = ViewBindings.findChildViewById(rootView, id);
      if (titleDialog == null) {
        break missingId;
      }

      return new DialogLimitBalanceBinding((ConstraintLayout) rootView, buttonClose,
          handleValidation, textLimitBalance, textMaxBalance, textMonthlyLimitBalance, titleDialog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
