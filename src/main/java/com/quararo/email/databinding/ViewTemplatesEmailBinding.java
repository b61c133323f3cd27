/*
 * Binds a four-widget layout (a free-text field, a body label, a nude button and a title) to typed
 * fields. inflate creates the view tree and hands it to bind. bind resolves each child by id and
 * either returns a fully populated, immutable holder or throws, naming the first id it could not
 * find.
 */
package com.quararo.email.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quararo.email.R;

import module.libraries.widget.button.WidgetButtonNude;
import module.libraries.widget.field.WidgetFieldFreeText;
import module.libraries.widget.label.WidgetLabelBody;
import module.libraries.widget.label.WidgetLabelTitle;

public final class ViewTemplatesEmailBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WidgetFieldFreeText emailArea;

  @NonNull
  public final WidgetLabelBody emailDescription;

  @NonNull
  public final WidgetButtonNude emailSend;

  @NonNull
  public final WidgetLabelTitle emailTitle;

  /**
   * Private so every instance comes from bind, which guarantees all four fields are non-null.
   */
  private ViewTemplatesEmailBinding(@NonNull ConstraintLayout rootView,
      @NonNull WidgetFieldFreeText emailArea, @NonNull WidgetLabelBody emailDescription,
      @NonNull WidgetButtonNude emailSend, @NonNull WidgetLabelTitle emailTitle) {
    this.rootView = rootView;
    this.emailArea = emailArea;
    this.emailDescription = emailDescription;
    this.emailSend = emailSend;
    this.emailTitle = emailTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTemplatesEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTemplatesEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for it; attaching is left
    // to the explicit addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_templates_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTemplatesEmailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup breaks out of this block with id still holding that lookup's id, so the
    // throw below reports exactly the first missing view, e.g. a layout lacking email_send yields
    // a message ending in ":id/email_send".
    missingId: {
      id = R.id.email_area;
      // The result type is inferred from the variable, so a view of another class under this id
      // fails with ClassCastException here instead of returning null.
      WidgetFieldFreeText emailArea = ViewBindings.findChildViewById(rootView, id);
      if (emailArea == null) {
        break missingId;
      }

      id = R.id.email_description;
      WidgetLabelBody emailDescription = ViewBindings.findChildViewById(rootView, id);
      if (emailDescription == null) {
        break missingId;
      }

      id = R.id.email_send;
      WidgetButtonNude emailSend = ViewBindings.findChildViewById(rootView, id);
      if (emailSend == null) {
        break missingId;
      }

      id = R.id.email_title;
      WidgetLabelTitle emailTitle = ViewBindings.findChildViewById(rootView, id);
      if (emailTitle == null) {
        break missingId;
      }

      return new ViewTemplatesEmailBinding((ConstraintLayout) rootView, emailArea,
          emailDescription, emailSend, emailTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
