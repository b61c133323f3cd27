/*
 * Binds the fragment_base_pulsa_data_denom layout, whose root is itself a ViewPager2. The rootView
 * and pager fields therefore refer to the same object. inflate creates the view and passes it to
 * bind, which needs no child lookups.
 */
package module.features.pulsa.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import module.features.pulsa.presentation.R;

public final class FragmentBasePulsaDataDenomBinding implements ViewBinding {
  @NonNull
  private final ViewPager2 rootView;

  @NonNull
  public final ViewPager2 pager;

  private FragmentBasePulsaDataDenomBinding(@NonNull ViewPager2 rootView,
      @NonNull ViewPager2 pager) {
    this.rootView = rootView;
    this.pager = pager;
  }

  @Override
  @NonNull
  public ViewPager2 getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBasePulsaDataDenomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBasePulsaDataDenomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_base_pulsa_data_denom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBasePulsaDataDenomBinding bind(@NonNull View rootView) {
    // With no child lookups, this is the only check on the input, and a null root throws with the
    // message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The pager is the root view cast to ViewPager2; a root of any other type throws a
    // ClassCastException here.
    ViewPager2 pager = (ViewPager2) rootView;

    return new FragmentBasePulsaDataDenomBinding((ViewPager2) rootView, pager);
  }
}
