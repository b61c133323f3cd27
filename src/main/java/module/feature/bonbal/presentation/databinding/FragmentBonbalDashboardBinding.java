/*
 * Binds the views of the fragment_bonbal_dashboard layout to typed fields for the dashboard
 * screen. inflate creates the view tree and hands its root to bind. bind resolves sixteen child
 * views by id in a fixed order and, at the first one not found, stops and throws with that id's
 * resource name. The root must be a ConstraintLayout and is exposed both through getRoot and as
 * container. Each field is set once in the private constructor, which only bind calls, after every
 * lookup has succeeded.
 */
package module.feature.bonbal.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import module.feature.bonbal.presentation.R;
import module.libraries.widget.animation.AnimationAutoView;
import module.libraries.widget.label.WidgetLabelBodySmall;
import module.libraries.widget.label.WidgetLabelSubtitle;
import module.libraries.widget.label.WidgetLabelTitle;

/**
 * Holds one reference per required view of the layout; callers read the public fields directly
 * instead of calling findViewById.
 */
public final class FragmentBonbalDashboardBinding implements ViewBinding {
  /**
   * The inflated layout root, returned by getRoot; bind stores this same object in container too.
   */
  private final ConstraintLayout rootView;

  public final ConstraintLayout container;

  public final ConstraintLayout containerLabelFaq;

  public final ConstraintLayout containerPromo;

  public final ConstraintLayout idLPertanyaanLayanan;

  public final AppCompatImageView imgArrow;

  public final AppCompatImageView imgBonbal;

  public final AppCompatImageView imgFaq;

  public final AppCompatImageView imgPromo;

  public final AppCompatImageView imgReload;

  public final AnimationAutoView shimmerBonbal;

  public final WidgetLabelTitle textBonbal;

  public final WidgetLabelBodySmall textDescBonbal;

  public final WidgetLabelBodySmall textDescFaq;

  public final WidgetLabelBodySmall textDescPromo;

  public final WidgetLabelSubtitle textLabelBonbal;

  public final WidgetLabelSubtitle textLabelPromo;

  public final WidgetLabelTitle textTitleFaq;

  /**
   * Private so that instances come only from bind, after every lookup has found its view.
   */
  private FragmentBonbalDashboardBinding(ConstraintLayout rootView,
      ConstraintLayout container, ConstraintLayout containerLabelFaq,
      ConstraintLayout containerPromo, ConstraintLayout idLPertanyaanLayanan,
      AppCompatImageView imgArrow, AppCompatImageView imgBonbal,
      AppCompatImageView imgFaq, AppCompatImageView imgPromo,
      AppCompatImageView imgReload, AnimationAutoView shimmerBonbal,
      WidgetLabelTitle textBonbal, WidgetLabelBodySmall textDescBonbal,
      WidgetLabelBodySmall textDescFaq, WidgetLabelBodySmall textDescPromo,
      WidgetLabelSubtitle textLabelBonbal, WidgetLabelSubtitle textLabelPromo,
      WidgetLabelTitle textTitleFaq) {
    this.rootView = rootView;
    this.container = container;
    this.containerLabelFaq = containerLabelFaq;
    this.containerPromo = containerPromo;
    this.idLPertanyaanLayanan = idLPertanyaanLayanan;
    this.imgArrow = imgArrow;
    this.imgBonbal = imgBonbal;
    this.imgFaq = imgFaq;
    this.imgPromo = imgPromo;
    this.imgReload = imgReload;
    this.shimmerBonbal = shimmerBonbal;
    this.textBonbal = textBonbal;
    this.textDescBonbal = textDescBonbal;
    this.textDescFaq = textDescFaq;
    this.textDescPromo = textDescPromo;
    this.textLabelBonbal = textLabelBonbal;
    this.textLabelPromo = textLabelPromo;
    this.textTitleFaq = textTitleFaq;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentBonbalDashboardBinding inflate(LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  public static FragmentBonbalDashboardBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here and the root is added manually below, so bind receives the
    // layout root rather than parent; parent must be non-null when attachToParent is true or
    // addView cannot be called.
    View root = inflater.inflate(R.layout.fragment_bonbal_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentBonbalDashboardBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Cast, not looked up: the layout root is the container, and a root of another type fails
      // here with ClassCastException before any id is checked.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // Each step sets id before searching, so after a break id still names the view that was
      // missing; ViewBindings.findChildViewById searches the root's children and their subtrees,
      // not the root itself.
      id = R.id.container_label_faq;
      ConstraintLayout containerLabelFaq = ViewBindings.findChildViewById(rootView, id);
      if (containerLabelFaq == null) {
        break missingId;
      }

      id = R.id.container_promo;
      ConstraintLayout containerPromo = ViewBindings.findChildViewById(rootView, id);
      if (containerPromo == null) {
        break missingId;
      }

      id = R.id.id_l_pertanyaan_layanan;
      ConstraintLayout idLPertanyaanLayanan = ViewBindings.findChildViewById(rootView, id);
      if (idLPertanyaanLayanan == null) {
        break missingId;
      }

      id = R.id.img_arrow;
      AppCompatImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.img_bonbal;
      AppCompatImageView imgBonbal = ViewBindings.findChildViewById(rootView, id);
      if (imgBonbal == null) {
        break missingId;
      }

      id = R.id.img_faq;
      AppCompatImageView imgFaq = ViewBindings.findChildViewById(rootView, id);
      if (imgFaq == null) {
        break missingId;
      }

      id = R.id.img_promo;
      AppCompatImageView imgPromo = ViewBindings.findChildViewById(rootView, id);
      if (imgPromo == null) {
        break missingId;
      }

      // Lookups run in this fixed order, so if both img_reload and text_title_faq are absent the
      // exception names img_reload, and restoring it can expose the next missing id on the
      // following run.
      id = R.id.img_reload;
      AppCompatImageView imgReload = ViewBindings.findChildViewById(rootView, id);
      if (imgReload == null) {
        break missingId;
      }

      id = R.id.shimmer_bonbal;
      AnimationAutoView shimmerBonbal = ViewBindings.findChildViewById(rootView, id);
      if (shimmerBonbal == null) {
        break missingId;
      }

      id = R.id.text_bonbal;
      WidgetLabelTitle textBonbal = ViewBindings.findChildViewById(rootView, id);
      if (textBonbal == null) {
        break missingId;
      }

      id = R.id.text_desc_bonbal;
      WidgetLabelBodySmall textDescBonbal = ViewBindings.findChildViewById(rootView, id);
      if (textDescBonbal == null) {
        break missingId;
      }

      id = R.id.text_desc_faq;
      WidgetLabelBodySmall textDescFaq = ViewBindings.findChildViewById(rootView, id);
      if (textDescFaq == null) {
        break missingId;
      }

      id = R.id.text_desc_promo;
      WidgetLabelBodySmall textDescPromo = ViewBindings.findChildViewById(rootView, id);
      if (textDescPromo == null) {
        break missingId;
      }

      id = R.id.text_label_bonbal;
      WidgetLabelSubtitle textLabelBonbal = ViewBindings.findChildViewById(rootView, id);
      if (textLabelBonbal == null) {
        break missingId;
      }

      id = R.id.text_label_promo;
      WidgetLabelSubtitle textLabelPromo = ViewBindings.findChildViewById(rootView, id);
      if (textLabelPromo == null) {
        break missingId;
      }

      // Last check; reaching the constructor means all sixteen lookups returned a view.
      id = R.id.text_title_faq;
      WidgetLabelTitle textTitleFaq = ViewBindings.findChildViewById(rootView, id);
      if (textTitleFaq == null) {
        break missingId;
      }

      return new FragmentBonbalDashboardBinding((ConstraintLayout) rootView, container,
          containerLabelFaq, containerPromo, idLPertanyaanLayanan, imgArrow, imgBonbal, imgFaq,
          imgPromo, imgReload, shimmerBonbal, textBonbal, textDescBonbal, textDescFaq,
          textDescPromo, textLabelBonbal, textLabelPromo, textTitleFaq);
    }
    // Runs only after a break; getResourceName turns the stored int id into its qualified resource
    // name, for example a name ending in id/img_faq when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers of inflate or bind need no try block to compile.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
