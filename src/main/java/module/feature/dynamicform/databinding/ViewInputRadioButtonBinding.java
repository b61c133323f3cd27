/*
 * Holds the inflated radio-button input layout and a typed reference to its RadioGroupTemplate
 * child. Callers either go through inflate, which calls bind, or call bind directly on an existing
 * view. bind returns a binding only when the child is found, and otherwise throws
 * NullPointerException naming the missing ID.
 */
package module.feature.dynamicform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import module.feature.dynamicform.R;
import module.template.collection.input.RadioGroupTemplate;

public final class ViewInputRadioButtonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RadioGroupTemplate radioGroupTemplate;

  private ViewInputRadioButtonBinding(@NonNull RelativeLayout rootView,
      @NonNull RadioGroupTemplate radioGroupTemplate) {
    this.rootView = rootView;
    this.radioGroupTemplate = radioGroupTemplate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInputRadioButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInputRadioButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout params for it, while attaching is left to
    // the addView call that follows, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.view_input_radio_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInputRadioButtonBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and its ID is reported.
    int id;
    missingId: {
      id = R.id.radio_group_template;
      RadioGroupTemplate radioGroupTemplate = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupTemplate == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so the layout must keep that root type.
      return new ViewInputRadioButtonBinding((RelativeLayout) rootView, radioGroupTemplate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
