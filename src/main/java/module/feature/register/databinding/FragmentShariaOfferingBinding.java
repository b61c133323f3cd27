/*
 * Gives typed access to the ten views of the sharia offering layout under its ConstraintLayout
 * root. These are a toggle with its label and container, an image, an info box, two text labels, a
 * next button, a fragment container and a plain View. inflate() creates the view tree and bind()
 * matches each child to its id. bind() stops at the first id that has no view and throws a
 * NullPointerException carrying that id's resource name. The fields are final and set once in the
 * private constructor, so a binding never changes which views it points to.
 */
package module.feature.register.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import module.feature.register.R;
import module.libraries.widget.button.WidgetButtonSolid;
import module.libraries.widget.info.WidgetInfoNeutral;
import module.libraries.widget.label.WidgetLabelBody;
import module.libraries.widget.label.WidgetLabelSubtitle;
import module.libraries.widget.toggle.WidgetToggle;

public final class FragmentShariaOfferingBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot(), unlike the child views, which are public
   * fields.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WidgetButtonSolid btnNext;

  @NonNull
  public final WidgetInfoNeutral infoSyariahOffer;

  @NonNull
  public final WidgetLabelSubtitle labelSwitchToggle;

  @NonNull
  public final AppCompatImageView syariahImage;

  @NonNull
  public final LinearLayout toggleContainer;

  @NonNull
  public final WidgetToggle toggleSyariahOffer;

  @NonNull
  public final WidgetLabelBody txtShariaDesc;

  @NonNull
  public final WidgetLabelSubtitle txtShariaLabel;

  /**
   * Typed as a plain View, so only View methods are available through it without a cast; bind()
   * still requires it like every other view.
   */
  @NonNull
  public final View view;

  @NonNull
  public final FragmentContainerView webviewSyariahOffer;

  private FragmentShariaOfferingBinding(@NonNull ConstraintLayout rootView,
      @NonNull WidgetButtonSolid btnNext, @NonNull WidgetInfoNeutral infoSyariahOffer,
      @NonNull WidgetLabelSubtitle labelSwitchToggle, @NonNull AppCompatImageView syariahImage,
      @NonNull LinearLayout toggleContainer, @NonNull WidgetToggle toggleSyariahOffer,
      @NonNull WidgetLabelBody txtShariaDesc, @NonNull WidgetLabelSubtitle txtShariaLabel,
      @NonNull View view, @NonNull FragmentContainerView webviewSyariahOffer) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.infoSyariahOffer = infoSyariahOffer;
    this.labelSwitchToggle = labelSwitchToggle;
    this.syariahImage = syariahImage;
    this.toggleContainer = toggleContainer;
    this.toggleSyariahOffer = toggleSyariahOffer;
    this.txtShariaDesc = txtShariaDesc;
    this.txtShariaLabel = txtShariaLabel;
    this.view = view;
    this.webviewSyariahOffer = webviewSyariahOffer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShariaOfferingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the returned root is detached and has no LayoutParams taken
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShariaOfferingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutParams can be built for the root. The inflater does not
    // attach, so bind() receives the layout root and not the parent.
    View root = inflater.inflate(R.layout.fragment_sharia_offering, parent, false);
    if (attachToParent) {
      // Reaching here with attachToParent true and a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShariaOfferingBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    // Each step sets id before its lookup, so after a break id still names the view that failed.
    // For example, if btn_next through toggle_container are found but toggle_syariah_offer is
    // missing, id holds toggle_syariah_offer.
    missingId: {
      id = R.id.btn_next;
      WidgetButtonSolid btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.info_syariah_offer;
      WidgetInfoNeutral infoSyariahOffer = ViewBindings.findChildViewById(rootView, id);
      if (infoSyariahOffer == null) {
        break missingId;
      }

      id = R.id.label_switch_toggle;
      WidgetLabelSubtitle labelSwitchToggle = ViewBindings.findChildViewById(rootView, id);
      if (labelSwitchToggle == null) {
        break missingId;
      }

      id = R.id.syariah_image;
      AppCompatImageView syariahImage = ViewBindings.findChildViewById(rootView, id);
      if (syariahImage == null) {
        break missingId;
      }

      id = R.id.toggle_container;
      LinearLayout toggleContainer = ViewBindings.findChildViewById(rootView, id);
      if (toggleContainer == null) {
        break missingId;
      }

      id = R.id.toggle_syariah_offer;
      WidgetToggle toggleSyariahOffer = ViewBindings.findChildViewById(rootView, id);
      if (toggleSyariahOffer == null) {
        break missingId;
      }

      id = R.id.txt_sharia_desc;
      WidgetLabelBody txtShariaDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtShariaDesc == null) {
        break missingId;
      }

      id = R.id.txt_sharia_label;
      WidgetLabelSubtitle txtShariaLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtShariaLabel == null) {
        break missingId;
      }

      id = R.id.view;
      // R.id.view is looked up like any other id; a layout without it fails binding even though
      // the field is only a plain View.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.webview_syariah_offer;
      // findChildViewById searches all descendants of the root, so these views need not be direct
      // children of it.
      FragmentContainerView webviewSyariahOffer = ViewBindings.findChildViewById(rootView, id);
      if (webviewSyariahOffer == null) {
        break missingId;
      }

      return new FragmentShariaOfferingBinding((ConstraintLayout) rootView, btnNext,
          infoSyariahOffer, labelSwitchToggle, syariahImage, toggleContainer, toggleSyariahOffer,
          txtShariaDesc, txtShariaLabel, view, webviewSyariahOffer);
    }
    // Reached only through a break. getResourceName turns the numeric id into its package:id/name
    // string for the message, and it would itself throw Resources.NotFoundException if the id were
    // unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
