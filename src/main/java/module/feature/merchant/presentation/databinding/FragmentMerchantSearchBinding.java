/*
 * Binds the fragment_merchant_search layout to typed fields: a search field, a SwipeRefreshLayout,
 * a RecyclerView, a plain View, a LinearLayout, and three EmptyStateTemplate panels for location,
 * lost connection and retry. inflate creates the tree, and bind looks up the eight children by id
 * in declaration order. It stops at the first absent child with a NullPointerException that names
 * it. Every public field is therefore non-null on any binding that exists, and getRoot returns the
 * ConstraintLayout root.
 */
package module.feature.merchant.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import module.feature.merchant.presentation.R;
import module.libraries.widget.field.WidgetFieldSearch;
import module.template.collection.state.EmptyStateTemplate;

public final class FragmentMerchantSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EmptyStateTemplate idLLocation;

  @NonNull
  public final EmptyStateTemplate idLLostConnection;

  /**
   * Unlike the three EmptyStateTemplate fields, this is a plain LinearLayout, so it offers only
   * generic layout methods.
   */
  @NonNull
  public final LinearLayout idLNoData;

  @NonNull
  public final EmptyStateTemplate idLRetryData;

  @NonNull
  public final View idLineMerchantSearch;

  @NonNull
  public final RecyclerView idRvMerchantSearch;

  @NonNull
  public final WidgetFieldSearch idSearchMerchant;

  @NonNull
  public final SwipeRefreshLayout idSwipeMerchantSearch;

  private FragmentMerchantSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmptyStateTemplate idLLocation, @NonNull EmptyStateTemplate idLLostConnection,
      @NonNull LinearLayout idLNoData, @NonNull EmptyStateTemplate idLRetryData,
      @NonNull View idLineMerchantSearch, @NonNull RecyclerView idRvMerchantSearch,
      @NonNull WidgetFieldSearch idSearchMerchant,
      @NonNull SwipeRefreshLayout idSwipeMerchantSearch) {
    this.rootView = rootView;
    this.idLLocation = idLLocation;
    this.idLLostConnection = idLLostConnection;
    this.idLNoData = idLNoData;
    this.idLRetryData = idLRetryData;
    this.idLineMerchantSearch = idLineMerchantSearch;
    this.idRvMerchantSearch = idRvMerchantSearch;
    this.idSearchMerchant = idSearchMerchant;
    this.idSwipeMerchantSearch = idSwipeMerchantSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMerchantSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMerchantSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced off here so that bind always sees the full tree first. When attachToParent
    // is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_merchant_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMerchantSearchBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before the lookup, so a break leaves id pointing at the view that
    // failed. For example, if id_l_location is found but id_l_lost_connection is not, the error
    // names id_l_lost_connection and no later id is checked.
    missingId: {
      id = R.id.id_l_location;
      EmptyStateTemplate idLLocation = ViewBindings.findChildViewById(rootView, id);
      if (idLLocation == null) {
        break missingId;
      }

      id = R.id.id_l_lost_connection;
      EmptyStateTemplate idLLostConnection = ViewBindings.findChildViewById(rootView, id);
      if (idLLostConnection == null) {
        break missingId;
      }

      id = R.id.id_l_no_data;
      LinearLayout idLNoData = ViewBindings.findChildViewById(rootView, id);
      if (idLNoData == null) {
        break missingId;
      }

      id = R.id.id_l_retry_data;
      EmptyStateTemplate idLRetryData = ViewBindings.findChildViewById(rootView, id);
      if (idLRetryData == null) {
        break missingId;
      }

      id = R.id.id_line_merchant_search;
      View idLineMerchantSearch = ViewBindings.findChildViewById(rootView, id);
      if (idLineMerchantSearch == null) {
        break missingId;
      }

      id = R.id.id_rv_merchant_search;
      RecyclerView idRvMerchantSearch = ViewBindings.findChildViewById(rootView, id);
      if (idRvMerchantSearch == null) {
        break missingId;
      }

      id = R.id.id_search_merchant;
      WidgetFieldSearch idSearchMerchant = ViewBindings.findChildViewById(rootView, id);
      if (idSearchMerchant == null) {
        break missingId;
      }

      id = R.id.id_swipe_merchant_search;
      // Lookups reach nested descendants as well as direct children, so this view does not need to
      // sit directly under the root.
      SwipeRefreshLayout idSwipeMerchantSearch = ViewBindings.findChildViewById(rootView, id);
      if (idSwipeMerchantSearch == null) {
        break missingId;
      }

      // The cast of rootView to ConstraintLayout happens last, so a root of another type throws
      // ClassCastException only after all eight children were found.
      return new FragmentMerchantSearchBinding((ConstraintLayout) rootView, idLLocation,
          idLLostConnection, idLNoData, idLRetryData, idLineMerchantSearch, idRvMerchantSearch,
          idSearchMerchant, idSwipeMerchantSearch);
    }
    // Runs only after a break, turning the integer id of the failed lookup into its resource name
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
