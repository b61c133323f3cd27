/*
 * Holds typed references to the three required children of the view_template_input_note layout: a
 * multi-line field, a handle image and a solid button. inflate creates the layout detached and
 * attaches it afterwards if asked. bind then resolves each child by id and returns the binding
 * only when all three are found.
 */
package module.feature.selection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import module.feature.selection.R;
import module.libraries.widget.button.WidgetButtonSolid;
import module.libraries.widget.field.WidgetFieldMulti;

public final class ViewTemplateInputNoteBinding implements ViewBinding {
  /**
   * The inflated root, exposed through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WidgetFieldMulti fieldInput;

  @NonNull
  public final AppCompatImageView handleInput;

  @NonNull
  public final WidgetButtonSolid primaryActionInput;

  private ViewTemplateInputNoteBinding(@NonNull ConstraintLayout rootView,
      @NonNull WidgetFieldMulti fieldInput, @NonNull AppCompatImageView handleInput,
      @NonNull WidgetButtonSolid primaryActionInput) {
    this.rootView = rootView;
    this.fieldInput = fieldInput;
    this.handleInput = handleInput;
    this.primaryActionInput = primaryActionInput;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTemplateInputNoteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTemplateInputNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached, so the parent only provides layout parameters.
    // Attaching is done by hand next.
    View root = inflater.inflate(R.layout.view_template_input_note, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must not be null, or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTemplateInputNoteBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The children are checked in order: field, handle, button. If both the handle and the button
    // were missing, the message would name handle_input.
    missingId: {
      id = R.id.field_input;
      WidgetFieldMulti fieldInput = ViewBindings.findChildViewById(rootView, id);
      if (fieldInput == null) {
        break missingId;
      }

      id = R.id.handle_input;
      AppCompatImageView handleInput = ViewBindings.findChildViewById(rootView, id);
      if (handleInput == null) {
        break missingId;
      }

      id = R.id.primary_action_input;
      WidgetButtonSolid primaryActionInput = ViewBindings.findChildViewById(rootView, id);
      if (primaryActionInput == null) {
        break missingId;
      }

      // The root has to be a ConstraintLayout. Any other root type fails here with
      // ClassCastException, even after all three lookups succeeded.
      return new ViewTemplateInputNoteBinding((ConstraintLayout) rootView, fieldInput, handleInput,
          primaryActionInput);
    }
    // Turns the id of the first missing child into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned; a missing child always ends in this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
