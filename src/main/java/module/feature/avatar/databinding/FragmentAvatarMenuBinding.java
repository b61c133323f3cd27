/*
 * Binds the fragment_avatar_menu layout, a ConstraintLayout root with three ConstraintLayout
 * containers for camera, delete and gallery, three images and one subtitle label. Inflation goes
 * through one of the two inflate methods, which end in bind; bind can also wrap an already
 * inflated view. bind resolves the seven children by ID in a fixed order, containers first, and
 * throws a NullPointerException naming the first one it cannot find, so the private constructor
 * only ever receives non-null views.
 */
package module.feature.avatar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import module.feature.avatar.R;
import module.libraries.widget.label.WidgetLabelSubtitle;

public final class FragmentAvatarMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout containerCamera;

  @NonNull
  public final ConstraintLayout containerDelete;

  @NonNull
  public final ConstraintLayout containerGallery;

  @NonNull
  public final AppCompatImageView imgCamera;

  @NonNull
  public final AppCompatImageView imgDelete;

  @NonNull
  public final AppCompatImageView imgGallery;

  @NonNull
  public final WidgetLabelSubtitle titleMenuCamera;

  private FragmentAvatarMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerCamera, @NonNull ConstraintLayout containerDelete,
      @NonNull ConstraintLayout containerGallery, @NonNull AppCompatImageView imgCamera,
      @NonNull AppCompatImageView imgDelete, @NonNull AppCompatImageView imgGallery,
      @NonNull WidgetLabelSubtitle titleMenuCamera) {
    this.rootView = rootView;
    this.containerCamera = containerCamera;
    this.containerDelete = containerDelete;
    this.containerGallery = containerGallery;
    this.imgCamera = imgCamera;
    this.imgDelete = imgDelete;
    this.imgGallery = imgGallery;
    this.titleMenuCamera = titleMenuCamera;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAvatarMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so nothing is attached and the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAvatarMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate with attachToRoot false returns this root; attachToParent, if true, requires a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_avatar_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAvatarMenuBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so the throw below can name whichever view was absent.
    int id;
    missingId: {
      id = R.id.container_camera;
      // findChildViewById is generic, so a view with this ID but another type fails with
      // ClassCastException on assignment rather than with the missing-view error.
      ConstraintLayout containerCamera = ViewBindings.findChildViewById(rootView, id);
      if (containerCamera == null) {
        break missingId;
      }

      id = R.id.container_delete;
      ConstraintLayout containerDelete = ViewBindings.findChildViewById(rootView, id);
      if (containerDelete == null) {
        break missingId;
      }

      id = R.id.container_gallery;
      ConstraintLayout containerGallery = ViewBindings.findChildViewById(rootView, id);
      if (containerGallery == null) {
        break missingId;
      }

      id = R.id.img_camera;
      AppCompatImageView imgCamera = ViewBindings.findChildViewById(rootView, id);
      if (imgCamera == null) {
        break missingId;
      }

      id = R.id.img_delete;
      AppCompatImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.img_gallery;
      AppCompatImageView imgGallery = ViewBindings.findChildViewById(rootView, id);
      if (imgGallery == null) {
        break missingId;
      }

      // Only the camera entry's label is bound; if it alone is missing, every other view has
      // already been found and id names title_menu_camera.
      id = R.id.title_menu_camera;
      WidgetLabelSubtitle titleMenuCamera = ViewBindings.findChildViewById(rootView, id);
      if (titleMenuCamera == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all seven lookups have passed.
      return new FragmentAvatarMenuBinding((ConstraintLayout) rootView, containerCamera,
          containerDelete, containerGallery, imgCamera, imgDelete, imgGallery, titleMenuCamera);
    }
    // Converts the failed ID into its package:id/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
