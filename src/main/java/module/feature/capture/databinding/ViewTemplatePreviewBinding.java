/*
 * Gives typed fields for the image preview, whose root view is itself a ConfirmationContainer
 * holding one image view. bind casts the root first and then looks up the single required child.
 * inflate creates the layout without attaching it and adds it to the parent only on request.
 */
package module.feature.capture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import module.feature.capture.R;
import module.feature.capture.preview.view.ConfirmationContainer;

public final class ViewTemplatePreviewBinding implements ViewBinding {
  @NonNull
  private final ConfirmationContainer rootView;

  /**
   * This is the same object as rootView, exposed with its container type for callers.
   */
  @NonNull
  public final ConfirmationContainer confirmationContainer;

  @NonNull
  public final AppCompatImageView previewSheet;

  private ViewTemplatePreviewBinding(@NonNull ConfirmationContainer rootView,
      @NonNull ConfirmationContainer confirmationContainer,
      @NonNull AppCompatImageView previewSheet) {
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
  public static ViewTemplatePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the layout standalone, with no parent and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTemplatePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the root is the container. A true flag with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.view_template_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTemplatePreviewBinding bind(@NonNull View rootView) {
    // A root that is not a ConfirmationContainer throws ClassCastException here, before
    // preview_sheet is looked up.
    ConfirmationContainer confirmationContainer = (ConfirmationContainer) rootView;

    int id;
    missingId: {
      id = R.id.preview_sheet;
      AppCompatImageView previewSheet = ViewBindings.findChildViewById(rootView, id);
      if (previewSheet == null) {
        break missingId;
      }

      // One container fills both slots, so getRoot and confirmationContainer always refer to the
      // same view.
      return new ViewTemplatePreviewBinding(confirmationContainer, confirmationContainer, previewSheet);
    }
    // preview_sheet is the only id this bind can report as missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
