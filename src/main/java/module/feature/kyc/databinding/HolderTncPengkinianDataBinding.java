/*
 * Binds the views of the holder_tnc_pengkinian_data layout to typed fields. inflate expands the
 * layout and hands its root to bind, which looks up four required children by ID and builds the
 * holder only if all of them are found. The root is kept private behind getRoot, while the title
 * container, arrow image, description label and title label are public final fields. If any child
 * is absent, construction stops with a NullPointerException that names the first missing ID.
 */
package module.feature.kyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import module.feature.kyc.R;
import module.libraries.widget.label.WidgetLabelBody;
import module.libraries.widget.label.WidgetLabelTitle;

public final class HolderTncPengkinianDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout containerTitle;

  @NonNull
  public final AppCompatImageView imgArrow;

  @NonNull
  public final WidgetLabelBody textDescription;

  @NonNull
  public final WidgetLabelTitle textTitle;

  /**
   * Private, so an instance only comes from bind, after every child lookup has returned a non-null
   * view.
   */
  private HolderTncPengkinianDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerTitle, @NonNull AppCompatImageView imgArrow,
      @NonNull WidgetLabelBody textDescription, @NonNull WidgetLabelTitle textTitle) {
    this.rootView = rootView;
    this.containerTitle = containerTitle;
    this.imgArrow = imgArrow;
    this.textDescription = textDescription;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderTncPengkinianDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root's layout parameters are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderTncPengkinianDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. Attaching is done by addView below, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.holder_tnc_pengkinian_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderTncPengkinianDataBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be named in the error.
    int id;
    // Each step sets id before its lookup and breaks out on null, so after the block id holds the
    // first missing view in this order. For example, if img_arrow is absent, container_title has
    // already been found and the error names img_arrow.
    missingId: {
      id = R.id.container_title;
      ConstraintLayout containerTitle = ViewBindings.findChildViewById(rootView, id);
      if (containerTitle == null) {
        break missingId;
      }

      id = R.id.img_arrow;
      AppCompatImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.text_description;
      WidgetLabelBody textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.text_title;
      WidgetLabelTitle textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout. Any other root type raises
      // ClassCastException here.
      return new HolderTncPengkinianDataBinding((ConstraintLayout) rootView, containerTitle,
          imgArrow, textDescription, textTitle);
    }
    // getResourceName turns the int ID into the package:type/entry form, such as a name ending in
    // id/img_arrow, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
