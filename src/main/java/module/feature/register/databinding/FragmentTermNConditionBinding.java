/*
 * Binds the fragment_term_n_condition layout: a next button, a default checkbox, a LinearLayout
 * container, a plain View and a fragment container, all under a ConstraintLayout root. inflate()
 * inflates the layout without letting the inflater attach it, adds it to the parent if asked, then
 * calls bind(). bind() resolves the five children by id in a fixed order. A missing child stops
 * binding with a NullPointerException naming its id, so a returned binding always has every field
 * set.
 */
package module.feature.register.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import module.feature.register.R;
import module.libraries.widget.button.WidgetButtonSolid;
import module.libraries.widget.checkbox.WidgetCheckboxDefault;

public final class FragmentTermNConditionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WidgetButtonSolid btnNextTnc;

  @NonNull
  public final WidgetCheckboxDefault checkboxTnc;

  @NonNull
  public final LinearLayout containerConcent;

  @NonNull
  public final View line;

  @NonNull
  public final FragmentContainerView webviewTnc;

  /**
   * Only bind() calls this, after each argument has passed its null check.
   */
  private FragmentTermNConditionBinding(@NonNull ConstraintLayout rootView,
      @NonNull WidgetButtonSolid btnNextTnc, @NonNull WidgetCheckboxDefault checkboxTnc,
      @NonNull LinearLayout containerConcent, @NonNull View line,
      @NonNull FragmentContainerView webviewTnc) {
    this.rootView = rootView;
    this.btnNextTnc = btnNextTnc;
    this.checkboxTnc = checkboxTnc;
    this.containerConcent = containerConcent;
    this.line = line;
    this.webviewTnc = webviewTnc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root view that bind() was given, which is the inflated layout root.
    return rootView;
  }

  @NonNull
  public static FragmentTermNConditionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, which works only because attachToParent is false and addView is
    // skipped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTermNConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_term_n_condition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTermNConditionBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    // If checkbox_tnc were missing, btn_next_tnc would already have been found, the throw would
    // name checkbox_tnc, and the later lookups would never run.
    missingId: {
      id = R.id.btn_next_tnc;
      WidgetButtonSolid btnNextTnc = ViewBindings.findChildViewById(rootView, id);
      if (btnNextTnc == null) {
        break missingId;
      }

      id = R.id.checkbox_tnc;
      WidgetCheckboxDefault checkboxTnc = ViewBindings.findChildViewById(rootView, id);
      if (checkboxTnc == null) {
        break missingId;
      }

      id = R.id.container_concent;
      LinearLayout containerConcent = ViewBindings.findChildViewById(rootView, id);
      if (containerConcent == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.webview_tnc;
      FragmentContainerView webviewTnc = ViewBindings.findChildViewById(rootView, id);
      if (webviewTnc == null) {
        break missingId;
      }

      // The root is cast rather than looked up because it is the view bind() was given; a root
      // that is not a ConstraintLayout fails with ClassCastException.
      return new FragmentTermNConditionBinding((ConstraintLayout) rootView, btnNextTnc, checkboxTnc,
          containerConcent, line, webviewTnc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
