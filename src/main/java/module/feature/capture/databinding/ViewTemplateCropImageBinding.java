/*
 * Gives typed fields for the crop-image preview, whose root view is itself a ConfirmationContainer
 * holding a single crop view. bind first casts the root, then looks up the one required child by
 * id. inflate creates the layout without attaching it and adds it to the parent only on request.
 */
package module.feature.capture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.canhub.cropper.CropImageView;

import module.feature.capture.R;
import module.feature.capture.preview.view.ConfirmationContainer;

public final class ViewTemplateCropImageBinding implements ViewBinding {
  @NonNull
  private final ConfirmationContainer rootView;

  /**
   * This refers to the same object as rootView. It is exposed so callers can use the container
   * type directly.
   */
  @NonNull
  public final ConfirmationContainer confirmationContainer;

  @NonNull
  public final CropImageView previewSheet;

  private ViewTemplateCropImageBinding(@NonNull ConfirmationContainer rootView,
      @NonNull ConfirmationContainer confirmationContainer, @NonNull CropImageView previewSheet) {
    this.rootView = rootView;
    this.confirmationContainer = confirmationContainer;
    this.previewSheet = previewSheet;
  }

  @Override
  @NonNull
  public ConfirmationContainer getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTemplateCropImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the layout standalone, with no parent and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTemplateCropImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the root stays the container. A true flag needs a non-null
    // parent, or addView throws.
    View root = inflater.inflate(R.layout.view_template_crop_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTemplateCropImageBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root of the wrong type throws ClassCastException
    // before preview_sheet is checked.
    ConfirmationContainer confirmationContainer = (ConfirmationContainer) rootView;

    int id;
    missingId: {
      id = R.id.preview_sheet;
      CropImageView previewSheet = ViewBindings.findChildViewById(rootView, id);
      if (previewSheet == null) {
        break missingId;
      }

      // The same container is passed twice, so getRoot and confirmationContainer always return one
      // object.
      return new ViewTemplateCropImageBinding(confirmationContainer, confirmationContainer, previewSheet);
    }
    // The only id that can be reported is preview_sheet.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
