/*
 * Binds the views of the fragment_p2p_bank_input_number layout: a bank row with image, name and
 * change text, a free-text field for the account number, a neutral info box, a solid next button
 * and a divider. inflate builds the tree from the layout resource and passes its root to bind.
 * bind resolves eight views by ID one after another and builds the holder only when all of them
 * are found. An absent view ends binding with an exception rather than a partly filled object, so
 * every public field is non-null once construction succeeds.
 */
package module.features.p2p.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import module.features.p2p.presentation.R;
import module.libraries.widget.button.WidgetButtonSolid;
import module.libraries.widget.field.WidgetFieldFreeText;
import module.libraries.widget.info.WidgetInfoNeutral;

public final class FragmentP2pBankInputNumberBinding implements ViewBinding {

    /**
     * Only bind assigns this, by casting its argument. A layout whose top element is not a
     * ConstraintLayout fails there with ClassCastException.
     */
    private final ConstraintLayout rootView;

    @NonNull
    public final WidgetButtonSolid buttonNext;

    @NonNull
    public final AppCompatImageView imgBank;

    @NonNull
    public final WidgetInfoNeutral infoBoxLimitTransfer;

    @NonNull
    public final WidgetFieldFreeText inputAccountBankNumber;

    @NonNull
    public final ConstraintLayout menuBank;

    @NonNull
    public final AppCompatTextView textBankName;

    @NonNull
    public final AppCompatTextView textChange;

    @NonNull
    public final View viewTransactionCollectionDivider;

    private FragmentP2pBankInputNumberBinding(@NonNull ConstraintLayout rootView, @NonNull WidgetButtonSolid buttonNext, @NonNull AppCompatImageView imgBank, @NonNull WidgetInfoNeutral infoBoxLimitTransfer, @NonNull WidgetFieldFreeText inputAccountBankNumber, @NonNull ConstraintLayout menuBank, @NonNull AppCompatTextView textBankName, @NonNull AppCompatTextView textChange, @NonNull View viewTransactionCollectionDivider) {
        this.rootView = rootView;
        this.buttonNext = buttonNext;
        this.imgBank = imgBank;
        this.infoBoxLimitTransfer = infoBoxLimitTransfer;
        this.inputAccountBankNumber = inputAccountBankNumber;
        this.menuBank = menuBank;
        this.textBankName = textBankName;
        this.textChange = textChange;
        this.viewTransactionCollectionDivider = viewTransactionCollectionDivider;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentP2pBankInputNumberBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form with no parent, so the inflated root has no container layout parameters
        // and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentP2pBankInputNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches directly. When attachToParent is true the root is added with
        // addView afterwards, which keeps bind's argument the layout root rather than the parent.
        View root = inflater.inflate(R.layout.fragment_p2p_bank_input_number, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentP2pBankInputNumberBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets each failed lookup jump straight to the error code below while id
        // keeps the ID that failed. Success leaves the method by the return inside the block, so
        // the code after it runs only on failure.
        missingId: {
            id = R.id.button_next;
            WidgetButtonSolid buttonNext = ViewBindings.findChildViewById(rootView, id);
            if (buttonNext == null) {
                break missingId;
            }

            id = R.id.img_bank;
            AppCompatImageView imgBank = ViewBindings.findChildViewById(rootView, id);
            if (imgBank == null) {
                break missingId;
            }

            id = R.id.info_box_limit_transfer;
            WidgetInfoNeutral infoBoxLimitTransfer = ViewBindings.findChildViewById(rootView, id);
            if (infoBoxLimitTransfer == null) {
                break missingId;
            }

            id = R.id.input_account_bank_number;
            WidgetFieldFreeText inputAccountBankNumber = ViewBindings.findChildViewById(rootView, id);
            if (inputAccountBankNumber == null) {
                break missingId;
            }

            id = R.id.menu_bank;
            ConstraintLayout menuBank = ViewBindings.findChildViewById(rootView, id);
            if (menuBank == null) {
                break missingId;
            }

            id = R.id.text_bank_name;
            AppCompatTextView textBankName = ViewBindings.findChildViewById(rootView, id);
            if (textBankName == null) {
                break missingId;
            }

            id = R.id.text_change;
            AppCompatTextView textChange = ViewBindings.findChildViewById(rootView, id);
            if (textChange == null) {
                break missingId;
            }

            id = R.id.view_transaction_collection_divider;
            View viewTransactionCollectionDivider = ViewBindings.findChildViewById(rootView, id);
            if (viewTransactionCollectionDivider == null) {
                break missingId;
            }

            // Argument order must match the private constructor's parameters. Several share a type
            // (two AppCompatTextView, two ConstraintLayout), so swapping textBankName and
            // textChange would still compile but bind the wrong views.
            return new FragmentP2pBankInputNumberBinding((ConstraintLayout) rootView, buttonNext,
                    imgBank, infoBoxLimitTransfer, inputAccountBankNumber, menuBank, textBankName,
                    textChange, viewTransactionCollectionDivider);
        }
        // Example: if button_next, img_bank and info_box_limit_transfer resolve but
        // input_account_bank_number does not, id equals R.id.input_account_bank_number here. The
        // message then ends with its resource name, whether or not the later views exist.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
