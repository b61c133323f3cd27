/*
 * Shows a suspended-account screen. Its main button opens the FAQ/help dialog, and a back press is
 * reported to a host through Callback. newInstance stores a Boolean under argument_payload, and
 * the constructor binds a lazy reader to that key. onBackPressed reads the value and calls
 * onAccountUnlocked when it is true, or onAccountLocked otherwise. The host is found in onAttach
 * and released in onDetach, so callbacks only reach it between those two points.
 */
package com.cyrezo.mwallet.feature.starting;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import butterknife.OnClick;

import com.cyrezo.mwallet.R;
import com.cyrezo.mwallet.feature.help.DialogFaqHelper;

import wallet.shared.core.ui.base.BaseDialog;
import com.cyrezo.mwallet.core.base.BaseFragment;
import app.wallet.core.util.extension.FragmentArgs;

import kotlin.Lazy;
import kotlin.TuplesKt;

import java.util.HashMap;

public class FragmentSuspendedAccount extends BaseFragment {
    private final int layoutId = R.layout.fragment_suspended_account;
    private Callback callback;
    private HashMap viewCache;
    /**
     * Delegate from FragmentArgs.argument, keyed by argument_payload. It is read only through
     * isFromMsisdn(), so the value is fetched when first needed rather than at construction.
     */
    private final Lazy isFromMsisdn$delegate;
    public static final FragmentSuspendedAccount.Companion Companion = new FragmentSuspendedAccount.Companion();

    private final boolean hasCloseButton = false;

    private final Boolean isFromMsisdn() {
        Lazy delegate = this.isFromMsisdn$delegate;
        return (Boolean) delegate.getValue();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.clearViewCache();
    }

    @Override
    public void onDetach() {
        this.callback = null;
        super.onDetach();
    }

    @Override
    public void clearViewCache() {
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The callback host is the linked fragment, or else the activity
        Object host = this.getTargetFragment();
        // A linked target fragment takes priority. The activity is used only when no target
        // fragment is set.
        if (host == null) {
            host = this.getActivity();
        }

        // A host that does not implement Callback leaves callback null. Each callback call in this
        // class checks for null, so it then does nothing.
        this.callback = (Callback) (!(host instanceof Callback) ? null : host);
    }

    @Override
    protected boolean hasCloseButtonEnabled() {
        return this.hasCloseButton;
    }

    @Override
    protected int getLayoutId() {
        return this.layoutId;
    }

    @OnClick({2131297757})
    protected final void onClickedMainButton() {
        // The dialog is built with this fragment, a screen label and an action key, then shown on
        // the activity's fragment manager. If the fragment has no activity, nothing is shown.
        BaseDialog dialog = DialogFaqHelper.Companion.newInstance(this, "Fragment Suspended Account", "action_pin_reset_ussd");
        FragmentActivity activity = this.getActivity();
        if (activity != null) {
            FragmentManager manager = activity.getSupportFragmentManager();
            if (manager != null) {
                dialog.show(manager, "Dialog Faq And Helper");
            }
        }

    }

    @Override
    public boolean onBackPressed() {
        FragmentSuspendedAccount.Callback listener;
        // Boolean.TRUE.equals treats a null argument as false, so a missing argument takes the
        // locked path. For example, newInstance(true) leads to onAccountUnlocked, and
        // newInstance(false) leads to onAccountLocked.
        if (Boolean.TRUE.equals(this.isFromMsisdn())) {
            listener = this.callback;
            if (listener != null) {
                listener.onAccountUnlocked();
            }
        } else {
            listener = this.callback;
            if (listener != null) {
                listener.onAccountLocked();
            }
        }

        // Always reports the back press as handled, even when no callback is attached.
        return true;
    }

    public interface Callback {
        void onAccountUnlocked();

        void onAccountLocked();
    }


    public static final class Companion {

        private Companion() {
        }

        public final FragmentSuspendedAccount newInstance(boolean isFromMsisdn) {
            FragmentSuspendedAccount account = new FragmentSuspendedAccount();
            // This key must match the one the constructor's delegate reads, or isFromMsisdn will
            // not see this value.
            FragmentArgs.withArguments(account, TuplesKt.to("argument_payload", Boolean.valueOf(isFromMsisdn)));
            account.setTargetFragment(account.getTargetFragment(), 0);
            return account;
        }
    }

    public FragmentSuspendedAccount() {
        this.isFromMsisdn$delegate = FragmentArgs.argument(this, "argument_payload");
    }

}
