/*
 * Binds the info box layout: a ConstraintLayout root holding one WidgetInfoDefault. inflate, with
 * or without a parent, ends in bind, which finds the info widget by ID and returns the holder. If
 * the widget is missing, bind throws a NullPointerException with the ID's resource name.
 */
package module.feature.dynamicform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import module.feature.dynamicform.R;
import module.libraries.widget.info.WidgetInfoDefault;

public final class ViewInfoBoxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WidgetInfoDefault infoBox;

  private ViewInfoBoxBinding(@NonNull ConstraintLayout rootView,
      @NonNull WidgetInfoDefault infoBox) {
    this.rootView = rootView;
    this.infoBox = infoBox;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInfoBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInfoBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps its layout params. The flag alone decides
    // whether addView runs afterwards.
    View root = inflater.inflate(R.layout.view_info_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInfoBoxBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.info_box;
      WidgetInfoDefault infoBox = ViewBindings.findChildViewById(rootView, id);
      if (infoBox == null) {
        break missingId;
      }

      // Unlike the RelativeLayout bindings, this root must be a ConstraintLayout, or the cast
      // throws ClassCastException.
      return new ViewInfoBoxBinding((ConstraintLayout) rootView, infoBox);
    }
    // The single lookup means id here is always R.id.info_box.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
