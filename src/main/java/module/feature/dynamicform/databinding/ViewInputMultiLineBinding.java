/*
 * Binds the multi-line input layout: a RelativeLayout root with one WidgetFieldMulti child. Each
 * inflate overload ends in bind, which looks up that child by ID and returns the pair. If the
 * child is not there, bind throws a NullPointerException holding the ID's resource name.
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
import module.libraries.widget.field.WidgetFieldMulti;

public final class ViewInputMultiLineBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final WidgetFieldMulti inputMultiLine;

  private ViewInputMultiLineBinding(@NonNull RelativeLayout rootView,
      @NonNull WidgetFieldMulti inputMultiLine) {
    this.rootView = rootView;
    this.inputMultiLine = inputMultiLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInputMultiLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInputMultiLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used during inflation only for layout params. The view is attached just when
    // attachToParent is true, via addView before binding.
    View root = inflater.inflate(R.layout.view_input_multi_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInputMultiLineBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.input_multi_line;
      WidgetFieldMulti inputMultiLine = ViewBindings.findChildViewById(rootView, id);
      if (inputMultiLine == null) {
        break missingId;
      }

      // A root of any type other than RelativeLayout makes this cast throw ClassCastException.
      return new ViewInputMultiLineBinding((RelativeLayout) rootView, inputMultiLine);
    }
    // Only input_multi_line is looked up, so that is the ID the message reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
