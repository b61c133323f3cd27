/*
 * Binds the six required views of the fragment_promo_search layout to typed fields, with the root
 * held privately and returned by getRoot. Both inflate overloads end in bind. bind checks
 * recycler_view_promo, search_promo, search_wrapper, try_again, wrap_content_connection and
 * wrap_empty_list in that order and throws on the first id it cannot find, so a binding never
 * holds a null view.
 */
package module.feature.promo.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import module.feature.promo.presentation.R;
import module.libraries.widget.button.WidgetButtonSolid;
import module.libraries.widget.field.WidgetFieldSearch;

public final class FragmentPromoSearchBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final RecyclerView recyclerViewPromo;

  public final WidgetFieldSearch searchPromo;

  public final LinearLayoutCompat searchWrapper;

  public final WidgetButtonSolid tryAgain;

  public final LinearLayout wrapContentConnection;

  public final LinearLayout wrapEmptyList;

  private FragmentPromoSearchBinding(ConstraintLayout rootView,
      RecyclerView recyclerViewPromo, WidgetFieldSearch searchPromo,
      LinearLayoutCompat searchWrapper, WidgetButtonSolid tryAgain,
      LinearLayout wrapContentConnection, LinearLayout wrapEmptyList) {
    this.rootView = rootView;
    this.recyclerViewPromo = recyclerViewPromo;
    this.searchPromo = searchPromo;
    this.searchWrapper = searchWrapper;
    this.tryAgain = tryAgain;
    this.wrapContentConnection = wrapContentConnection;
    this.wrapEmptyList = wrapEmptyList;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentPromoSearchBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated detached, with parent only informing its layout parameters. addView
   * then attaches it when attachToParent is true, so that case needs a non-null parent.
   */
  public static FragmentPromoSearchBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_promo_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every lookup searches the descendants of rootView. For a root that is not a ViewGroup, each
   * lookup comes back null and the first id, recycler_view_promo, is reported.
   */
  public static FragmentPromoSearchBinding bind(View rootView) {
    // The id of the last lookup is kept so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.recycler_view_promo;
      RecyclerView recyclerViewPromo = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPromo == null) {
        break missingId;
      }

      id = R.id.search_promo;
      // A view with this id but another class fails the implicit cast here with ClassCastException
      // instead of producing the missing-id error.
      WidgetFieldSearch searchPromo = ViewBindings.findChildViewById(rootView, id);
      if (searchPromo == null) {
        break missingId;
      }

      id = R.id.search_wrapper;
      LinearLayoutCompat searchWrapper = ViewBindings.findChildViewById(rootView, id);
      if (searchWrapper == null) {
        break missingId;
      }

      id = R.id.try_again;
      WidgetButtonSolid tryAgain = ViewBindings.findChildViewById(rootView, id);
      if (tryAgain == null) {
        break missingId;
      }

      id = R.id.wrap_content_connection;
      LinearLayout wrapContentConnection = ViewBindings.findChildViewById(rootView, id);
      if (wrapContentConnection == null) {
        break missingId;
      }

      id = R.id.wrap_empty_list;
      LinearLayout wrapEmptyList = ViewBindings.findChildViewById(rootView, id);
      if (wrapEmptyList == null) {
        break missingId;
      }

      // The root cast is the last check: a layout whose root is not a ConstraintLayout passes
      // every lookup and then fails here with ClassCastException.
      return new FragmentPromoSearchBinding((ConstraintLayout) rootView, recyclerViewPromo,
          searchPromo, searchWrapper, tryAgain, wrapContentConnection, wrapEmptyList);
    }
    // Only reached by a break, while id still holds the failed lookup; for instance, a layout
    // without try_again yields a message ending in id/try_again.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
