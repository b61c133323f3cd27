/*
 * Gives typed access to the PIN content layout: a ScrollView root holding the PIN input area and
 * the title, description and error texts. bind looks up the four children in a fixed order and
 * stops at the first absent one, then reports its resource name in a NullPointerException.
 * ViewTemplatesPinBinding calls bind on its included view, so a failure here surfaces while the
 * whole PIN screen is being bound.
 */
package com.quararo.pin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quararo.pin.R;
import module.libraries.widget.pin.WidgetInputPin;

public final class ViewTemplatesPinContentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final WidgetInputPin pinArea;

  @NonNull
  public final TextView pinDesc;

  @NonNull
  public final TextView pinError;

  @NonNull
  public final TextView pinTitle;

  private ViewTemplatesPinContentBinding(@NonNull ScrollView rootView,
      @NonNull WidgetInputPin pinArea, @NonNull TextView pinDesc, @NonNull TextView pinError,
      @NonNull TextView pinTitle) {
    this.rootView = rootView;
    this.pinArea = pinArea;
    this.pinDesc = pinDesc;
    this.pinError = pinError;
    this.pinTitle = pinTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTemplatesPinContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTemplatesPinContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; the view joins parent only when attachToParent is true, and a null parent
    // in that case fails at addView.
    View root = inflater.inflate(R.layout.view_templates_pin_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTemplatesPinContentBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so it keeps the last id tried after a break, for the
    // error message.
    int id;
    missingId: {
      id = R.id.pin_area;
      WidgetInputPin pinArea = ViewBindings.findChildViewById(rootView, id);
      if (pinArea == null) {
        break missingId;
      }

      id = R.id.pin_desc;
      TextView pinDesc = ViewBindings.findChildViewById(rootView, id);
      if (pinDesc == null) {
        break missingId;
      }

      id = R.id.pin_error;
      TextView pinError = ViewBindings.findChildViewById(rootView, id);
      if (pinError == null) {
        break missingId;
      }

      id = R.id.pin_title;
      TextView pinTitle = ViewBindings.findChildViewById(rootView, id);
      if (pinTitle == null) {
        break missingId;
      }

      // The root must be a ScrollView for this cast to succeed.
      return new ViewTemplatesPinContentBinding((ScrollView) rootView, pinArea, pinDesc, pinError,
          pinTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
