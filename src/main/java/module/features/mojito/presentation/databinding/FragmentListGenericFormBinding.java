/*
 * Binds the fragment_list_generic_form layout: a solid next button, an info text, a RecyclerView,
 * and a powered-by container with its image and text, each held as a public field next to the
 * ConstraintLayout root. inflate builds the tree and delegates to bind. bind resolves the six
 * children by id in a fixed order and stops at the first absent one, reporting it in a
 * NullPointerException, so a returned binding always has all six fields non-null.
 */
package module.features.mojito.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import module.features.mojito.presentation.R;
import module.libraries.widget.button.WidgetButtonSolid;

public final class FragmentListGenericFormBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WidgetButtonSolid buttonActionNext;

  @NonNull
  public final AppCompatTextView formInfo;

  /**
   * poweredByContainer is itself a ConstraintLayout. The lookups search each child of the root and
   * its descendants, so the image and text views are found whether or not they sit inside it.
   */
  @NonNull
  public final ConstraintLayout poweredByContainer;

  @NonNull
  public final AppCompatImageView poweredByImage;

  @NonNull
  public final AppCompatTextView poweredByTextView;

  @NonNull
  public final RecyclerView rvListForm;

  private FragmentListGenericFormBinding(@NonNull ConstraintLayout rootView,
      @NonNull WidgetButtonSolid buttonActionNext, @NonNull AppCompatTextView formInfo,
      @NonNull ConstraintLayout poweredByContainer, @NonNull AppCompatImageView poweredByImage,
      @NonNull AppCompatTextView poweredByTextView, @NonNull RecyclerView rvListForm) {
    this.rootView = rootView;
    this.buttonActionNext = buttonActionNext;
    this.formInfo = formInfo;
    this.poweredByContainer = poweredByContainer;
    this.poweredByImage = poweredByImage;
    this.poweredByTextView = poweredByTextView;
    this.rvListForm = rvListForm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListGenericFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListGenericFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout params. Because attachToRoot is false, the inflater
    // returns the layout's own root, which bind requires to be a ConstraintLayout.
    View root = inflater.inflate(R.layout.fragment_list_generic_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListGenericFormBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookup order decides which error is reported. If form_info and rv_list_form are both absent,
    // the break happens at form_info and only that name reaches the message, because rv_list_form
    // is never looked up.
    missingId: {
      id = R.id.button_action_next;
      WidgetButtonSolid buttonActionNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonActionNext == null) {
        break missingId;
      }

      id = R.id.form_info;
      AppCompatTextView formInfo = ViewBindings.findChildViewById(rootView, id);
      if (formInfo == null) {
        break missingId;
      }

      id = R.id.powered_by_container;
      ConstraintLayout poweredByContainer = ViewBindings.findChildViewById(rootView, id);
      if (poweredByContainer == null) {
        break missingId;
      }

      id = R.id.powered_by_image;
      AppCompatImageView poweredByImage = ViewBindings.findChildViewById(rootView, id);
      if (poweredByImage == null) {
        break missingId;
      }

      id = R.id.powered_by_text_view;
      AppCompatTextView poweredByTextView = ViewBindings.findChildViewById(rootView, id);
      if (poweredByTextView == null) {
        break missingId;
      }

      id = R.id.rv_list_form;
      RecyclerView rvListForm = ViewBindings.findChildViewById(rootView, id);
      if (rvListForm == null) {
        break missingId;
      }

      return new FragmentListGenericFormBinding((ConstraintLayout) rootView, buttonActionNext,
          formInfo, poweredByContainer, poweredByImage, poweredByTextView, rvListForm);
    }
    // getResourceName turns the numeric id back into its full resource name for the message. It
    // throws Resources.NotFoundException instead if the id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
