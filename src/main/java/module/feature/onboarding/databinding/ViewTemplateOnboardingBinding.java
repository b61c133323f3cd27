/*
 * Binds the view_template_onboarding layout: a ConstraintLayout root with a view pager, a progress
 * container, two toolbars, and a solid and a ghost action button. inflate builds the tree and
 * passes its root to bind. bind resolves the six required children by ID in a fixed order. It
 * either returns a binding that exposes all of them as typed public fields, or throws
 * NullPointerException naming the first missing ID. Apart from those fields and the root, the
 * binding keeps no state.
 */
package module.feature.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import module.feature.onboarding.R;
import module.libraries.widget.button.WidgetButtonGhost;
import module.libraries.widget.button.WidgetButtonSolid;
import module.libraries.widget.toolbar.WidgetAppToolbar;
import module.libraries.widget.toolbar.WidgetCenterToolbar;

public final class ViewTemplateOnboardingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WidgetButtonSolid actionPrimary;

  @NonNull
  public final WidgetButtonGhost actionSecondary;

  @NonNull
  public final LinearLayout progressContainer;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final WidgetAppToolbar widgetAppbar;

  @NonNull
  public final WidgetCenterToolbar widgetToolbar;

  private ViewTemplateOnboardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull WidgetButtonSolid actionPrimary, @NonNull WidgetButtonGhost actionSecondary,
      @NonNull LinearLayout progressContainer, @NonNull ViewPager2 viewPager,
      @NonNull WidgetAppToolbar widgetAppbar, @NonNull WidgetCenterToolbar widgetToolbar) {
    this.rootView = rootView;
    this.actionPrimary = actionPrimary;
    this.actionSecondary = actionSecondary;
    this.progressContainer = progressContainer;
    this.viewPager = viewPager;
    this.widgetAppbar = widgetAppbar;
    this.widgetToolbar = widgetToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTemplateOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTemplateOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent for layout parameters but is never attached by the
    // inflater. With attachToParent true, the root is added by hand, which requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.view_template_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTemplateOnboardingBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order action_primary, action_secondary, progress_container, view_pager,
    // widget_appbar, widget_toolbar. The error names only the first absent one, so if view_pager
    // and widget_toolbar were both missing, the message would cite view_pager.
    missingId: {
      id = R.id.action_primary;
      WidgetButtonSolid actionPrimary = ViewBindings.findChildViewById(rootView, id);
      if (actionPrimary == null) {
        break missingId;
      }

      id = R.id.action_secondary;
      WidgetButtonGhost actionSecondary = ViewBindings.findChildViewById(rootView, id);
      if (actionSecondary == null) {
        break missingId;
      }

      id = R.id.progress_container;
      LinearLayout progressContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressContainer == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.widget_appbar;
      WidgetAppToolbar widgetAppbar = ViewBindings.findChildViewById(rootView, id);
      if (widgetAppbar == null) {
        break missingId;
      }

      id = R.id.widget_toolbar;
      WidgetCenterToolbar widgetToolbar = ViewBindings.findChildViewById(rootView, id);
      if (widgetToolbar == null) {
        break missingId;
      }

      return new ViewTemplateOnboardingBinding((ConstraintLayout) rootView, actionPrimary,
          actionSecondary, progressContainer, viewPager, widgetAppbar, widgetToolbar);
    }
    // getResourceName turns the numeric ID back into its full resource name for the message. This
    // line is reached only through a break, so id always holds a lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
