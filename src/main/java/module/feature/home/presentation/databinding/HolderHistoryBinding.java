/*
 * Maps the holder_history layout onto final fields. Its ConstraintLayout root has six required
 * children: a nested transactionContainer and five labels of three widget types. The inflate
 * overloads create the tree and return the result of bind, while bind alone can wrap a tree
 * inflated elsewhere; once built, the object just hands out these references.
 */
package module.feature.home.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import module.feature.home.presentation.R;
import module.libraries.widget.label.WidgetLabelBody;
import module.libraries.widget.label.WidgetLabelSubtitle;
import module.libraries.widget.label.WidgetLabelTitle;

public final class HolderHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WidgetLabelTitle transactionAmountLabel;

  /**
   * transactionContainer is a ConstraintLayout found below the root, so it is never the same
   * object as rootView.
   */
  @NonNull
  public final ConstraintLayout transactionContainer;

  @NonNull
  public final WidgetLabelBody transactionDateLabel;

  @NonNull
  public final WidgetLabelBody transactionDescLabel;

  /**
   * transactionFailedLabel is a subtitle label, unlike the title and body labels around it, so the
   * layout must declare a view assignable to that class for bind to succeed.
   */
  @NonNull
  public final WidgetLabelSubtitle transactionFailedLabel;

  @NonNull
  public final WidgetLabelTitle transactionNameLabel;

  private HolderHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull WidgetLabelTitle transactionAmountLabel,
      @NonNull ConstraintLayout transactionContainer,
      @NonNull WidgetLabelBody transactionDateLabel, @NonNull WidgetLabelBody transactionDescLabel,
      @NonNull WidgetLabelSubtitle transactionFailedLabel,
      @NonNull WidgetLabelTitle transactionNameLabel) {
    this.rootView = rootView;
    this.transactionAmountLabel = transactionAmountLabel;
    this.transactionContainer = transactionContainer;
    this.transactionDateLabel = transactionDateLabel;
    this.transactionDescLabel = transactionDescLabel;
    this.transactionFailedLabel = transactionFailedLabel;
    this.transactionNameLabel = transactionNameLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root without container layout params until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. addView below does, and it throws NullPointerException if
    // attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.holder_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderHistoryBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      // Lookups run in the order amount, container, date, desc, failed, name, and the first absent
      // one ends the block. For example, with transaction_date_label and transaction_name_label
      // both gone, the message names transaction_date_label.
      id = R.id.transaction_amount_label;
      WidgetLabelTitle transactionAmountLabel = ViewBindings.findChildViewById(rootView, id);
      if (transactionAmountLabel == null) {
        break missingId;
      }

      id = R.id.transaction_container;
      ConstraintLayout transactionContainer = ViewBindings.findChildViewById(rootView, id);
      if (transactionContainer == null) {
        break missingId;
      }

      id = R.id.transaction_date_label;
      WidgetLabelBody transactionDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (transactionDateLabel == null) {
        break missingId;
      }

      id = R.id.transaction_desc_label;
      WidgetLabelBody transactionDescLabel = ViewBindings.findChildViewById(rootView, id);
      if (transactionDescLabel == null) {
        break missingId;
      }

      id = R.id.transaction_failed_label;
      WidgetLabelSubtitle transactionFailedLabel = ViewBindings.findChildViewById(rootView, id);
      if (transactionFailedLabel == null) {
        break missingId;
      }

      id = R.id.transaction_name_label;
      WidgetLabelTitle transactionNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (transactionNameLabel == null) {
        break missingId;
      }

      // The root cast happens only here, after all six children are found, and throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new HolderHistoryBinding((ConstraintLayout) rootView, transactionAmountLabel,
          transactionContainer, transactionDateLabel, transactionDescLabel, transactionFailedLabel,
          transactionNameLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
