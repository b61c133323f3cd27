/*
 * Shows one favorite transaction in a cancelable dialog that does not dim the screen behind it,
 * and reports a repayment or removal choice to a listener. Factory.newInstance stores the
 * transaction and an action string in the arguments, and two Lazy holders read them back on first
 * use. onAttach chooses the listener and onViewCreated fills the image, title and description
 * through findCachedViewById, whose cache onDestroyView empties. Each button handler calls the
 * listener if one is set, then dismisses. onResume reports the screen every time the dialog
 * resumes.
 */
package com.cyrezo.mwallet.feature.favorite;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import butterknife.OnClick;

import com.cyrezo.mwallet.R;
import com.cyrezo.mwallet.controller.ScreenTracker;
import com.cyrezo.mwallet.model.ModelTransaction;

import app.wallet.core.ViewIds;
import wallet.shared.core.ui.base.BaseDialog;
import app.wallet.core.util.image.AvatarImageLoader;
import app.wallet.core.util.extension.FragmentArgs;
import app.wallet.core.util.extension.NullUtils;
import app.wallet.core.util.extension.TitleFormatter;

import kotlin.Lazy;

import java.util.HashMap;

/**
 * Dialog fragment representation for [ModelTransaction.Transaction] detail.
 * <p>
 * Allow repayment [DialogFavoriteDetail.OnActionListener.onRepaymentSelected].
 * Allow removing [ModelTransaction.Transaction] from favorite
 * [DialogFavoriteDetail.OnActionListener.onRemoveFavorite]
 * <p>
 * This Dialog must be created using [DialogFavoriteDetail.Factory.newInstance].
 */
public class DialogFavoriteDetail extends BaseDialog {
    /**
     * Receiver of the two button actions. Each method is given the transaction read from the
     * arguments, so it can be null.
     */
    public interface OnActionListener {
        void onRepaymentSelected(ModelTransaction.Transaction transaction);

        void onRemoveFavorite(ModelTransaction.Transaction transaction);
    }

    /**
     * layoutId is returned by getLayoutId and cancelable by isCancelableDialog, so the base class
     * receives this layout and a cancelable dialog.
     */
    private final int layoutId = R.layout.dialog_favorite_detail;
    private final boolean cancelable = true;

    /**
     * Bound to the "argument_transaction" key that newInstance fills. getFavorite casts its value
     * to a Transaction.
     */
    private final Lazy favoriteDelegate$delegate =
            FragmentArgs.argument(this, "argument_transaction");

    /**
     * Shared Factory instance. The private Factory constructor makes this the only one.
     */
    public static final Factory companion = new Factory();
    /**
     * Set in onAttach and cleared in onDetach. It stays null when the chosen host does not
     * implement OnActionListener.
     */
    private OnActionListener listener;
    /**
     * Keyed by view id. findCachedViewById fills it and clearViewCache empties it.
     */
    private HashMap findViewCache;

    /**
     * Bound to the "argument_action" key that newInstance fills. getAction casts its value to a
     * String.
     */
    private final Lazy actionDelegate$delegate = FragmentArgs.argument(this, "argument_action");

    private final String getAction() {
        return (String) this.actionDelegate$delegate.getValue();
    }

    private final ModelTransaction.Transaction getFavorite() {
        Lazy lazy = this.favoriteDelegate$delegate;
        return (ModelTransaction.Transaction) lazy.getValue();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // With the listener gone, both click handlers skip the callback and only dismiss.
        listener = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        trackScreen();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        Window window;
        // getDialog and its window can be null, so the flag is cleared only when both exist. The
        // view itself still comes from the base class.
        Dialog dialog = getDialog();
        if (null != dialog) {
            if (null != (window = dialog.getWindow())) {
                // Do not dim the content behind the dialog
                window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            }
        }
        return super.onCreateView(inflater, viewGroup, bundle);
    }

    @Override
    public void onAttach(Context context) {
        Object instance;

        super.onAttach(context);
        // The target fragment always wins over the context. For example, a target that does not
        // implement the interface gives a null listener even if the hosting activity does
        // implement it.
        Fragment targetFragment = getTargetFragment();
        if (targetFragment == null) {
            instance = context;
        } else {
            instance = targetFragment;
        }
        if (!(instance instanceof OnActionListener)) {
            instance = null;
        }
        listener = (OnActionListener) instance;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);

        // If the favorite or its data is null, nothing is bound and the views keep their layout
        // defaults.
        ModelTransaction.Transaction favorite = getFavorite();
        if (favorite != null) {
            ModelTransaction.TransactionData transactionData = favorite.getTransactionData();
            if (null != transactionData) {

                String url = transactionData.getImageUrl();
                // The image is loaded only when a URL is present. Otherwise the image view is left
                // as the layout sets it.
                if (url != null) {
                    AvatarImageLoader instance = AvatarImageLoader.INSTANCE;
                    instance.load(
                            (AppCompatImageView) findCachedViewById(ViewIds.view_favorite_icon_imageview),
                            url,
                            requireContext());
                }
                // The title is the formatted action, one space, then the subtitle. A null subtitle
                // becomes "", which leaves the text ending in that space.
                AppCompatTextView iconTextView =
                        (AppCompatTextView) findCachedViewById(ViewIds.view_favorite_title_textview);
                StringBuilder stringBuilder = new StringBuilder();
                String action = getAction();
                stringBuilder.append(action != null
                        ? TitleFormatter.format(
                                action,
                                transactionData.getCategory(),
                                transactionData.getCategoryEN()
                        )
                        : null
                );
                stringBuilder.append(' ');
                stringBuilder.append(NullUtils.orDefault(transactionData.getSubtitle(), ""));
                iconTextView.setText(stringBuilder.toString());
                AppCompatTextView iconDescription = (AppCompatTextView) findCachedViewById(
                        ViewIds.view_favorite_desc_textview
                );

                // A null description shows as an empty string.
                iconDescription.setText(NullUtils.orDefault(transactionData.getDescription(), ""));
            }
        }
    }

    @Override
    public void clearViewCache() {
        // Clears the entries but keeps the map. Before the first lookup, when the map is still
        // null, it does nothing.
        HashMap hashMap = this.findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * Returns null while getView is null, for example before onCreateView or after onDestroyView.
     * A lookup that returns a null view is stored, but a null entry counts as a miss, so the next
     * call searches the view again.
     */
    public View findCachedViewById(int id) {
        if (this.findViewCache == null) {
            this.findViewCache = new HashMap();
        }
        View view = (View) this.findViewCache.get(Integer.valueOf(id));
        if (view == null) {
            view = getView();
            if (view == null) {
                return null;
            }
            view = view.findViewById(id);
            this.findViewCache.put(Integer.valueOf(id), view);
        }
        return view;
    }

    @Override
    protected int getLayoutId() {
        return this.layoutId;
    }

    @Override
    protected boolean isCancelableDialog() {
        return this.cancelable;
    }

    /**
     * Handler for repayment click.
     * <p>
     * Notify listener [DialogFavoriteDetail.OnActionListener.onRepaymentSelected]
     * then close dialog.
     */
    @OnClick(R.id.view_favorite_action_repayment_button)
    protected final void onRepaymentTransactionSelected() {
        // The favorite is passed on even if it is null. The dialog closes whether or not a listener is set.
        OnActionListener onActionListener = this.listener;
        if (onActionListener != null) {
            onActionListener.onRepaymentSelected(getFavorite());
        }
        dismiss();
    }

    /**
     * Handler for remove favorite item.
     * <p>
     * Notify listener [DialogFavoriteDetail.OnActionListener.onRemoveFavorite]
     * then close dialog.
     */
    @OnClick(R.id.view_favorite_action_remove_button)
    protected final void onRemoveTransactionFavorite() {
        // Same order as the repayment handler: notify a listener if there is one, then close.
        OnActionListener onActionListener = this.listener;
        if (onActionListener != null) {
            onActionListener.onRemoveFavorite(getFavorite());
        }
        dismiss();
    }

    /**
     * requireActivity throws if the dialog is not attached. onResume calls this only while the
     * dialog is attached.
     */
    public final void trackScreen() {
        ScreenTracker screenTracker = getScreenTracker();
        FragmentActivity activity = requireActivity();
        screenTracker.trackScreen(activity, "Favorite Repeat Erase");
    }

    public static final class Factory {
        private Factory() {
        }

        /**
         * Create a new [DialogFavoriteDetail] instance.
         *
         * @param fragment    [Fragment] to receive events from [DialogFavoriteDetail.OnActionListener]
         * @param transaction favorite [ModelTransaction.Transaction] to show
         * @param action      [String] action stored in the dialog arguments
         */
        public final DialogFavoriteDetail newInstance(Fragment fragment, ModelTransaction.Transaction transaction, String action) {
            // The argument keys must match the two Lazy holders. Renaming one side leaves that
            // holder reading a missing argument.
            DialogFavoriteDetail dialogFavoriteDetail = new DialogFavoriteDetail();
            // The target fragment set here is what onAttach uses as the listener. Request code 0
            // is not read anywhere in this class.
            dialogFavoriteDetail.setTargetFragment(fragment, 0);
            Bundle bundle = new Bundle();
            bundle.putParcelable("argument_transaction", transaction);
            bundle.putString("argument_action", action);
            dialogFavoriteDetail.setArguments(bundle);
            return dialogFavoriteDetail;
        }
    }
}
