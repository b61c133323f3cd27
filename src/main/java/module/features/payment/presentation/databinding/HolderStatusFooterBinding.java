/*
 * Binds holder_status_footer, a ConstraintLayout holding title and description text views, two
 * image views, and start and end guidelines. bind resolves all six children in a fixed order:
 * description, end guideline, progress, start guideline, title, illustration. Every one of them is
 * required, including the guidelines, and the first absent one stops the lookup and is named in
 * the exception. The inflate overloads create the root and pass it to bind, and the fields are
 * then available to callers.
 */
package module.features.payment.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import module.features.payment.presentation.R;

/**
 * A view binding for the holder_status_footer.xml file
 */
public final class HolderStatusFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView viewStatusFooterDescTextview;

  /**
   * Guidelines are looked up and required like the other children, so removing one from the layout
   * makes bind throw even though guidelines draw nothing.
   */
  @NonNull
  public final Guideline viewStatusFooterEndGuideline;

  /**
   * The lookup result is cast to AppCompatImageView, so if a view of another class carries this
   * id, bind fails with ClassCastException at the assignment.
   */
  @NonNull
  public final AppCompatImageView viewStatusFooterProgress;

  @NonNull
  public final Guideline viewStatusFooterStartGuideline;

  @NonNull
  public final AppCompatTextView viewStatusFooterTitleTextview;

  @NonNull
  public final AppCompatImageView viewStatusIllustrationImageview;

  private HolderStatusFooterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView viewStatusFooterDescTextview,
      @NonNull Guideline viewStatusFooterEndGuideline,
      @NonNull AppCompatImageView viewStatusFooterProgress,
      @NonNull Guideline viewStatusFooterStartGuideline,
      @NonNull AppCompatTextView viewStatusFooterTitleTextview,
      @NonNull AppCompatImageView viewStatusIllustrationImageview) {
    this.rootView = rootView;
    this.viewStatusFooterDescTextview = viewStatusFooterDescTextview;
    this.viewStatusFooterEndGuideline = viewStatusFooterEndGuideline;
    this.viewStatusFooterProgress = viewStatusFooterProgress;
    this.viewStatusFooterStartGuideline = viewStatusFooterStartGuideline;
    this.viewStatusFooterTitleTextview = viewStatusFooterTitleTextview;
    this.viewStatusIllustrationImageview = viewStatusIllustrationImageview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderStatusFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderStatusFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with parent for layout params but not attached, and attaching below
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.holder_status_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderStatusFooterBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order decides what the error reports: if both guidelines are missing, bind stops
    // at view_status_footer_end_guideline because it is checked second, and the start guideline is
    // never reached.
    missingId: {
      id = R.id.view_status_footer_desc_textview;
      AppCompatTextView viewStatusFooterDescTextview = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusFooterDescTextview == null) {
        break missingId;
      }

      id = R.id.view_status_footer_end_guideline;
      Guideline viewStatusFooterEndGuideline = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusFooterEndGuideline == null) {
        break missingId;
      }

      id = R.id.view_status_footer_progress;
      AppCompatImageView viewStatusFooterProgress = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusFooterProgress == null) {
        break missingId;
      }

      id = R.id.view_status_footer_start_guideline;
      Guideline viewStatusFooterStartGuideline = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusFooterStartGuideline == null) {
        break missingId;
      }

      id = R.id.view_status_footer_title_textview;
      AppCompatTextView viewStatusFooterTitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusFooterTitleTextview == null) {
        break missingId;
      }

      id = R.id.view_status_illustration_imageview;
      AppCompatImageView viewStatusIllustrationImageview = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusIllustrationImageview == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order, which matches the lookup order
      // above; the cast throws ClassCastException if the root is not a ConstraintLayout.
      return new HolderStatusFooterBinding((ConstraintLayout) rootView,
          viewStatusFooterDescTextview, viewStatusFooterEndGuideline, viewStatusFooterProgress,
          viewStatusFooterStartGuideline, viewStatusFooterTitleTextview,
          viewStatusIllustrationImageview);
    }
    // id still holds the failed lookup's id, and getResourceName turns it into the
    // package:type/entry name shown in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
