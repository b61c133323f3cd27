/*
 * Wraps the fragment_edit_recurring layout: eight child views, a button, a toggle, two dividers, a
 * menu field, a free-text field and two labels, are found under the root and stored in final
 * fields. inflate creates the tree and then calls bind, which callers may also use on a tree they
 * already have. Each view is required: bind throws on the first one it cannot find, so every field
 * of a returned binding is set.
 */
package module.features.recurring.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import module.features.recurring.presentation.R;
import module.libraries.widget.button.WidgetButtonSolid;
import module.libraries.widget.divider.WidgetDividerHorizontal;
import module.libraries.widget.field.WidgetFieldFreeText;
import module.libraries.widget.field.WidgetFieldMenu;
import module.libraries.widget.label.WidgetLabelBodySmall;
import module.libraries.widget.label.WidgetLabelSubtitle;
import module.libraries.widget.toggle.WidgetToggle;

/**
 * A view binding for the fragment_edit_recurring.xml layout file.
 */
public final class FragmentEditRecurringBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WidgetButtonSolid buttonEdit;

  @NonNull
  public final WidgetToggle checkbox;

  @NonNull
  public final WidgetDividerHorizontal divider1;

  /**
   * Unlike divider1, this divider is typed as a plain View, so any view type under divider_2 is
   * accepted.
   */
  @NonNull
  public final View divider2;

  @NonNull
  public final WidgetFieldMenu fieldDate;

  @NonNull
  public final WidgetFieldFreeText fieldEmail;

  @NonNull
  public final WidgetLabelSubtitle labelAutodebet;

  @NonNull
  public final WidgetLabelBodySmall labelConfirmation;

  private FragmentEditRecurringBinding(@NonNull ConstraintLayout rootView,
      @NonNull WidgetButtonSolid buttonEdit, @NonNull WidgetToggle checkbox,
      @NonNull WidgetDividerHorizontal divider1, @NonNull View divider2,
      @NonNull WidgetFieldMenu fieldDate, @NonNull WidgetFieldFreeText fieldEmail,
      @NonNull WidgetLabelSubtitle labelAutodebet,
      @NonNull WidgetLabelBodySmall labelConfirmation) {
    this.rootView = rootView;
    this.buttonEdit = buttonEdit;
    this.checkbox = checkbox;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.fieldDate = fieldDate;
    this.fieldEmail = fieldEmail;
    this.labelAutodebet = labelAutodebet;
    this.labelConfirmation = labelConfirmation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditRecurringBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditRecurringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that bind receives the layout's root; it is added to
    // the parent afterwards only when asked, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_edit_recurring, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditRecurringBinding bind(@NonNull View rootView) {
    // The last looked-up id is kept so a missing view can be reported by name.
    int id;
    // Lookups follow field order, from button_edit through label_confirmation. For example, if
    // field_date is absent, id holds field_date when the block is left, and field_email and the
    // two labels are not looked up.
    missingId: {
      id = R.id.button_edit;
      WidgetButtonSolid buttonEdit = ViewBindings.findChildViewById(rootView, id);
      if (buttonEdit == null) {
        break missingId;
      }

      id = R.id.checkbox;
      // Here the view under checkbox must be a WidgetToggle; a different widget type under that id
      // fails when the result is assigned.
      WidgetToggle checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.divider_1;
      WidgetDividerHorizontal divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider_2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.field_date;
      WidgetFieldMenu fieldDate = ViewBindings.findChildViewById(rootView, id);
      if (fieldDate == null) {
        break missingId;
      }

      id = R.id.field_email;
      WidgetFieldFreeText fieldEmail = ViewBindings.findChildViewById(rootView, id);
      if (fieldEmail == null) {
        break missingId;
      }

      id = R.id.label_autodebet;
      WidgetLabelSubtitle labelAutodebet = ViewBindings.findChildViewById(rootView, id);
      if (labelAutodebet == null) {
        break missingId;
      }

      id = R.id.label_confirmation;
      WidgetLabelBodySmall labelConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (labelConfirmation == null) {
        break missingId;
      }

      // The top element of the layout must be a ConstraintLayout for this cast to succeed.
      return new FragmentEditRecurringBinding((ConstraintLayout) rootView, buttonEdit, checkbox,
          divider1, divider2, fieldDate, fieldEmail, labelAutodebet, labelConfirmation);
    }
    // The numeric id of the missing view is converted to its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
