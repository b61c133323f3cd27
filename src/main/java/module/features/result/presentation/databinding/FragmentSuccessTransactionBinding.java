/*
 * Binds the views of the fragment_success_transaction layout, whose root is a CoordinatorLayout,
 * to twenty typed fields. Callers either inflate the layout through one of the two inflate
 * overloads or pass an existing tree to bind. Both routes end in bind, which looks up every child
 * in a fixed order and stops at the first one absent. Only when all twenty are found does the
 * private constructor run, so a live instance always carries a complete set of non-null references
 * tied to a single view tree. The class holds no other state and changes none of the views.
 */
package module.features.result.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import module.features.keypair.view.FormKeyValueView;
import module.features.result.presentation.R;
import module.libraries.widget.label.WidgetLabelBodySmall;
import module.libraries.widget.label.WidgetLabelHeading;
import module.libraries.widget.label.WidgetLabelHeadingXlarge;
import module.libraries.widget.label.WidgetLabelTitle;
import module.libraries.widget.label.WidgetLabelTitleSmall;

/**
 * Instances hold references only; configuring, showing or hiding these views is left to the code
 * that holds the binding.
 */
public final class FragmentSuccessTransactionBinding implements ViewBinding {
  /**
   * Typed as CoordinatorLayout so getRoot can return that type; bind casts the incoming root to
   * it.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout dialogTransactionNoteContainer;

  /**
   * A Guideline is a ConstraintLayout positioning helper, yet bind still demands it. Removing it
   * from the layout makes binding throw even if nothing reads this field.
   */
  @NonNull
  public final Guideline guideline4;

  /**
   * Its declared type is FormKeyValueView, not a RecyclerView, so code that treats the rv prefix
   * as a list widget would not compile against it.
   */
  @NonNull
  public final FormKeyValueView rvBillBuilder;

  @NonNull
  public final WidgetLabelTitle viewConfirmationTitleTextview;

  @NonNull
  public final AppCompatImageButton viewLanguagePickerPanelDragImagebutton;

  @NonNull
  public final WidgetLabelBodySmall viewSupportReviewDescTextview11;

  @NonNull
  public final AppCompatImageButton viewTransactionActionCloseImagebutton;

  @NonNull
  public final WidgetLabelHeading viewTransactionForeignNominalTextview;

  /**
   * Holds a LottieAnimationView; playback is driven through that library's API by whoever holds
   * the binding.
   */
  @NonNull
  public final LottieAnimationView viewTransactionKueActionUpdate;

  /**
   * Four FloatingActionButton fields (detail, help, save, share) sit beside a done control. That
   * control is split into an AppCompatImageView, a FrameLayout and a label, each bound as its own
   * field.
   */
  @NonNull
  public final FloatingActionButton viewTransactionNoteActionDetailButton;

  @NonNull
  public final AppCompatImageView viewTransactionNoteActionDoneButton;

  @NonNull
  public final FrameLayout viewTransactionNoteActionDoneContainer;

  @NonNull
  public final WidgetLabelBodySmall viewTransactionNoteActionDoneLabel;

  @NonNull
  public final FloatingActionButton viewTransactionNoteActionHelpButton;

  @NonNull
  public final FloatingActionButton viewTransactionNoteActionSaveButton;

  @NonNull
  public final FloatingActionButton viewTransactionNoteActionShareButton;

  @NonNull
  public final WidgetLabelTitleSmall viewTransactionPendingDateTextview;

  @NonNull
  public final WidgetLabelHeadingXlarge viewTransactionPendingNominalTextview;

  @NonNull
  public final WidgetLabelTitleSmall viewTransactionPendingReceiverTextview;

  /**
   * Holds a PlayerView, which only shows what a player attached to it renders; attaching one
   * happens outside this class.
   */
  @NonNull
  public final PlayerView viewTransactionPendingVideoview;

  /**
   * Private and reached only from bind. Argument order must match what bind passes, because
   * several parameters share a type: four FloatingActionButton, two AppCompatImageButton, two
   * WidgetLabelTitleSmall and two WidgetLabelBodySmall. A swap among them would still compile.
   */
  private FragmentSuccessTransactionBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout dialogTransactionNoteContainer, @NonNull Guideline guideline4,
      @NonNull FormKeyValueView rvBillBuilder,
      @NonNull WidgetLabelTitle viewConfirmationTitleTextview,
      @NonNull AppCompatImageButton viewLanguagePickerPanelDragImagebutton,
      @NonNull WidgetLabelBodySmall viewSupportReviewDescTextview11,
      @NonNull AppCompatImageButton viewTransactionActionCloseImagebutton,
      @NonNull WidgetLabelHeading viewTransactionForeignNominalTextview,
      @NonNull LottieAnimationView viewTransactionKueActionUpdate,
      @NonNull FloatingActionButton viewTransactionNoteActionDetailButton,
      @NonNull AppCompatImageView viewTransactionNoteActionDoneButton,
      @NonNull FrameLayout viewTransactionNoteActionDoneContainer,
      @NonNull WidgetLabelBodySmall viewTransactionNoteActionDoneLabel,
      @NonNull FloatingActionButton viewTransactionNoteActionHelpButton,
      @NonNull FloatingActionButton viewTransactionNoteActionSaveButton,
      @NonNull FloatingActionButton viewTransactionNoteActionShareButton,
      @NonNull WidgetLabelTitleSmall viewTransactionPendingDateTextview,
      @NonNull WidgetLabelHeadingXlarge viewTransactionPendingNominalTextview,
      @NonNull WidgetLabelTitleSmall viewTransactionPendingReceiverTextview,
      @NonNull PlayerView viewTransactionPendingVideoview) {
    this.rootView = rootView;
    this.dialogTransactionNoteContainer = dialogTransactionNoteContainer;
    this.guideline4 = guideline4;
    this.rvBillBuilder = rvBillBuilder;
    this.viewConfirmationTitleTextview = viewConfirmationTitleTextview;
    this.viewLanguagePickerPanelDragImagebutton = viewLanguagePickerPanelDragImagebutton;
    this.viewSupportReviewDescTextview11 = viewSupportReviewDescTextview11;
    this.viewTransactionActionCloseImagebutton = viewTransactionActionCloseImagebutton;
    this.viewTransactionForeignNominalTextview = viewTransactionForeignNominalTextview;
    this.viewTransactionKueActionUpdate = viewTransactionKueActionUpdate;
    this.viewTransactionNoteActionDetailButton = viewTransactionNoteActionDetailButton;
    this.viewTransactionNoteActionDoneButton = viewTransactionNoteActionDoneButton;
    this.viewTransactionNoteActionDoneContainer = viewTransactionNoteActionDoneContainer;
    this.viewTransactionNoteActionDoneLabel = viewTransactionNoteActionDoneLabel;
    this.viewTransactionNoteActionHelpButton = viewTransactionNoteActionHelpButton;
    this.viewTransactionNoteActionSaveButton = viewTransactionNoteActionSaveButton;
    this.viewTransactionNoteActionShareButton = viewTransactionNoteActionShareButton;
    this.viewTransactionPendingDateTextview = viewTransactionPendingDateTextview;
    this.viewTransactionPendingNominalTextview = viewTransactionPendingNominalTextview;
    this.viewTransactionPendingReceiverTextview = viewTransactionPendingReceiverTextview;
    this.viewTransactionPendingVideoview = viewTransactionPendingVideoview;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the stored root typed as CoordinatorLayout, the type this binding narrows getRoot
    // to.
    return rootView;
  }

  @NonNull
  public static FragmentSuccessTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the returned root unattached and without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSuccessTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the call returns the inflated root. Attaching, if
    // asked, is a separate addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_success_transaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is added to parent before bind runs, so if bind throws, the incomplete tree stays
    // in parent.
    return bind(root);
  }

  @NonNull
  public static FragmentSuccessTransactionBinding bind(@NonNull View rootView) {
    // Every child view is required; the first one missing is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this block with id set to the failing resource, skipping
    // the constructor call. The checks run in field order, which decides the report when several
    // views are missing. If the help and save buttons are both absent, id ends as
    // R.id.view_transaction_note_action_help_button because that lookup comes first.
    missingId: {
      id = R.id.dialog_transaction_note_container;
      // findChildViewById searches beneath rootView, not rootView itself, and its generic result
      // is cast on assignment. A different view class under this id raises ClassCastException
      // before the null check is reached.
      ConstraintLayout dialogTransactionNoteContainer = ViewBindings.findChildViewById(rootView, id);
      if (dialogTransactionNoteContainer == null) {
        break missingId;
      }

      id = R.id.guideline4;
      Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.rv_bill_builder;
      FormKeyValueView rvBillBuilder = ViewBindings.findChildViewById(rootView, id);
      if (rvBillBuilder == null) {
        break missingId;
      }

      id = R.id.view_confirmation_title_textview;
      WidgetLabelTitle viewConfirmationTitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (viewConfirmationTitleTextview == null) {
        break missingId;
      }

      id = R.id.view_language_picker_panel_drag_imagebutton;
      AppCompatImageButton viewLanguagePickerPanelDragImagebutton = ViewBindings.findChildViewById(rootView, id);
      if (viewLanguagePickerPanelDragImagebutton == null) {
        break missingId;
      }

      id = R.id.view_support_review_desc_textview11;
      WidgetLabelBodySmall viewSupportReviewDescTextview11 = ViewBindings.findChildViewById(rootView, id);
      if (viewSupportReviewDescTextview11 == null) {
        break missingId;
      }

      id = R.id.view_transaction_action_close_imagebutton;
      AppCompatImageButton viewTransactionActionCloseImagebutton = ViewBindings.findChildViewById(rootView, id);
      if (viewTransactionActionCloseImagebutton == null) {
        break missingId;
      }

      id = R.id.view_transaction_foreign_nominal_textview;
      WidgetLabelHeading viewTransactionForeignNominalTextview = ViewBindings.findChildViewById(rootView, id);
      if (viewTransactionForeignNominalTextview == null) {
        break missingId;
      }

      id = R.id.view_transaction_kue_action_update;
      LottieAnimationView viewTransactionKueActionUpdate = ViewBindings.findChildViewById(rootView, id);
      if (viewTransactionKueActionUpdate == null) {
        break missingId;
      }

      id = R.id.view_transaction_note_action_detail_button;
      FloatingActionButton viewTransactionNoteActionDetailButton = ViewBindings.findChildViewById(rootView, id);
      if (viewTransactionNoteActionDetailButton == null) {
        break missingId;
      }

      id = R.id.view_transaction_note_action_done_button;
      AppCompatImageView viewTransactionNoteActionDoneButton = ViewBindings.findChildViewById(rootView, id);
      if (viewTransactionNoteActionDoneButton == null) {
        break missingId;
      }

      id = R.id.view_transaction_note_action_done_container;
      FrameLayout viewTransactionNoteActionDoneContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewTransactionNoteActionDoneContainer == null) {
        break missingId;
      }

      id = R.id.view_transaction_note_action_done_label;
      WidgetLabelBodySmall viewTransactionNoteActionDoneLabel = ViewBindings.findChildViewById(rootView, id);
      if (viewTransactionNoteActionDoneLabel == null) {
        break missingId;
      }

      id = R.id.view_transaction_note_action_help_button;
      FloatingActionButton viewTransactionNoteActionHelpButton = ViewBindings.findChildViewById(rootView, id);
      if (viewTransactionNoteActionHelpButton == null) {
        break missingId;
      }

      id = R.id.view_transaction_note_action_save_button;
      FloatingActionButton viewTransactionNoteActionSaveButton = ViewBindings.findChildViewById(rootView, id);
      if (viewTransactionNoteActionSaveButton == null) {
        break missingId;
      }

      id = R.id.view_transaction_note_action_share_button;
      FloatingActionButton viewTransactionNoteActionShareButton = ViewBindings.findChildViewById(rootView, id);
      if (viewTransactionNoteActionShareButton == null) {
        break missingId;
      }

      id = R.id.view_transaction_pending_date_textview;
      WidgetLabelTitleSmall viewTransactionPendingDateTextview = ViewBindings.findChildViewById(rootView, id);
      if (viewTransactionPendingDateTextview == null) {
        break missingId;
      }

      id = R.id.view_transaction_pending_nominal_textview;
      WidgetLabelHeadingXlarge viewTransactionPendingNominalTextview = ViewBindings.findChildViewById(rootView, id);
      if (viewTransactionPendingNominalTextview == null) {
        break missingId;
      }

      id = R.id.view_transaction_pending_receiver_textview;
      WidgetLabelTitleSmall viewTransactionPendingReceiverTextview = ViewBindings.findChildViewById(rootView, id);
      if (viewTransactionPendingReceiverTextview == null) {
        break missingId;
      }

      id = R.id.view_transaction_pending_videoview;
      // This is the last lookup; reaching the next statement means all twenty views were found.
      PlayerView viewTransactionPendingVideoview = ViewBindings.findChildViewById(rootView, id);
      if (viewTransactionPendingVideoview == null) {
        break missingId;
      }

      // The cast of rootView to CoordinatorLayout happens only after every child is found. So if
      // the root has the wrong type and a child is also missing, the missing id is reported first.
      return new FragmentSuccessTransactionBinding((CoordinatorLayout) rootView,
          dialogTransactionNoteContainer, guideline4, rvBillBuilder, viewConfirmationTitleTextview,
          viewLanguagePickerPanelDragImagebutton, viewSupportReviewDescTextview11,
          viewTransactionActionCloseImagebutton, viewTransactionForeignNominalTextview,
          viewTransactionKueActionUpdate, viewTransactionNoteActionDetailButton,
          viewTransactionNoteActionDoneButton, viewTransactionNoteActionDoneContainer,
          viewTransactionNoteActionDoneLabel, viewTransactionNoteActionHelpButton,
          viewTransactionNoteActionSaveButton, viewTransactionNoteActionShareButton,
          viewTransactionPendingDateTextview, viewTransactionPendingNominalTextview,
          viewTransactionPendingReceiverTextview, viewTransactionPendingVideoview);
    }
    // id still holds the failed lookup. getResourceName returns it in package:type/entry form,
    // ending in id/view_transaction_note_action_help_button for the case above.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers of bind and inflate are not forced to catch
    // it; here it signals the absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
