/*
 * Binds the holder_braze layout to typed fields. Its RelativeLayout root contains labels, an
 * image, a divider and two nested RelativeLayouts. inflate creates the view tree and hands it to
 * bind, which fetches seven children by id and reuses the root itself as idLHolder; the object
 * holds these references and does nothing else.
 */
package module.feature.home.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import module.feature.home.presentation.R;
import module.libraries.widget.label.WidgetLabelBody;
import module.libraries.widget.label.WidgetLabelTitle;

public final class HolderBrazeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final WidgetLabelBody brazeDateLabel;

  @NonNull
  public final WidgetLabelBody brazeDescLabel;

  @NonNull
  public final AppCompatImageView brazeImageImageview;

  @NonNull
  public final WidgetLabelTitle brazeTitleLabel;

  /**
   * divider is held as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final RelativeLayout idHBraze;

  /**
   * idLHolder and rootView point to the same RelativeLayout, which getRoot also returns.
   */
  @NonNull
  public final RelativeLayout idLHolder;

  @NonNull
  public final RelativeLayout idLImageBraze;

  private HolderBrazeBinding(@NonNull RelativeLayout rootView,
      @NonNull WidgetLabelBody brazeDateLabel, @NonNull WidgetLabelBody brazeDescLabel,
      @NonNull AppCompatImageView brazeImageImageview, @NonNull WidgetLabelTitle brazeTitleLabel,
      @NonNull View divider, @NonNull RelativeLayout idHBraze, @NonNull RelativeLayout idLHolder,
      @NonNull RelativeLayout idLImageBraze) {
    this.rootView = rootView;
    this.brazeDateLabel = brazeDateLabel;
    this.brazeDescLabel = brazeDescLabel;
    this.brazeImageImageview = brazeImageImageview;
    this.brazeTitleLabel = brazeTitleLabel;
    this.divider = divider;
    this.idHBraze = idHBraze;
    this.idLHolder = idLHolder;
    this.idLImageBraze = idLImageBraze;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderBrazeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderBrazeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation passes the parent for layout params but never lets the inflater attach. Attaching
    // happens through addView, which throws NullPointerException if attachToParent is true and
    // parent is null.
    View root = inflater.inflate(R.layout.holder_braze, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderBrazeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      // Lookups go in this fixed order, so when several ids are absent the message names only the
      // earliest. For example, braze_date_label is reported before braze_title_label.
      id = R.id.braze_date_label;
      WidgetLabelBody brazeDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (brazeDateLabel == null) {
        break missingId;
      }

      id = R.id.braze_desc_label;
      WidgetLabelBody brazeDescLabel = ViewBindings.findChildViewById(rootView, id);
      if (brazeDescLabel == null) {
        break missingId;
      }

      id = R.id.braze_image_imageview;
      AppCompatImageView brazeImageImageview = ViewBindings.findChildViewById(rootView, id);
      if (brazeImageImageview == null) {
        break missingId;
      }

      id = R.id.braze_title_label;
      WidgetLabelTitle brazeTitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (brazeTitleLabel == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.id_h_braze;
      RelativeLayout idHBraze = ViewBindings.findChildViewById(rootView, id);
      if (idHBraze == null) {
        break missingId;
      }

      // idLHolder is the root itself, taken by cast rather than looked up, because
      // findChildViewById searches only below the root. A root that is not a RelativeLayout fails
      // here with ClassCastException. id keeps its previous value, which does no harm since no
      // break can come before it is reassigned.
      RelativeLayout idLHolder = (RelativeLayout) rootView;

      id = R.id.id_l_image_braze;
      RelativeLayout idLImageBraze = ViewBindings.findChildViewById(rootView, id);
      if (idLImageBraze == null) {
        break missingId;
      }

      return new HolderBrazeBinding((RelativeLayout) rootView, brazeDateLabel, brazeDescLabel,
          brazeImageImageview, brazeTitleLabel, divider, idHBraze, idLHolder, idLImageBraze);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
