/*
 * Binds the regional input layout, a LinearLayout holding four WidgetFieldMenu children for
 * province, city, district and sub-district. inflate inflates the layout and hands its root to
 * bind, which looks up each child by ID in a fixed order and builds the binding only when all four
 * are present. Any failure ends in a NullPointerException whose message carries the resource name
 * of the first child not found.
 */
package module.feature.dynamicform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import module.feature.dynamicform.R;
import module.libraries.widget.field.WidgetFieldMenu;

public final class ViewInputRegionalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WidgetFieldMenu cityMenu;

  @NonNull
  public final WidgetFieldMenu districtMenu;

  @NonNull
  public final WidgetFieldMenu provinceMenu;

  @NonNull
  public final WidgetFieldMenu subDistrictMenu;

  private ViewInputRegionalBinding(@NonNull LinearLayout rootView,
      @NonNull WidgetFieldMenu cityMenu, @NonNull WidgetFieldMenu districtMenu,
      @NonNull WidgetFieldMenu provinceMenu, @NonNull WidgetFieldMenu subDistrictMenu) {
    this.rootView = rootView;
    this.cityMenu = cityMenu;
    this.districtMenu = districtMenu;
    this.provinceMenu = provinceMenu;
    this.subDistrictMenu = subDistrictMenu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInputRegionalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInputRegionalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching; the parent is still used for layout params, and
    // addView below does the attaching.
    View root = inflater.inflate(R.layout.view_input_regional, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInputRegionalBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out of the block and its ID is reported.
    int id;
    // Lookups run city, district, province, sub-district, and id always holds the ID last tried.
    // So if both district and province are absent, the message names district_menu.
    missingId: {
      id = R.id.city_menu;
      WidgetFieldMenu cityMenu = ViewBindings.findChildViewById(rootView, id);
      if (cityMenu == null) {
        break missingId;
      }

      id = R.id.district_menu;
      WidgetFieldMenu districtMenu = ViewBindings.findChildViewById(rootView, id);
      if (districtMenu == null) {
        break missingId;
      }

      id = R.id.province_menu;
      WidgetFieldMenu provinceMenu = ViewBindings.findChildViewById(rootView, id);
      if (provinceMenu == null) {
        break missingId;
      }

      id = R.id.sub_district_menu;
      WidgetFieldMenu subDistrictMenu = ViewBindings.findChildViewById(rootView, id);
      if (subDistrictMenu == null) {
        break missingId;
      }

      // All four references are non-null here; the cast requires the root to be a LinearLayout.
      return new ViewInputRegionalBinding((LinearLayout) rootView, cityMenu, districtMenu,
          provinceMenu, subDistrictMenu);
    }
    // getResourceName turns the stored ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
