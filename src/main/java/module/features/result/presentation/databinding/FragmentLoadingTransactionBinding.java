/*
 * Binds the loading-transaction fragment layout, giving typed access to a title label, a
 * description label, an ExoPlayer PlayerView and an inner ConstraintLayout. inflate expands
 * R.layout.fragment_loading_transaction and passes its root to bind. bind resolves the four views
 * by id in a fixed order and returns a binding only if every one resolves. Otherwise it throws a
 * NullPointerException carrying the resource name of the first view it could not find. The fields
 * are final and set once in the private constructor, so they keep pointing at the same views for
 * the binding's lifetime.
 */
package module.features.result.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;

import module.features.result.presentation.R;
import module.libraries.widget.label.WidgetLabelTitleSmall;

public final class FragmentLoadingTransactionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WidgetLabelTitleSmall viewSupportBlockingDescTextview;

  @NonNull
  public final PlayerView viewSupportBlockingIllustrationVideoview;

  /**
   * Distinct from rootView, which is also a ConstraintLayout but is held privately and exposed
   * only through getRoot().
   */
  @NonNull
  public final ConstraintLayout viewSupportBlockingImagevideoContainer;

  @NonNull
  public final WidgetLabelTitleSmall viewSupportBlockingTitleTitle;

  private FragmentLoadingTransactionBinding(@NonNull ConstraintLayout rootView,
      @NonNull WidgetLabelTitleSmall viewSupportBlockingDescTextview,
      @NonNull PlayerView viewSupportBlockingIllustrationVideoview,
      @NonNull ConstraintLayout viewSupportBlockingImagevideoContainer,
      @NonNull WidgetLabelTitleSmall viewSupportBlockingTitleTitle) {
    this.rootView = rootView;
    this.viewSupportBlockingDescTextview = viewSupportBlockingDescTextview;
    this.viewSupportBlockingIllustrationVideoview = viewSupportBlockingIllustrationVideoview;
    this.viewSupportBlockingImagevideoContainer = viewSupportBlockingImagevideoContainer;
    this.viewSupportBlockingTitleTitle = viewSupportBlockingTitleTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoadingTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoadingTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false gives the root LayoutParams suited to the
    // parent. It also keeps root as the inflated layout rather than the parent that LayoutInflater
    // returns when it attaches.
    View root = inflater.inflate(R.layout.fragment_loading_transaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoadingTransactionBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names it in the error.
    int id;
    missingId: {
      id = R.id.view_support_blocking_desc_textview;
      WidgetLabelTitleSmall viewSupportBlockingDescTextview = ViewBindings.findChildViewById(rootView, id);
      if (viewSupportBlockingDescTextview == null) {
        break missingId;
      }

      id = R.id.view_support_blocking_illustration_videoview;
      PlayerView viewSupportBlockingIllustrationVideoview = ViewBindings.findChildViewById(rootView, id);
      if (viewSupportBlockingIllustrationVideoview == null) {
        break missingId;
      }

      id = R.id.view_support_blocking_imagevideo_container;
      ConstraintLayout viewSupportBlockingImagevideoContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewSupportBlockingImagevideoContainer == null) {
        break missingId;
      }

      id = R.id.view_support_blocking_title_title;
      WidgetLabelTitleSmall viewSupportBlockingTitleTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewSupportBlockingTitleTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; a different root type fails with
      // ClassCastException even after all four lookups have passed.
      return new FragmentLoadingTransactionBinding((ConstraintLayout) rootView,
          viewSupportBlockingDescTextview, viewSupportBlockingIllustrationVideoview,
          viewSupportBlockingImagevideoContainer, viewSupportBlockingTitleTitle);
    }
    // getResourceName gives the full "package:type/entry" form, e.g.
    // "<package>:id/view_support_blocking_illustration_videoview" when the PlayerView is the first
    // view missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
