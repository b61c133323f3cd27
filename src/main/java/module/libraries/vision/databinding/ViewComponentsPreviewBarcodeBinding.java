/*
 * Binds the view_components_preview_barcode layout. inflate loads it and passes the root to bind,
 * which finds the CameraX PreviewView by id and wraps it together with the ConstraintLayout root.
 * If the preview view is missing, bind throws NullPointerException naming the resource, so an
 * instance always holds both views.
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

public final class ViewComponentsPreviewBarcodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PreviewView previewBarcode;

  private ViewComponentsPreviewBarcodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull PreviewView previewBarcode) {
    this.rootView = rootView;
    this.previewBarcode = previewBarcode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewComponentsPreviewBarcodeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters from the XML are not applied, and the view
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewComponentsPreviewBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's root instead of the parent, which is what
    // bind expects. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.view_components_preview_barcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewComponentsPreviewBarcodeBinding bind(@NonNull View rootView) {
    // The id is stored first so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out with id still set, and only then does the code after the block
    // run.
    missingId: {
      id = R.id.preview_barcode;
      PreviewView previewBarcode = ViewBindings.findChildViewById(rootView, id);
      if (previewBarcode == null) {
        break missingId;
      }

      // The root is cast only after the lookup succeeds. A root that is not a ConstraintLayout
      // throws ClassCastException.
      return new ViewComponentsPreviewBarcodeBinding((ConstraintLayout) rootView, previewBarcode);
    }
    // getResourceName turns R.id.preview_barcode into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
