/*
 * Binds the fragment_payment_inquiry layout: a ConstraintLayout root holding a confirm button, a
 * divider, empty, loading and offline state views, total labels and a key-value form view. inflate
 * always inflates without attaching, adds the root to parent itself when asked, then hands it to
 * bind. bind resolves each child by id in a fixed order and passes all of them to the private
 * constructor. Callers thus receive either a binding whose ten public fields are all set, or an
 * exception naming the first absent id.
 */
package module.features.payment.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import module.corecustomer.basepresentation.widget.OfflineModeWidget;
import module.features.keypair.view.FormKeyValueView;
import module.features.payment.presentation.R;
import module.libraries.widget.button.WidgetButtonSolid;
import module.libraries.widget.divider.WidgetDividerHorizontal;
import module.libraries.widget.label.WidgetLabelBody;
import module.libraries.widget.label.WidgetLabelHeading;
import module.libraries.widget.label.WidgetLabelTitleSmall;
import module.libraries.widget.progress.WidgetProgressRegular;
import module.template.collection.state.EmptyStateTemplate;

public final class FragmentPaymentInquiryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WidgetButtonSolid buttonConfirm;

  /**
   * Refers to the same view as rootView; bind fills it by casting the root, not by an id lookup.
   */
  @NonNull
  public final ConstraintLayout clInquiry;

  @NonNull
  public final WidgetDividerHorizontal dividerSheet;

  @NonNull
  public final EmptyStateTemplate emptyState;

  @NonNull
  public final WidgetLabelBody labelLoading;

  @NonNull
  public final WidgetLabelTitleSmall labelTotal;

  @NonNull
  public final WidgetLabelHeading labelTotalValue;

  @NonNull
  public final WidgetProgressRegular loadingProgress;

  @NonNull
  public final OfflineModeWidget offlineState;

  @NonNull
  public final FormKeyValueView rvInquiryForm;

  /**
   * Private, so bind is the only way an instance is made, and every reference is final and fixed
   * at bind time.
   */
  private FragmentPaymentInquiryBinding(@NonNull ConstraintLayout rootView,
      @NonNull WidgetButtonSolid buttonConfirm, @NonNull ConstraintLayout clInquiry,
      @NonNull WidgetDividerHorizontal dividerSheet, @NonNull EmptyStateTemplate emptyState,
      @NonNull WidgetLabelBody labelLoading, @NonNull WidgetLabelTitleSmall labelTotal,
      @NonNull WidgetLabelHeading labelTotalValue, @NonNull WidgetProgressRegular loadingProgress,
      @NonNull OfflineModeWidget offlineState, @NonNull FormKeyValueView rvInquiryForm) {
    this.rootView = rootView;
    this.buttonConfirm = buttonConfirm;
    this.clInquiry = clInquiry;
    this.dividerSheet = dividerSheet;
    this.emptyState = emptyState;
    this.labelLoading = labelLoading;
    this.labelTotal = labelTotal;
    this.labelTotalValue = labelTotalValue;
    this.loadingProgress = loadingProgress;
    this.offlineState = offlineState;
    this.rvInquiryForm = rvInquiryForm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentInquiryBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the caller must add getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentInquiryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater only uses parent for layout params.
    // Attaching, when asked, is done by addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_payment_inquiry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentInquiryBinding bind(@NonNull View rootView) {
    // A missing child view breaks out and is reported by its resource id.
    int id;
    missingId: {
      // Lookups run in this order and the first null wins: if both button_confirm and
      // divider_sheet are absent, only button_confirm is reported.
      id = R.id.button_confirm;
      WidgetButtonSolid buttonConfirm = ViewBindings.findChildViewById(rootView, id);
      if (buttonConfirm == null) {
        break missingId;
      }

      // A cast, not a search: a root that is not a ConstraintLayout throws ClassCastException
      // here, after button_confirm has already been found.
      ConstraintLayout clInquiry = (ConstraintLayout) rootView;

      id = R.id.divider_sheet;
      WidgetDividerHorizontal dividerSheet = ViewBindings.findChildViewById(rootView, id);
      if (dividerSheet == null) {
        break missingId;
      }

      id = R.id.empty_state;
      EmptyStateTemplate emptyState = ViewBindings.findChildViewById(rootView, id);
      if (emptyState == null) {
        break missingId;
      }

      id = R.id.label_loading;
      WidgetLabelBody labelLoading = ViewBindings.findChildViewById(rootView, id);
      if (labelLoading == null) {
        break missingId;
      }

      id = R.id.label_total;
      WidgetLabelTitleSmall labelTotal = ViewBindings.findChildViewById(rootView, id);
      if (labelTotal == null) {
        break missingId;
      }

      id = R.id.label_total_value;
      WidgetLabelHeading labelTotalValue = ViewBindings.findChildViewById(rootView, id);
      if (labelTotalValue == null) {
        break missingId;
      }

      id = R.id.loading_progress;
      WidgetProgressRegular loadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      id = R.id.offline_state;
      OfflineModeWidget offlineState = ViewBindings.findChildViewById(rootView, id);
      if (offlineState == null) {
        break missingId;
      }

      id = R.id.rv_inquiry_form;
      FormKeyValueView rvInquiryForm = ViewBindings.findChildViewById(rootView, id);
      if (rvInquiryForm == null) {
        break missingId;
      }

      return new FragmentPaymentInquiryBinding((ConstraintLayout) rootView, buttonConfirm,
          clInquiry, dividerSheet, emptyState, labelLoading, labelTotal, labelTotalValue,
          loadingProgress, offlineState, rvInquiryForm);
    }
    // id still holds the last id tried, which is the missing one, so getResourceName turns it into
    // a name of the form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
