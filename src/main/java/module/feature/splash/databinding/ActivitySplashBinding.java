/*
 * Inflates the splash layout and binds its five required child views to typed fields. bind() looks
 * up each ID in a fixed order inside a labelled block. The first missing view breaks out of the
 * block and becomes a NullPointerException naming its resource. Otherwise the root is cast to
 * ConstraintLayout and all views are stored.
 */
package module.feature.splash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import module.feature.splash.R;
import module.libraries.widget.label.WidgetLabelBodySmall;
import module.template.collection.state.EmptyStateTemplate;

/**
 * A view binding for the splash activity layout.
 */
public final class ActivitySplashBinding implements ViewBinding {
  /**
   * Returned by getRoot(). bind() casts the passed view to ConstraintLayout, so a root of another
   * type throws ClassCastException.
   */
  private final ConstraintLayout rootView;

  public final LinearLayoutCompat containerImg;

  public final EmptyStateTemplate errorState;

  public final AppCompatImageView imgResult;

  public final LinearLayoutCompat loadingStateContainer;

  public final WidgetLabelBodySmall viewSplashVersionTextview;

  private ActivitySplashBinding(ConstraintLayout rootView,
      LinearLayoutCompat containerImg, EmptyStateTemplate errorState,
      AppCompatImageView imgResult, LinearLayoutCompat loadingStateContainer,
      WidgetLabelBodySmall viewSplashVersionTextview) {
    this.rootView = rootView;
    this.containerImg = containerImg;
    this.errorState = errorState;
    this.imgResult = imgResult;
    this.loadingStateContainer = loadingStateContainer;
    this.viewSplashVersionTextview = viewSplashVersionTextview;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivitySplashBinding inflate(LayoutInflater inflater) {
    // No parent is given, so the root is not attached and gets no layout params generated from a
    // parent.
    return inflate(inflater, null, false);
  }

  public static ActivitySplashBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the inflated root rather than the parent, which bind()
    // needs. When attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivitySplashBinding bind(View rootView) {
    // Keeps the ID being looked up, so after a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.container_img;
      LinearLayoutCompat containerImg = ViewBindings.findChildViewById(rootView, id);
      if (containerImg == null) {
        break missingId;
      }

      id = R.id.error_state;
      EmptyStateTemplate errorState = ViewBindings.findChildViewById(rootView, id);
      if (errorState == null) {
        break missingId;
      }

      id = R.id.img_result;
      AppCompatImageView imgResult = ViewBindings.findChildViewById(rootView, id);
      if (imgResult == null) {
        break missingId;
      }

      id = R.id.loading_state_container;
      LinearLayoutCompat loadingStateContainer = ViewBindings.findChildViewById(rootView, id);
      if (loadingStateContainer == null) {
        break missingId;
      }

      id = R.id.view_splash_version_textview;
      WidgetLabelBodySmall viewSplashVersionTextview = ViewBindings.findChildViewById(rootView, id);
      if (viewSplashVersionTextview == null) {
        break missingId;
      }

      return new ActivitySplashBinding((ConstraintLayout) rootView, containerImg, errorState,
          imgResult, loadingStateContainer, viewSplashVersionTextview);
    }
    // Reached only through break missingId. For example, if error_state is absent, id still holds
    // R.id.error_state and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
