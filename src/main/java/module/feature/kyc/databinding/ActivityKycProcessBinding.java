/*
 * Binds the step-flow screen: a ViewPager2 for the pages, a WidgetStepper and two toolbars, with a
 * CoordinatorLayout as its root. inflate builds the layout and passes its root to bind. bind finds
 * the four views by ID and returns a binding, or throws naming the first ID it could not find.
 */
package module.feature.kyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import module.feature.kyc.R;
import module.libraries.widget.stepper.WidgetStepper;
import module.libraries.widget.toolbar.WidgetAppToolbar;
import module.libraries.widget.toolbar.WidgetCenterToolbar;

public final class ActivityKycProcessBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final WidgetAppToolbar areaAppBarLayout;

  @NonNull
  public final ViewPager2 pagerStepper;

  @NonNull
  public final WidgetStepper widgetStepper;

  @NonNull
  public final WidgetCenterToolbar widgetToolbar;

  private ActivityKycProcessBinding(@NonNull CoordinatorLayout rootView,
      @NonNull WidgetAppToolbar areaAppBarLayout, @NonNull ViewPager2 pagerStepper,
      @NonNull WidgetStepper widgetStepper, @NonNull WidgetCenterToolbar widgetToolbar) {
    this.rootView = rootView;
    this.areaAppBarLayout = areaAppBarLayout;
    this.pagerStepper = pagerStepper;
    this.widgetStepper = widgetStepper;
    this.widgetToolbar = widgetToolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKycProcessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKycProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view manually afterwards, so the returned root is the
    // layout's CoordinatorLayout; attachToParent true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_kyc_process, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKycProcessBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its ID before searching, so a break here leaves id pointing at the
    // missing view.
    missingId: {
      id = R.id.area_app_bar_layout;
      WidgetAppToolbar areaAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (areaAppBarLayout == null) {
        break missingId;
      }

      id = R.id.pager_stepper;
      ViewPager2 pagerStepper = ViewBindings.findChildViewById(rootView, id);
      if (pagerStepper == null) {
        break missingId;
      }

      id = R.id.widget_stepper;
      WidgetStepper widgetStepper = ViewBindings.findChildViewById(rootView, id);
      if (widgetStepper == null) {
        break missingId;
      }

      id = R.id.widget_toolbar;
      WidgetCenterToolbar widgetToolbar = ViewBindings.findChildViewById(rootView, id);
      if (widgetToolbar == null) {
        break missingId;
      }

      // The unchecked cast assumes the layout root is a CoordinatorLayout; any other root throws
      // ClassCastException, even after all four lookups succeed.
      return new ActivityKycProcessBinding((CoordinatorLayout) rootView, areaAppBarLayout,
          pagerStepper, widgetStepper, widgetToolbar);
    }
    // Reports the resource name of the first ID not found and builds no binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
