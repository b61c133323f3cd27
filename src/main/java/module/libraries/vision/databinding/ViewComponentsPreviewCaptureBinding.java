/*
 * Binds the view_components_preview_capture layout. inflate loads it, and bind finds the CameraX
 * PreviewView with id view_finder and pairs it with the ConstraintLayout root. If that view is
 * absent, bind throws NullPointerException with the resource name, so a built instance always has
 * both fields set.
 */
package module.libraries.vision.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import module.libraries.vision.R;

public final class ViewComponentsPreviewCaptureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PreviewView viewFinder;

  private ViewComponentsPreviewCaptureBinding(@NonNull ConstraintLayout rootView,
      @NonNull PreviewView viewFinder) {
    this.rootView = rootView;
    this.viewFinder = viewFinder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewComponentsPreviewCaptureBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent, so its XML layout parameters are dropped and it is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewComponentsPreviewCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root rather than the parent, which bind
    // relies on. If attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.view_components_preview_capture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewComponentsPreviewCaptureBinding bind(@NonNull View rootView) {
    // The id is stored first so a missing view can be reported by name.
    int id;
    // The block exits early on a null lookup, leaving id pointing at the missing view for the
    // message below.
    missingId: {
      id = R.id.view_finder;
      PreviewView viewFinder = ViewBindings.findChildViewById(rootView, id);
      if (viewFinder == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after viewFinder is found, and it throws
      // ClassCastException for any other root type.
      return new ViewComponentsPreviewCaptureBinding((ConstraintLayout) rootView, viewFinder);
    }
    // This line is reached only when viewFinder was not found, and it names R.id.view_finder in
    // full.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
