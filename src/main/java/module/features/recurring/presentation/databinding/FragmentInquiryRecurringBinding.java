/*
 * Wraps the fragment_inquiry_recurring layout: eight child views, among them a confirm button, a
 * checkbox, a key-value form, a loading label and progress view, and a RelativeLayout, are found
 * under the root and kept in final fields. inflate builds the tree and hands its root to bind;
 * bind also accepts a tree inflated elsewhere. The views are looked up in a fixed order, and the
 * first one missing ends the search with an exception, so a returned binding holds all eight
 * views.
 */
package module.features.recurring.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import module.features.keypair.view.FormKeyValueView;
import module.features.recurring.presentation.R;
import module.libraries.widget.button.WidgetButtonSolid;
import module.libraries.widget.checkbox.WidgetCheckboxDefault;
import module.libraries.widget.divider.WidgetDividerHorizontal;
import module.libraries.widget.label.WidgetLabelBody;
import module.libraries.widget.label.WidgetLabelSubtitle;
import module.libraries.widget.progress.WidgetProgressRegular;

/**
 * A view binding for the fragment_inquiry_recurring.xml layout file.
 */
public final class FragmentInquiryRecurringBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WidgetButtonSolid buttonConfirm;

  /**
   * In this layout the view under checkbox must be a WidgetCheckboxDefault, not the toggle type
   * used for the same id name in the edit screen's layout.
   */
  @NonNull
  public final WidgetCheckboxDefault checkbox;

  @NonNull
  public final WidgetDividerHorizontal divider;

  @NonNull
  public final FormKeyValueView formKeyValue;

  @NonNull
  public final WidgetLabelBody labelLoading;

  /**
   * This is a nested RelativeLayout found under the root; the lookup fails with ClassCastException
   * if that id names a view of another type.
   */
  @NonNull
  public final RelativeLayout layoutTc;

  @NonNull
  public final WidgetProgressRegular loadingProgress;

  @NonNull
  public final WidgetLabelSubtitle textTAndC;

  private FragmentInquiryRecurringBinding(@NonNull ConstraintLayout rootView,
      @NonNull WidgetButtonSolid buttonConfirm, @NonNull WidgetCheckboxDefault checkbox,
      @NonNull WidgetDividerHorizontal divider, @NonNull FormKeyValueView formKeyValue,
      @NonNull WidgetLabelBody labelLoading, @NonNull RelativeLayout layoutTc,
      @NonNull WidgetProgressRegular loadingProgress, @NonNull WidgetLabelSubtitle textTAndC) {
    this.rootView = rootView;
    this.buttonConfirm = buttonConfirm;
    this.checkbox = checkbox;
    this.divider = divider;
    this.formKeyValue = formKeyValue;
    this.labelLoading = labelLoading;
    this.layoutTc = layoutTc;
    this.loadingProgress = loadingProgress;
    this.textTAndC = textTAndC;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInquiryRecurringBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInquiryRecurringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's root, which is what bind expects. The
    // optional attach happens afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_inquiry_recurring, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInquiryRecurringBinding bind(@NonNull View rootView) {
    // The last looked-up id is kept so a missing view can be reported by name.
    int id;
    // The search order is button_confirm, checkbox, divider, form_key_value, label_loading,
    // layout_tc, loading_progress, text_t_and_c. If only loading_progress and text_t_and_c are
    // missing, six lookups succeed and the error names loading_progress.
    missingId: {
      id = R.id.button_confirm;
      WidgetButtonSolid buttonConfirm = ViewBindings.findChildViewById(rootView, id);
      if (buttonConfirm == null) {
        break missingId;
      }

      id = R.id.checkbox;
      WidgetCheckboxDefault checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.divider;
      WidgetDividerHorizontal divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.form_key_value;
      FormKeyValueView formKeyValue = ViewBindings.findChildViewById(rootView, id);
      if (formKeyValue == null) {
        break missingId;
      }

      id = R.id.label_loading;
      WidgetLabelBody labelLoading = ViewBindings.findChildViewById(rootView, id);
      if (labelLoading == null) {
        break missingId;
      }

      id = R.id.layout_tc;
      RelativeLayout layoutTc = ViewBindings.findChildViewById(rootView, id);
      if (layoutTc == null) {
        break missingId;
      }

      id = R.id.loading_progress;
      WidgetProgressRegular loadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      id = R.id.text_t_and_c;
      WidgetLabelSubtitle textTAndC = ViewBindings.findChildViewById(rootView, id);
      if (textTAndC == null) {
        break missingId;
      }

      // This binding is built only after all eight lookups pass, and the root must be a
      // ConstraintLayout for the cast to succeed.
      return new FragmentInquiryRecurringBinding((ConstraintLayout) rootView, buttonConfirm,
          checkbox, divider, formKeyValue, labelLoading, layoutTc, loadingProgress, textTAndC);
    }
    // The id left in id is turned into its resource name and thrown as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
