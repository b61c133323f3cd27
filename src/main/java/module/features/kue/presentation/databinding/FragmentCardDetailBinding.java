/*
 * Binds fragment_card_detail: one info widget plus two included layouts, each wrapped in its own
 * nested binding. inflate inflates the layout, optionally attaches it, and delegates to bind. bind
 * checks the three ids in order and builds the nested bindings as it goes. The first id it cannot
 * find causes a NullPointerException that names it.
 */
package module.features.kue.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import module.features.kue.presentation.R;
import module.libraries.widget.info.WidgetInfoNeutral;

public final class FragmentCardDetailBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final WidgetInfoNeutral infoBox;

  /**
   * A nested binding, so the included layout's own children are reached through it rather than
   * directly from this class.
   */
  public final LayoutCardDetailBinding layoutCardDetail;

  public final LayoutCardDetailLoadingBinding layoutCardDetailLoading;

  private FragmentCardDetailBinding(ConstraintLayout rootView,
      WidgetInfoNeutral infoBox, LayoutCardDetailBinding layoutCardDetail,
      LayoutCardDetailLoadingBinding layoutCardDetailLoading) {
    this.rootView = rootView;
    this.infoBox = infoBox;
    this.layoutCardDetail = layoutCardDetail;
    this.layoutCardDetailLoading = layoutCardDetailLoading;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentCardDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentCardDetailBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_card_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentCardDetailBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The lookups run in a fixed order, so a layout missing several views reports only the first
    // one.
    missingId: {
      id = R.id.info_box;
      WidgetInfoNeutral infoBox = ViewBindings.findChildViewById(rootView, id);
      if (infoBox == null) {
        break missingId;
      }

      id = R.id.layout_card_detail;
      // The include is looked up as a plain View, because its root class is not known here. Its
      // children are then checked by LayoutCardDetailBinding.bind, which may throw on its own
      // missing ids.
      View layoutCardDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutCardDetail == null) {
        break missingId;
      }
      // Runs before the loading include is looked up, so an error inside the first include is
      // raised first.
      LayoutCardDetailBinding binding_layoutCardDetail = LayoutCardDetailBinding.bind(layoutCardDetail);

      id = R.id.layout_card_detail_loading;
      View layoutCardDetailLoading = ViewBindings.findChildViewById(rootView, id);
      if (layoutCardDetailLoading == null) {
        break missingId;
      }
      // The second include gets the same treatment and is wrapped in
      // LayoutCardDetailLoadingBinding.
      LayoutCardDetailLoadingBinding binding_layoutCardDetailLoading = LayoutCardDetailLoadingBinding.bind(layoutCardDetailLoading);

      // The root is cast to ConstraintLayout, so the layout must have that root type.
      return new FragmentCardDetailBinding((ConstraintLayout) rootView, infoBox,
          binding_layoutCardDetail, binding_layoutCardDetailLoading);
    }
    // Example: if layout_card_detail_loading is absent, info_box and layout_card_detail have
    // already been bound. id then holds the loading id, and the message shows its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
