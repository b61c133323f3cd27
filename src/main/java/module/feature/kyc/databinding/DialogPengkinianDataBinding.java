/*
 * Holds typed references to the views of the dialog_pengkinian_data layout so callers reach them
 * without repeated id lookups. A caller either calls inflate, which inflates the layout and passes
 * its root to bind, or calls bind directly on a root it already has. bind looks up fourteen child
 * views by id, stops at the first one absent, and throws NullPointerException naming it; otherwise
 * it builds the binding with every reference filled in. All fields are final, so the binding keeps
 * the views found when bind ran, and views added or replaced later are not picked up.
 */
package module.feature.kyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import module.feature.kyc.R;
import module.libraries.widget.button.WidgetButtonSolid;
import module.libraries.widget.divider.WidgetDividerHorizontal;
import module.libraries.widget.label.WidgetLabelBody;
import module.libraries.widget.label.WidgetLabelTitle;

public final class DialogPengkinianDataBinding implements ViewBinding {
  /**
   * The root passed to bind, kept private and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout appBarDialog;

  @NonNull
  public final WidgetButtonSolid buttonPengkinianData;

  @NonNull
  public final ConstraintLayout containerButtonPengkinianData;

  @NonNull
  public final NestedScrollView containerScroll;

  @NonNull
  public final WidgetDividerHorizontal divider;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final AppCompatImageView imgHeader;

  /**
   * Two RecyclerViews are bound here, but the binding sets neither adapter nor layout manager on
   * them; the caller must do that.
   */
  @NonNull
  public final RecyclerView recycleReason;

  @NonNull
  public final RecyclerView recycleTnc;

  @NonNull
  public final AppCompatTextView textAppBarTitle;

  @NonNull
  public final WidgetLabelBody textSubtitle;

  @NonNull
  public final WidgetLabelTitle textTitle;

  @NonNull
  public final WidgetLabelTitle textTitleReason;

  @NonNull
  public final WidgetLabelTitle textTitleTnc;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null
   * before calling it.
   */
  private DialogPengkinianDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout appBarDialog, @NonNull WidgetButtonSolid buttonPengkinianData,
      @NonNull ConstraintLayout containerButtonPengkinianData,
      @NonNull NestedScrollView containerScroll, @NonNull WidgetDividerHorizontal divider,
      @NonNull AppCompatImageView imgClose, @NonNull AppCompatImageView imgHeader,
      @NonNull RecyclerView recycleReason, @NonNull RecyclerView recycleTnc,
      @NonNull AppCompatTextView textAppBarTitle, @NonNull WidgetLabelBody textSubtitle,
      @NonNull WidgetLabelTitle textTitle, @NonNull WidgetLabelTitle textTitleReason,
      @NonNull WidgetLabelTitle textTitleTnc) {
    this.rootView = rootView;
    this.appBarDialog = appBarDialog;
    this.buttonPengkinianData = buttonPengkinianData;
    this.containerButtonPengkinianData = containerButtonPengkinianData;
    this.containerScroll = containerScroll;
    this.divider = divider;
    this.imgClose = imgClose;
    this.imgHeader = imgHeader;
    this.recycleReason = recycleReason;
    this.recycleTnc = recycleTnc;
    this.textAppBarTitle = textAppBarTitle;
    this.textSubtitle = textSubtitle;
    this.textTitle = textTitle;
    this.textTitleReason = textTitleReason;
    this.textTitleTnc = textTitleTnc;
  }

  /**
   * Returns the same root object bind received, not a copy or wrapper.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout_ attributes on the root element are not turned into layout
   * params and the root is left detached for the caller to place.
   */
  @NonNull
  public static DialogPengkinianDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPengkinianDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the inflater can build layout params for the root; attachToRoot is
    // false so the call returns the inflated root rather than parent, which is the view bind
    // needs.
    View root = inflater.inflate(R.layout.dialog_pengkinian_data, parent, false);
    // Attaching is done by hand after inflating; parent must be non-null here or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPengkinianDataBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The block ends in a return on success, so control reaches the code after it only through a
    // break, with id holding the lookup that failed.
    missingId: {
      id = R.id.app_bar_dialog;
      // findChildViewById yields null when no view with this id is found; a view of a class other
      // than the declared one fails with ClassCastException at this assignment instead.
      ConstraintLayout appBarDialog = ViewBindings.findChildViewById(rootView, id);
      if (appBarDialog == null) {
        break missingId;
      }

      id = R.id.button_pengkinian_data;
      WidgetButtonSolid buttonPengkinianData = ViewBindings.findChildViewById(rootView, id);
      if (buttonPengkinianData == null) {
        break missingId;
      }

      id = R.id.container_button_pengkinian_data;
      ConstraintLayout containerButtonPengkinianData = ViewBindings.findChildViewById(rootView, id);
      if (containerButtonPengkinianData == null) {
        break missingId;
      }

      id = R.id.container_scroll;
      NestedScrollView containerScroll = ViewBindings.findChildViewById(rootView, id);
      if (containerScroll == null) {
        break missingId;
      }

      id = R.id.divider;
      WidgetDividerHorizontal divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.img_close;
      AppCompatImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_header;
      AppCompatImageView imgHeader = ViewBindings.findChildViewById(rootView, id);
      if (imgHeader == null) {
        break missingId;
      }

      id = R.id.recycle_reason;
      RecyclerView recycleReason = ViewBindings.findChildViewById(rootView, id);
      if (recycleReason == null) {
        break missingId;
      }

      id = R.id.recycle_tnc;
      RecyclerView recycleTnc = ViewBindings.findChildViewById(rootView, id);
      if (recycleTnc == null) {
        break missingId;
      }

      id = R.id.text_app_bar_title;
      AppCompatTextView textAppBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (textAppBarTitle == null) {
        break missingId;
      }

      id = R.id.text_subtitle;
      WidgetLabelBody textSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textSubtitle == null) {
        break missingId;
      }

      id = R.id.text_title;
      WidgetLabelTitle textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.text_title_reason;
      WidgetLabelTitle textTitleReason = ViewBindings.findChildViewById(rootView, id);
      if (textTitleReason == null) {
        break missingId;
      }

      id = R.id.text_title_tnc;
      WidgetLabelTitle textTitleTnc = ViewBindings.findChildViewById(rootView, id);
      if (textTitleTnc == null) {
        break missingId;
      }

      // The cast runs only after all fourteen lookups succeed; a root that is not a
      // ConstraintLayout then throws ClassCastException.
      return new DialogPengkinianDataBinding((ConstraintLayout) rootView, appBarDialog,
          buttonPengkinianData, containerButtonPengkinianData, containerScroll, divider, imgClose,
          imgHeader, recycleReason, recycleTnc, textAppBarTitle, textSubtitle, textTitle,
          textTitleReason, textTitleTnc);
    }
    // getResourceName turns the numeric id into its full resource name, so if only recycle_tnc is
    // absent, eight lookups succeed, the ninth breaks, and the message ends with id/recycle_tnc.
    String missingId = rootView.getResources().getResourceName(id);
    // Ids are checked in alphabetical order, so when several are missing only the first in that
    // order is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
