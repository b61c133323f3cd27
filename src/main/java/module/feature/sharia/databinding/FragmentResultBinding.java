/*
 * Binds the result screen layout to typed references for a done button, a close image, a result
 * image and three text labels. inflate creates the tree from R.layout.fragment_result and defers
 * to bind, which requires all six children by id. bind either returns a fully populated binding or
 * throws a NullPointerException naming the first absent view. Callers reach the whole tree through
 * getRoot, a ConstraintLayout.
 */
package module.feature.sharia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import module.feature.sharia.R;
import module.libraries.widget.button.WidgetButtonSolid;
import module.libraries.widget.label.WidgetLabelBody;
import module.libraries.widget.label.WidgetLabelTitle;

public final class FragmentResultBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot; every public field below is a descendant looked up under it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WidgetButtonSolid btnDone;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final AppCompatImageView imgResult;

  @NonNull
  public final WidgetLabelBody txtDesc;

  @NonNull
  public final WidgetLabelBody txtPojokSharia;

  @NonNull
  public final WidgetLabelTitle txtTitle;

  private FragmentResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull WidgetButtonSolid btnDone, @NonNull AppCompatImageView imgClose,
      @NonNull AppCompatImageView imgResult, @NonNull WidgetLabelBody txtDesc,
      @NonNull WidgetLabelBody txtPojokSharia, @NonNull WidgetLabelTitle txtTitle) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.imgClose = imgClose;
    this.imgResult = imgResult;
    this.txtDesc = txtDesc;
    this.txtPojokSharia = txtPojokSharia;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: without a parent, no layout parameters are generated and the view is not
    // added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build layout parameters; when attachToParent is true the view is
    // added explicitly, so parent must then be non-null or addView fails.
    View root = inflater.inflate(R.layout.fragment_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResultBinding bind(@NonNull View rootView) {
    // A missing child view breaks out so its resource name can be reported.
    int id;
    // Six lookups run in the order btn_done, img_close, img_result, txt_desc, txt_pojok_sharia,
    // txt_title, and only the first missing one is reported. If both img_result and txt_title are
    // absent, the break happens with id set to R.id.img_result, and txt_title is never checked.
    missingId: {
      id = R.id.btn_done;
      WidgetButtonSolid btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.img_close;
      AppCompatImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_result;
      AppCompatImageView imgResult = ViewBindings.findChildViewById(rootView, id);
      if (imgResult == null) {
        break missingId;
      }

      id = R.id.txt_desc;
      WidgetLabelBody txtDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtDesc == null) {
        break missingId;
      }

      id = R.id.txt_pojok_sharia;
      WidgetLabelBody txtPojokSharia = ViewBindings.findChildViewById(rootView, id);
      if (txtPojokSharia == null) {
        break missingId;
      }

      id = R.id.txt_title;
      WidgetLabelTitle txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast assumes the layout root is a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new FragmentResultBinding((ConstraintLayout) rootView, btnDone, imgClose, imgResult,
          txtDesc, txtPojokSharia, txtTitle);
    }
    // getResourceName turns the int id into a readable package:id/name string, so the error points
    // at the layout entry rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
