/*
 * Binds the views of the general blocking layout to typed fields. inflate builds the layout and
 * hands its root to bind. bind looks up the two action buttons, the close icon and the header view
 * in a fixed order, and wraps the header in its own ViewTemplateHeaderBlockingBinding. If any
 * lookup fails, bind stops at that point and throws with the resource name of the missing ID.
 */
package module.feature.blocking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import module.feature.blocking.R;
import module.libraries.widget.button.WidgetButtonNude;
import module.libraries.widget.button.WidgetButtonSolid;

public final class ViewTemplateGeneralBlockingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WidgetButtonSolid blockingActionPrimary;

  @NonNull
  public final WidgetButtonNude blockingActionSecondary;

  @NonNull
  public final AppCompatImageView blockingClose;

  /**
   * Holds the nested header binding rather than the raw header view, so its title, description and
   * illustration are reachable as typed fields.
   */
  @NonNull
  public final ViewTemplateHeaderBlockingBinding viewHeaderBlocking;

  private ViewTemplateGeneralBlockingBinding(@NonNull ConstraintLayout rootView,
      @NonNull WidgetButtonSolid blockingActionPrimary,
      @NonNull WidgetButtonNude blockingActionSecondary, @NonNull AppCompatImageView blockingClose,
      @NonNull ViewTemplateHeaderBlockingBinding viewHeaderBlocking) {
    this.rootView = rootView;
    this.blockingActionPrimary = blockingActionPrimary;
    this.blockingActionSecondary = blockingActionSecondary;
    this.blockingClose = blockingClose;
    this.viewHeaderBlocking = viewHeaderBlocking;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTemplateGeneralBlockingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the layout's root parameters are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTemplateGeneralBlockingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and adds the view afterwards, so the value passed to bind
    // is the layout's own root and not the parent. With attachToParent true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.view_template_general_blocking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTemplateGeneralBlockingBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the ID that was
    // not found, and the code after the block turns that id into the error message.
    missingId: {
      id = R.id.blocking_action_primary;
      WidgetButtonSolid blockingActionPrimary = ViewBindings.findChildViewById(rootView, id);
      if (blockingActionPrimary == null) {
        break missingId;
      }

      id = R.id.blocking_action_secondary;
      WidgetButtonNude blockingActionSecondary = ViewBindings.findChildViewById(rootView, id);
      if (blockingActionSecondary == null) {
        break missingId;
      }

      id = R.id.blocking_close;
      AppCompatImageView blockingClose = ViewBindings.findChildViewById(rootView, id);
      if (blockingClose == null) {
        break missingId;
      }

      id = R.id.view_header_blocking;
      // Looked up as a plain View because it is handed to the header binding's bind rather than
      // stored directly.
      View viewHeaderBlocking = ViewBindings.findChildViewById(rootView, id);
      if (viewHeaderBlocking == null) {
        break missingId;
      }
      // The header binding checks its own three children and throws in turn if any of them is
      // missing.
      ViewTemplateHeaderBlockingBinding binding_viewHeaderBlocking = ViewTemplateHeaderBlockingBinding.bind(viewHeaderBlocking);

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ViewTemplateGeneralBlockingBinding((ConstraintLayout) rootView,
          blockingActionPrimary, blockingActionSecondary, blockingClose, binding_viewHeaderBlocking
          );
    }
    // Reached only after a failed lookup. For example, if blocking_close is absent, id holds
    // R.id.blocking_close and the message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
