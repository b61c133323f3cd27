/*
 * Binds view_kyc_photo_preview, whose root is a ConfirmationContainer, to typed fields for a
 * description title, a MaterialCardView preview field and an image preview sheet. bind casts the
 * root first, then looks up three children by ID in order, and throws a NullPointerException
 * naming the first one that is absent. The root is exposed twice, privately through getRoot and
 * publicly as confirmationContainer, and both refer to the same object.
 */
package module.feature.kyc.databinding;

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
import module.feature.kyc.R;
import module.libraries.widget.label.WidgetLabelTitle;

public final class ViewKycPhotoPreviewBinding implements ViewBinding {
  @NonNull
  private final ConfirmationContainer rootView;

  @NonNull
  public final ConfirmationContainer confirmationContainer;

  @NonNull
  public final WidgetLabelTitle descriptionTextView;

  @NonNull
  public final MaterialCardView previewField;

  @NonNull
  public final AppCompatImageView previewSheet;

  /**
   * Private, so instances come only from bind, where rootView and confirmationContainer are the
   * same reference.
   */
  private ViewKycPhotoPreviewBinding(@NonNull ConfirmationContainer rootView,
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
  public static ViewKycPhotoPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewKycPhotoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added by addView only when attachToParent is true, which then needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.view_kyc_photo_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewKycPhotoPreviewBinding bind(@NonNull View rootView) {
    // The root doubles as the confirmationContainer field, so it needs no lookup. This cast runs
    // before any child check, so a root of another type fails with ClassCastException even when
    // children are also missing.
    ConfirmationContainer confirmationContainer = (ConfirmationContainer) rootView;

    // Tracks the ID being looked up so a missing view can be named in the error.
    int id;
    // Lookups run as description_text_view, preview_field, preview_sheet. If only preview_sheet is
    // missing, the first two succeed and id is left at preview_sheet for the error.
    missingId: {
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

      // Casts the same root again, so the first two arguments are one object.
      return new ViewKycPhotoPreviewBinding((ConfirmationContainer) rootView,
          confirmationContainer, descriptionTextView, previewField, previewSheet);
    }
    // Converts the stored int ID into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
