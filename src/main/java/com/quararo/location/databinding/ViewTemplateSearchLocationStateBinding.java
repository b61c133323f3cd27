/*
 * Gives typed access to the views of the location search layout. inflate builds the view tree
 * without attaching it and passes it to bind, which looks up each required child by id. When every
 * child is found, bind wraps the root as a ConstraintLayout together with the location list and
 * the open-map row. The first id whose lookup finds nothing ends the search, and that id's
 * resource name goes into a NullPointerException, so a layout lacking either child fails when it
 * is bound rather than when a field is later used.
 */
package com.quararo.location.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quararo.location.R;

import module.libraries.widget.component.ui.content.ContentIconTitleDescriptionWithChevron;

/**
 * Binding for view_template_search_location_state: the open-map row above the location list.
 */
public final class ViewTemplateSearchLocationStateBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView collectionLocation;

  @NonNull
  public final ContentIconTitleDescriptionWithChevron openMap;

  private ViewTemplateSearchLocationStateBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView collectionLocation,
      @NonNull ContentIconTitleDescriptionWithChevron openMap) {
    this.rootView = rootView;
    this.collectionLocation = collectionLocation;
    this.openMap = openMap;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTemplateSearchLocationStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTemplateSearchLocationStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets its layout params from it; attaching is done by
    // hand below, so attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.view_template_search_location_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTemplateSearchLocationStateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup so that after a break it still holds the id that failed, which
    // the two lines after the block turn into its resource name.
    missingId: {
      id = R.id.collection_location;
      RecyclerView collectionLocation = ViewBindings.findChildViewById(rootView, id);
      if (collectionLocation == null) {
        break missingId;
      }

      id = R.id.open_map;
      ContentIconTitleDescriptionWithChevron openMap = ViewBindings.findChildViewById(rootView, id);
      if (openMap == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a ConstraintLayout; any other root throws
      // ClassCastException here.
      return new ViewTemplateSearchLocationStateBinding((ConstraintLayout) rootView,
          collectionLocation, openMap);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
