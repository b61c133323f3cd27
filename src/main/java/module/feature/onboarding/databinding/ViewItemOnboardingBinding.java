/*
 * Binds the views of the view_item_onboarding layout: a ConstraintLayout root holding a small body
 * label, an image and a title label. inflate builds the view tree and hands its root to bind. bind
 * looks up each required child by ID and returns a binding with typed fields for all three, or
 * throws naming the first ID it cannot find.
 */
package module.feature.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import module.feature.onboarding.R;
import module.libraries.widget.label.WidgetLabelBodySmall;
import module.libraries.widget.label.WidgetLabelTitle;

public final class ViewItemOnboardingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WidgetLabelBodySmall descOnboarding;

  @NonNull
  public final AppCompatImageView imageOnboarding;

  @NonNull
  public final WidgetLabelTitle subtitleOnboarding;

  private ViewItemOnboardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull WidgetLabelBodySmall descOnboarding, @NonNull AppCompatImageView imageOnboarding,
      @NonNull WidgetLabelTitle subtitleOnboarding) {
    this.rootView = rootView;
    this.descOnboarding = descOnboarding;
    this.imageOnboarding = imageOnboarding;
    this.subtitleOnboarding = subtitleOnboarding;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters, but the inflater does not attach the root, so bind
    // always receives the item's own root. When attachToParent is true, the root is added by hand,
    // which requires parent to be non-null.
    View root = inflater.inflate(R.layout.view_item_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemOnboardingBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break out of this block leaves id
    // holding the missing ID. If all three views are found, the block returns and the throw below
    // is never reached.
    missingId: {
      id = R.id.desc_onboarding;
      WidgetLabelBodySmall descOnboarding = ViewBindings.findChildViewById(rootView, id);
      if (descOnboarding == null) {
        break missingId;
      }

      id = R.id.image_onboarding;
      AppCompatImageView imageOnboarding = ViewBindings.findChildViewById(rootView, id);
      if (imageOnboarding == null) {
        break missingId;
      }

      id = R.id.subtitle_onboarding;
      WidgetLabelTitle subtitleOnboarding = ViewBindings.findChildViewById(rootView, id);
      if (subtitleOnboarding == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ViewItemOnboardingBinding((ConstraintLayout) rootView, descOnboarding,
          imageOnboarding, subtitleOnboarding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
