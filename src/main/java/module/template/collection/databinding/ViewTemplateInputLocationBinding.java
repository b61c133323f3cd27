/*
 * Maps the view_template_input_location layout, rooted in a LinearLayout, onto eleven typed
 * fields. These cover labels, address texts, a map image with a pointer, a ConstraintLayout Group,
 * a shimmer layout and a message label. inflate creates the tree and hands its root to bind. bind
 * searches each ID in a fixed sequence and either returns a fully populated holder or throws for
 * the first ID it could not find. Because the root is a LinearLayout, bind casts to that type and
 * getRoot narrows its return type to match.
 */
package module.template.collection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import module.libraries.widget.identifier.WidgetIdentifierInformation;
import module.libraries.widget.label.WidgetLabelBody;
import module.libraries.widget.label.WidgetLabelBodySmall;
import module.libraries.widget.label.WidgetLabelSubtitle;
import module.libraries.widget.label.WidgetLabelTitleSmall;
import module.libraries.widget.shimmer.ShimmerManualLayout;
import module.template.collection.R;

public final class ViewTemplateInputLocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WidgetLabelBody actionPlaceholder;

  @NonNull
  public final WidgetLabelBodySmall addressDetail;

  @NonNull
  public final WidgetLabelTitleSmall addressTitle;

  /**
   * A nested ConstraintLayout inside the root, found by ID like the other children, whereas the
   * root itself is only cast.
   */
  @NonNull
  public final ConstraintLayout areaInput;

  @NonNull
  public final WidgetIdentifierInformation changeInput;

  @NonNull
  public final WidgetLabelSubtitle labelInput;

  /**
   * A ConstraintLayout Group is a helper rather than a drawn view; changing its visibility applies
   * to every view it references in the layout, so several views can be shown or hidden together.
   */
  @NonNull
  public final Group mapFilledGroup;

  @NonNull
  public final AppCompatImageView mapImage;

  @NonNull
  public final AppCompatImageView mapPointer;

  @NonNull
  public final ShimmerManualLayout shimmerLayout;

  @NonNull
  public final WidgetLabelBodySmall txtMessage;

  /**
   * Takes every child in the same order as the field declarations; bind passes them only after all
   * eleven lookups succeed.
   */
  private ViewTemplateInputLocationBinding(@NonNull LinearLayout rootView,
      @NonNull WidgetLabelBody actionPlaceholder, @NonNull WidgetLabelBodySmall addressDetail,
      @NonNull WidgetLabelTitleSmall addressTitle, @NonNull ConstraintLayout areaInput,
      @NonNull WidgetIdentifierInformation changeInput, @NonNull WidgetLabelSubtitle labelInput,
      @NonNull Group mapFilledGroup, @NonNull AppCompatImageView mapImage,
      @NonNull AppCompatImageView mapPointer, @NonNull ShimmerManualLayout shimmerLayout,
      @NonNull WidgetLabelBodySmall txtMessage) {
    this.rootView = rootView;
    this.actionPlaceholder = actionPlaceholder;
    this.addressDetail = addressDetail;
    this.addressTitle = addressTitle;
    this.areaInput = areaInput;
    this.changeInput = changeInput;
    this.labelInput = labelInput;
    this.mapFilledGroup = mapFilledGroup;
    this.mapImage = mapImage;
    this.mapPointer = mapPointer;
    this.shimmerLayout = shimmerLayout;
    this.txtMessage = txtMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTemplateInputLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTemplateInputLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attachment makes the call return the LinearLayout root itself. When
    // attachToParent is true, addView attaches it afterwards, which requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.view_template_input_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTemplateInputLocationBinding bind(@NonNull View rootView) {
    int id;
    // Each step overwrites id before searching, so at a break the variable names the failing view.
    // If map_image is absent, the first seven lookups pass and the eighth breaks; map_pointer,
    // shimmerLayout and txt_message are never searched.
    missingId: {
      id = R.id.action_placeholder;
      WidgetLabelBody actionPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (actionPlaceholder == null) {
        break missingId;
      }

      id = R.id.address_detail;
      WidgetLabelBodySmall addressDetail = ViewBindings.findChildViewById(rootView, id);
      if (addressDetail == null) {
        break missingId;
      }

      id = R.id.address_title;
      WidgetLabelTitleSmall addressTitle = ViewBindings.findChildViewById(rootView, id);
      if (addressTitle == null) {
        break missingId;
      }

      id = R.id.area_input;
      ConstraintLayout areaInput = ViewBindings.findChildViewById(rootView, id);
      if (areaInput == null) {
        break missingId;
      }

      id = R.id.change_input;
      WidgetIdentifierInformation changeInput = ViewBindings.findChildViewById(rootView, id);
      if (changeInput == null) {
        break missingId;
      }

      id = R.id.label_input;
      WidgetLabelSubtitle labelInput = ViewBindings.findChildViewById(rootView, id);
      if (labelInput == null) {
        break missingId;
      }

      id = R.id.map_filled_group;
      Group mapFilledGroup = ViewBindings.findChildViewById(rootView, id);
      if (mapFilledGroup == null) {
        break missingId;
      }

      id = R.id.map_image;
      AppCompatImageView mapImage = ViewBindings.findChildViewById(rootView, id);
      if (mapImage == null) {
        break missingId;
      }

      id = R.id.map_pointer;
      AppCompatImageView mapPointer = ViewBindings.findChildViewById(rootView, id);
      if (mapPointer == null) {
        break missingId;
      }

      id = R.id.shimmerLayout;
      ShimmerManualLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      id = R.id.txt_message;
      WidgetLabelBodySmall txtMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the layout's root element is some
      // other type, even when all children were found.
      return new ViewTemplateInputLocationBinding((LinearLayout) rootView, actionPlaceholder,
          addressDetail, addressTitle, areaInput, changeInput, labelInput, mapFilledGroup, mapImage,
          mapPointer, shimmerLayout, txtMessage);
    }
    // Only reachable through a break; getResourceName converts the stored numeric ID into a
    // readable package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
