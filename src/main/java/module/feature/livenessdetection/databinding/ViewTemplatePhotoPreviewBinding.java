/*
 * Wraps the view_template_photo_preview layout, whose root is itself a ConfirmationContainer. bind
 * casts the root once and keeps it both as rootView and as confirmationContainer. It then looks up
 * the description label, the preview card and the preview image by ID. The first one missing makes
 * bind throw a NullPointerException naming that resource.
 */
package module.feature.livenessdetection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import module.feature.capture.preview.view.ConfirmationContainer;
import module.feature.livenessdetection.R;
import module.libraries.widget.label.WidgetLabelTitle;

public final class ViewTemplatePhotoPreviewBinding implements ViewBinding {
  @NonNull
  private final ConfirmationContainer rootView;

  /**
   * The same object as rootView and getRoot(), not a separate child view.
   */
  @NonNull
  public final ConfirmationContainer confirmationContainer;

  @NonNull
  public final WidgetLabelTitle descriptionTextView;

  @NonNull
  public final MaterialCardView previewField;

  @NonNull
  public final AppCompatImageView previewSheet;

  /**
   * Private so instances come only from bind, once every lookup has succeeded.
   */
  private ViewTemplatePhotoPreviewBinding(@NonNull ConfirmationContainer rootView,
      @NonNull ConfirmationContainer confirmationContainer,
      @NonNull WidgetLabelTitle descriptionTextView, @NonNull MaterialCardView previewField,
      @NonNull AppCompatImageView previewSheet) {
    this.rootView = rootView;
    this.confirmationContainer = confirmationContainer;
    this.descriptionTextView = descriptionTextView;
    this.previewField = previewField;
    this.previewSheet = previewSheet;
  }

  @Override
  @NonNull
  public ConfirmationContainer getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTemplatePhotoPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTemplatePhotoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view afterwards, so bind receives the ConfirmationContainer
    // root. When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.view_template_photo_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTemplatePhotoPreviewBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root of another type fails with ClassCastException
    // before any child is checked.
    ConfirmationContainer confirmationContainer = (ConfirmationContainer) rootView;

    // Holds the ID of the current lookup, so the code after the labelled block can name the
    // missing view.
    int id;
    missingId: {
      // The order is fixed: description, then preview card, then preview image; the first null
      // breaks out of missingId, and later views are not checked.
      id = R.id.description_text_view;
      WidgetLabelTitle descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.preview_field;
      MaterialCardView previewField = ViewBindings.findChildViewById(rootView, id);
      if (previewField == null) {
        break missingId;
      }

      id = R.id.preview_sheet;
      AppCompatImageView previewSheet = ViewBindings.findChildViewById(rootView, id);
      if (previewSheet == null) {
        break missingId;
      }

      return new ViewTemplatePhotoPreviewBinding((ConfirmationContainer) rootView,
          confirmationContainer, descriptionTextView, previewField, previewSheet);
    }
    // getResourceName turns the failed ID into its package:type/entry name; a missing
    // preview_sheet, for example, is reported under that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
