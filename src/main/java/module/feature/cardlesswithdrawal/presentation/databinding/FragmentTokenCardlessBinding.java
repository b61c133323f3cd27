/*
 * Binds the fragment_token_cardless layout's root and twenty-one child views to final fields.
 * Among them are separate success and expired containers, a Lottie animation view, and labels for
 * the token, amount and duration. The inflate overloads inflate the layout and pass the root to
 * bind. bind resolves each view in the order the fields are declared, and only a complete set
 * reaches the private constructor. The first id that cannot be found aborts binding with a
 * NullPointerException that names it.
 */
package module.feature.cardlesswithdrawal.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import module.feature.cardlesswithdrawal.presentation.R;
import module.libraries.widget.label.WidgetLabelBody;
import module.libraries.widget.label.WidgetLabelBodySmall;
import module.libraries.widget.label.WidgetLabelHeadingLarge;
import module.libraries.widget.label.WidgetLabelSubtitle;
import module.libraries.widget.label.WidgetLabelTitle;
import module.libraries.widget.label.WidgetLabelTitleSmall;

public final class FragmentTokenCardlessBinding implements ViewBinding {
  /**
   * The view bind received, cast to ConstraintLayout and returned unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WidgetLabelSubtitle amount;

  @NonNull
  public final WidgetLabelBodySmall amountLabel;

  @NonNull
  public final View backgroundSuccess;

  @NonNull
  public final ConstraintLayout bankInfoBar;

  @NonNull
  public final LinearLayout bankList;

  @NonNull
  public final WidgetLabelBodySmall bankText;

  @NonNull
  public final AppCompatImageView chevronItem;

  @NonNull
  public final WidgetLabelBody descItem;

  @NonNull
  public final WidgetLabelTitleSmall duration;

  @NonNull
  public final ConstraintLayout expiredContent;

  @NonNull
  public final WidgetLabelSubtitle guideTitle;

  @NonNull
  public final ImageView imageAtm;

  @NonNull
  public final ImageView imageExpired;

  @NonNull
  public final ConstraintLayout infoBar;

  /**
   * A LottieAnimationView from the Lottie library rather than a platform widget, so the layout
   * must declare that class under loading_content or bind fails its cast.
   */
  @NonNull
  public final LottieAnimationView loadingContent;

  /**
   * Despite its name, this is typed as a subtitle label, so callers work with it through
   * label-view methods.
   */
  @NonNull
  public final WidgetLabelSubtitle retryButton;

  @NonNull
  public final WidgetLabelBodySmall subtitle;

  @NonNull
  public final ConstraintLayout successContent;

  @NonNull
  public final WidgetLabelTitle title;

  @NonNull
  public final WidgetLabelHeadingLarge token;

  /**
   * Typed only as View, so this field gives callers no widget-specific methods.
   */
  @NonNull
  public final View view;

  private FragmentTokenCardlessBinding(@NonNull ConstraintLayout rootView,
      @NonNull WidgetLabelSubtitle amount, @NonNull WidgetLabelBodySmall amountLabel,
      @NonNull View backgroundSuccess, @NonNull ConstraintLayout bankInfoBar,
      @NonNull LinearLayout bankList, @NonNull WidgetLabelBodySmall bankText,
      @NonNull AppCompatImageView chevronItem, @NonNull WidgetLabelBody descItem,
      @NonNull WidgetLabelTitleSmall duration, @NonNull ConstraintLayout expiredContent,
      @NonNull WidgetLabelSubtitle guideTitle, @NonNull ImageView imageAtm,
      @NonNull ImageView imageExpired, @NonNull ConstraintLayout infoBar,
      @NonNull LottieAnimationView loadingContent, @NonNull WidgetLabelSubtitle retryButton,
      @NonNull WidgetLabelBodySmall subtitle, @NonNull ConstraintLayout successContent,
      @NonNull WidgetLabelTitle title, @NonNull WidgetLabelHeadingLarge token, @NonNull View view) {
    this.rootView = rootView;
    this.amount = amount;
    this.amountLabel = amountLabel;
    this.backgroundSuccess = backgroundSuccess;
    this.bankInfoBar = bankInfoBar;
    this.bankList = bankList;
    this.bankText = bankText;
    this.chevronItem = chevronItem;
    this.descItem = descItem;
    this.duration = duration;
    this.expiredContent = expiredContent;
    this.guideTitle = guideTitle;
    this.imageAtm = imageAtm;
    this.imageExpired = imageExpired;
    this.infoBar = infoBar;
    this.loadingContent = loadingContent;
    this.retryButton = retryButton;
    this.subtitle = subtitle;
    this.successContent = successContent;
    this.title = title;
    this.token = token;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTokenCardlessBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and attachToParent false, which returns a detached
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTokenCardlessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater; parent, when present, only provides layout
    // params, so bind always receives the inflated root itself.
    View root = inflater.inflate(R.layout.fragment_token_cardless, parent, false);
    // A true flag with a null parent throws at addView, so callers asking to attach must pass a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTokenCardlessBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup below either assigns a non-null view or breaks out of this block; only the final
    // return avoids the exception after it.
    missingId: {
      // Setting id before each search keeps the failing id available after a break.
      id = R.id.amount;
      WidgetLabelSubtitle amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.amount_label;
      WidgetLabelBodySmall amountLabel = ViewBindings.findChildViewById(rootView, id);
      if (amountLabel == null) {
        break missingId;
      }

      id = R.id.background_success;
      View backgroundSuccess = ViewBindings.findChildViewById(rootView, id);
      if (backgroundSuccess == null) {
        break missingId;
      }

      id = R.id.bank_info_bar;
      ConstraintLayout bankInfoBar = ViewBindings.findChildViewById(rootView, id);
      if (bankInfoBar == null) {
        break missingId;
      }

      id = R.id.bank_list;
      LinearLayout bankList = ViewBindings.findChildViewById(rootView, id);
      if (bankList == null) {
        break missingId;
      }

      id = R.id.bank_text;
      WidgetLabelBodySmall bankText = ViewBindings.findChildViewById(rootView, id);
      if (bankText == null) {
        break missingId;
      }

      id = R.id.chevron_item;
      AppCompatImageView chevronItem = ViewBindings.findChildViewById(rootView, id);
      if (chevronItem == null) {
        break missingId;
      }

      id = R.id.desc_item;
      WidgetLabelBody descItem = ViewBindings.findChildViewById(rootView, id);
      if (descItem == null) {
        break missingId;
      }

      id = R.id.duration;
      WidgetLabelTitleSmall duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.expired_content;
      ConstraintLayout expiredContent = ViewBindings.findChildViewById(rootView, id);
      if (expiredContent == null) {
        break missingId;
      }

      id = R.id.guide_title;
      WidgetLabelSubtitle guideTitle = ViewBindings.findChildViewById(rootView, id);
      if (guideTitle == null) {
        break missingId;
      }

      id = R.id.image_atm;
      ImageView imageAtm = ViewBindings.findChildViewById(rootView, id);
      if (imageAtm == null) {
        break missingId;
      }

      id = R.id.image_expired;
      ImageView imageExpired = ViewBindings.findChildViewById(rootView, id);
      if (imageExpired == null) {
        break missingId;
      }

      id = R.id.info_bar;
      ConstraintLayout infoBar = ViewBindings.findChildViewById(rootView, id);
      if (infoBar == null) {
        break missingId;
      }

      id = R.id.loading_content;
      // The result is assigned to a LottieAnimationView local, so a loading_content view of any
      // other class throws ClassCastException here rather than returning null.
      LottieAnimationView loadingContent = ViewBindings.findChildViewById(rootView, id);
      if (loadingContent == null) {
        break missingId;
      }

      id = R.id.retry_button;
      WidgetLabelSubtitle retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      id = R.id.subtitle;
      WidgetLabelBodySmall subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.success_content;
      ConstraintLayout successContent = ViewBindings.findChildViewById(rootView, id);
      if (successContent == null) {
        break missingId;
      }

      id = R.id.title;
      WidgetLabelTitle title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The token label is typed WidgetLabelHeadingLarge here, while the create-token item binds
      // its own token id as WidgetLabelHeading1; each binding checks the view against its own
      // declared type.
      id = R.id.token;
      WidgetLabelHeadingLarge token = ViewBindings.findChildViewById(rootView, id);
      if (token == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout root; the arguments follow the constructor's
      // declared order, and reordering them would mis-wire fields of the same type, such as amount
      // and guideTitle.
      return new FragmentTokenCardlessBinding((ConstraintLayout) rootView, amount, amountLabel,
          backgroundSuccess, bankInfoBar, bankList, bankText, chevronItem, descItem, duration,
          expiredContent, guideTitle, imageAtm, imageExpired, infoBar, loadingContent, retryButton,
          subtitle, successContent, title, token, view);
    }
    // Example: if amount_label and token are both missing, amount_label is looked up earlier, so
    // its resource name is the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
