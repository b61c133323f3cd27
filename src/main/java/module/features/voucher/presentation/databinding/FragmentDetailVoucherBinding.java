/*
 * Holds typed references to the views of the voucher detail fragment layout: the voucher image,
 * the description, sof and minimum transaction labels, the voucher count, the tabs, the dividers
 * and the use button. inflate turns the layout resource into a view tree and passes it to bind.
 * bind looks up every child by id and either builds the binding or throws, so an instance always
 * has all nineteen fields set. The root must be a ConstraintLayout, because bind casts it without
 * checking.
 */
package module.features.voucher.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import module.features.voucher.presentation.R;
import module.libraries.widget.button.WidgetButtonGhost;
import module.libraries.widget.divider.WidgetDividerHorizontal;
import module.libraries.widget.label.WidgetLabelBodySmall;
import module.libraries.widget.label.WidgetLabelTitleSmall;
import module.libraries.widget.tabbar.WidgetTabbar;

public final class FragmentDetailVoucherBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns the layout's top view typed as a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View centerDivider;

  @NonNull
  public final WidgetLabelBodySmall contentTab;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final AppCompatImageView imageVoucher;

  @NonNull
  public final WidgetLabelTitleSmall labelDesc;

  @NonNull
  public final WidgetLabelBodySmall labelDescValue;

  @NonNull
  public final WidgetLabelBodySmall labelMinTransaction;

  @NonNull
  public final WidgetLabelBodySmall labelMyVoucher;

  @NonNull
  public final WidgetLabelTitleSmall labelSof;

  @NonNull
  public final WidgetLabelBodySmall labelSofValue;

  @NonNull
  public final WidgetLabelTitleSmall minTransactionValue;

  @NonNull
  public final WidgetLabelTitleSmall myVoucherCount;

  @NonNull
  public final WidgetDividerHorizontal stickyDivider;

  @NonNull
  public final View tabDivider;

  @NonNull
  public final WidgetTabbar tabs;

  /**
   * No listener is set on this button here; this class only finds the view.
   */
  @NonNull
  public final WidgetButtonGhost viewVoucherActionUseButton;

  /**
   * Private, so every instance comes from bind, which has already checked that none of these views
   * is missing.
   */
  private FragmentDetailVoucherBinding(@NonNull ConstraintLayout rootView,
      @NonNull View centerDivider, @NonNull WidgetLabelBodySmall contentTab,
      @NonNull View divider1, @NonNull View divider2, @NonNull View divider3,
      @NonNull AppCompatImageView imageVoucher, @NonNull WidgetLabelTitleSmall labelDesc,
      @NonNull WidgetLabelBodySmall labelDescValue,
      @NonNull WidgetLabelBodySmall labelMinTransaction,
      @NonNull WidgetLabelBodySmall labelMyVoucher, @NonNull WidgetLabelTitleSmall labelSof,
      @NonNull WidgetLabelBodySmall labelSofValue,
      @NonNull WidgetLabelTitleSmall minTransactionValue,
      @NonNull WidgetLabelTitleSmall myVoucherCount,
      @NonNull WidgetDividerHorizontal stickyDivider, @NonNull View tabDivider,
      @NonNull WidgetTabbar tabs, @NonNull WidgetButtonGhost viewVoucherActionUseButton) {
    this.rootView = rootView;
    this.centerDivider = centerDivider;
    this.contentTab = contentTab;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.imageVoucher = imageVoucher;
    this.labelDesc = labelDesc;
    this.labelDescValue = labelDescValue;
    this.labelMinTransaction = labelMinTransaction;
    this.labelMyVoucher = labelMyVoucher;
    this.labelSof = labelSof;
    this.labelSofValue = labelSofValue;
    this.minTransactionValue = minTransactionValue;
    this.myVoucherCount = myVoucherCount;
    this.stickyDivider = stickyDivider;
    this.tabDivider = tabDivider;
    this.tabs = tabs;
    this.viewVoucherActionUseButton = viewVoucherActionUseButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDetailVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached anywhere and gets no layout parameters
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetailVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root for bind; the
    // parent, if given, only supplies layout parameters, and attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_detail_voucher, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDetailVoucherBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the identifier of
    // the lookup that failed.
    int id;
    // Every lookup that finds nothing breaks out of this block, skipping the constructor and
    // falling through to the error path. The first missing view in this order is the one reported:
    // if both divider_2 and tabs are absent, divider_2 is named.
    missingId: {
      id = R.id.center_divider;
      // findChildViewById searches the root's descendants and returns null when no view carries
      // the id.
      View centerDivider = ViewBindings.findChildViewById(rootView, id);
      if (centerDivider == null) {
        break missingId;
      }

      id = R.id.content_tab;
      WidgetLabelBodySmall contentTab = ViewBindings.findChildViewById(rootView, id);
      if (contentTab == null) {
        break missingId;
      }

      id = R.id.divider_1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider_2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.divider_3;
      View divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.image_voucher;
      // The found view is assigned without a type check, so a view of another class under this id
      // fails here with a ClassCastException rather than the missing-view error.
      AppCompatImageView imageVoucher = ViewBindings.findChildViewById(rootView, id);
      if (imageVoucher == null) {
        break missingId;
      }

      id = R.id.label_desc;
      WidgetLabelTitleSmall labelDesc = ViewBindings.findChildViewById(rootView, id);
      if (labelDesc == null) {
        break missingId;
      }

      id = R.id.label_desc_value;
      WidgetLabelBodySmall labelDescValue = ViewBindings.findChildViewById(rootView, id);
      if (labelDescValue == null) {
        break missingId;
      }

      id = R.id.label_min_transaction;
      WidgetLabelBodySmall labelMinTransaction = ViewBindings.findChildViewById(rootView, id);
      if (labelMinTransaction == null) {
        break missingId;
      }

      id = R.id.label_my_voucher;
      WidgetLabelBodySmall labelMyVoucher = ViewBindings.findChildViewById(rootView, id);
      if (labelMyVoucher == null) {
        break missingId;
      }

      id = R.id.label_sof;
      WidgetLabelTitleSmall labelSof = ViewBindings.findChildViewById(rootView, id);
      if (labelSof == null) {
        break missingId;
      }

      id = R.id.label_sof_value;
      WidgetLabelBodySmall labelSofValue = ViewBindings.findChildViewById(rootView, id);
      if (labelSofValue == null) {
        break missingId;
      }

      id = R.id.min_transaction_value;
      WidgetLabelTitleSmall minTransactionValue = ViewBindings.findChildViewById(rootView, id);
      if (minTransactionValue == null) {
        break missingId;
      }

      id = R.id.my_voucher_count;
      WidgetLabelTitleSmall myVoucherCount = ViewBindings.findChildViewById(rootView, id);
      if (myVoucherCount == null) {
        break missingId;
      }

      id = R.id.sticky_divider;
      WidgetDividerHorizontal stickyDivider = ViewBindings.findChildViewById(rootView, id);
      if (stickyDivider == null) {
        break missingId;
      }

      id = R.id.tab_divider;
      View tabDivider = ViewBindings.findChildViewById(rootView, id);
      if (tabDivider == null) {
        break missingId;
      }

      id = R.id.tabs;
      WidgetTabbar tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.view_voucher_action_use_button;
      WidgetButtonGhost viewVoucherActionUseButton = ViewBindings.findChildViewById(rootView, id);
      if (viewVoucherActionUseButton == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded; the cast assumes the layout's top
      // element is a ConstraintLayout.
      return new FragmentDetailVoucherBinding((ConstraintLayout) rootView, centerDivider,
          contentTab, divider1, divider2, divider3, imageVoucher, labelDesc, labelDescValue,
          labelMinTransaction, labelMyVoucher, labelSof, labelSofValue, minTransactionValue,
          myVoucherCount, stickyDivider, tabDivider, tabs, viewVoucherActionUseButton);
    }
    // Converts the numeric id of the failed lookup into its resource name, so the message names
    // the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, so callers cannot catch a more
    // specific type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
