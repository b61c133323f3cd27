/*
 * Binds the single walkthrough page layout, fragment_walkthrough: inflate creates the views and
 * bind finds the description label, illustration image and title label by id, returning a binding
 * only when all three exist. Otherwise bind throws a NullPointerException naming the first id it
 * could not find.
 */
package module.feature.walkthrough.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import module.feature.walkthrough.R;
import module.libraries.widget.label.WidgetLabelBody;
import module.libraries.widget.label.WidgetLabelTitle;

/**
 * This class holds view bindings for the UI, as defined in the corresponding
 * layout.
 */
@SuppressWarnings("all")
public final class FragmentWalkthroughBinding implements ViewBinding {
  /**
   * Holds the layout root that getRoot returns; bind requires it to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WidgetLabelBody viewSupportWalktroughDescTextview;

  @NonNull
  public final AppCompatImageView viewSupportWalktroughIllustrationImageview;

  @NonNull
  public final WidgetLabelTitle viewSupportWalktroughTitleTitle;

  private FragmentWalkthroughBinding(@NonNull ConstraintLayout rootView,
      @NonNull WidgetLabelBody viewSupportWalktroughDescTextview,
      @NonNull AppCompatImageView viewSupportWalktroughIllustrationImageview,
      @NonNull WidgetLabelTitle viewSupportWalktroughTitleTitle) {
    this.rootView = rootView;
    this.viewSupportWalktroughDescTextview = viewSupportWalktroughDescTextview;
    this.viewSupportWalktroughIllustrationImageview = viewSupportWalktroughIllustrationImageview;
    this.viewSupportWalktroughTitleTitle = viewSupportWalktroughTitleTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWalkthroughBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWalkthroughBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; the root is added to parent below only on request, and in
    // that case parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_walkthrough, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWalkthroughBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is left by break as soon as a lookup returns null; id then still holds
    // that view's resource id, since ids are assigned before each lookup in the order description,
    // illustration, title.
    missingId: {
      id = R.id.view_support_walktrough_desc_textview;
      // The generic lookup casts the found view to WidgetLabelBody at this assignment; a view of
      // another class under this id throws ClassCastException.
      WidgetLabelBody viewSupportWalktroughDescTextview = ViewBindings.findChildViewById(rootView, id);
      if (viewSupportWalktroughDescTextview == null) {
        break missingId;
      }

      id = R.id.view_support_walktrough_illustration_imageview;
      AppCompatImageView viewSupportWalktroughIllustrationImageview = ViewBindings.findChildViewById(rootView, id);
      if (viewSupportWalktroughIllustrationImageview == null) {
        break missingId;
      }

      id = R.id.view_support_walktrough_title_title;
      WidgetLabelTitle viewSupportWalktroughTitleTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewSupportWalktroughTitleTitle == null) {
        break missingId;
      }

      return new FragmentWalkthroughBinding((ConstraintLayout) rootView,
          viewSupportWalktroughDescTextview, viewSupportWalktroughIllustrationImageview,
          viewSupportWalktroughTitleTitle);
    }
    // Reached only after a break; the resource name gives the message a readable id instead of a
    // bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
