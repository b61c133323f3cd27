/*
 * Connects three views in the given layout root to handlers on the activity. The constructor finds
 * each view, stores it, and attaches a listener that calls one target method: two click listeners
 * and one editor-action listener on the search text field. unbind removes those listeners and
 * drops every reference, and it may run only once per binding.
 */
package com.cyrezo.mwallet.feature.content;

import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrezo.mwallet.R;

public class ActivityContentCollection_ViewBinding implements Unbinder {
  private ActivityContentCollection target;

  private View clearButton;

  private View searchFieldContainer;

  private View searchFieldEditText;

  public ActivityContentCollection_ViewBinding(final ActivityContentCollection target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, with a message naming the handler, when source has no view with
    // this id, so binding fails at once on a layout that lacks any of the three ids.
    view = Utils.findRequiredView(source, R.id.view_toolbar_filter_action_clear_button, "method 'onSearchFieldSelected'");
    clearButton = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive before the current one has been
    // handled, so a rapid double tap reaches onSearchFieldSelected once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSearchFieldSelected();
      }
    });
    view = Utils.findRequiredView(source, R.id.view_toolbar_filter_search_field_container, "method 'onSearchContainerPressed'");
    searchFieldContainer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSearchContainerPressed();
      }
    });
    view = Utils.findRequiredView(source, R.id.view_toolbar_filter_search_field_edittext, "method 'onSearchFieldReadyToQuery'");
    searchFieldEditText = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        // The handler's boolean is the listener's result, which tells the text view whether the
        // action was consumed. actionId and event are not passed on, so every editor action,
        // whatever key sent it, reaches this one handler.
        return target.onSearchFieldReadyToQuery();
      }
    });
  }

  @Override
  public void unbind() {
    // target is nulled on the first call, so a second unbind throws here instead of doing nothing.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    target = null;

    // Listeners are detached before the references are cleared, so views that outlive the binding
    // no longer hold the target through the anonymous listeners.
    clearButton.setOnClickListener(null);
    clearButton = null;
    searchFieldContainer.setOnClickListener(null);
    searchFieldContainer = null;
    ((TextView) searchFieldEditText).setOnEditorActionListener(null);
    searchFieldEditText = null;
  }
}
