/*
 * Gives typed access to the PIN screen: a close icon, an included content block, a custom keyboard
 * and a link button. bind finds each child by id in that order. The included block is bound
 * through ViewTemplatesPinContentBinding.bind, so its own four children must also be present. An
 * absent top-level child stops the search at the labeled block, and its resource name is reported
 * in a NullPointerException thrown at the end. inflate creates the tree detached and adds it to
 * the parent only when asked.
 */
package com.quararo.pin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quararo.pin.R;
import module.libraries.widget.keyboard.WidgetCustomKeyboard;

public final class ViewTemplatesPinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView pinClose;

  /**
   * Holds the nested binding rather than the included view, so callers reach the title,
   * description, error text and PIN area through it.
   */
  @NonNull
  public final ViewTemplatesPinContentBinding pinContent;

  @NonNull
  public final WidgetCustomKeyboard pinKeyboard;

  @NonNull
  public final TextView pinLinkButton;

  private ViewTemplatesPinBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView pinClose,
      @NonNull ViewTemplatesPinContentBinding pinContent, @NonNull WidgetCustomKeyboard pinKeyboard,
      @NonNull TextView pinLinkButton) {
    this.rootView = rootView;
    this.pinClose = pinClose;
    this.pinContent = pinContent;
    this.pinKeyboard = pinKeyboard;
    this.pinLinkButton = pinLinkButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTemplatesPinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTemplatesPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does that when asked, so a null parent with
    // attachToParent true fails there.
    View root = inflater.inflate(R.layout.view_templates_pin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTemplatesPinBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.pin_close;
      ImageView pinClose = ViewBindings.findChildViewById(rootView, id);
      if (pinClose == null) {
        break missingId;
      }

      // The included content is found as a plain View and bound by its own binding.
      id = R.id.pin_content;
      View pinContent = ViewBindings.findChildViewById(rootView, id);
      if (pinContent == null) {
        break missingId;
      }
      // When the included layout lacks one of its children, the exception comes from the nested
      // bind, not from the labeled block here.
      ViewTemplatesPinContentBinding binding_pinContent = ViewTemplatesPinContentBinding.bind(pinContent);

      id = R.id.pin_keyboard;
      WidgetCustomKeyboard pinKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (pinKeyboard == null) {
        break missingId;
      }

      id = R.id.pin_link_button;
      TextView pinLinkButton = ViewBindings.findChildViewById(rootView, id);
      if (pinLinkButton == null) {
        break missingId;
      }

      return new ViewTemplatesPinBinding((ConstraintLayout) rootView, pinClose, binding_pinContent,
          pinKeyboard, pinLinkButton);
    }
    // Reached only by a break, with id holding the first id whose lookup returned null; for
    // example, R.id.pin_keyboard when the close icon and content were found but the keyboard was
    // not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
