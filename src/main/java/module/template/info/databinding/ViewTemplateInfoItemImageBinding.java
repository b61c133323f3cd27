/*
 * Wraps the image item layout, a ConstraintLayout root holding one image view found by ID. Both
 * inflate overloads meet in bind, which either returns a binding with the image view or throws
 * naming the missing ID.
 */
package module.template.info.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import module.template.info.R;

public final class ViewTemplateInfoItemImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageItem;

  private ViewTemplateInfoItemImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageItem) {
    this.rootView = rootView;
    this.imageItem = imageItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTemplateInfoItemImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTemplateInfoItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with parent for layout params but not attached. addView below
    // attaches it only on request, and then parent must be non-null.
    View root = inflater.inflate(R.layout.view_template_info_item_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTemplateInfoItemImageBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the required view if it is missing.
    int id;
    missingId: {
      id = R.id.image_item;
      // findChildViewById searches beneath rootView rather than matching rootView itself, and a
      // null result jumps past the return to the error path.
      AppCompatImageView imageItem = ViewBindings.findChildViewById(rootView, id);
      if (imageItem == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when the image view exists but rootView is not a
      // ConstraintLayout.
      return new ViewTemplateInfoItemImageBinding((ConstraintLayout) rootView, imageItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
