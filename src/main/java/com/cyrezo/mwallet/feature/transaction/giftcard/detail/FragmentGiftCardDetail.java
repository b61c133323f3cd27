/*
 * Shows a received gift card from the parcelable that Companion.create stores under
 * "argument_gift_card". When the view is created, it reads that argument and stops early if it is
 * absent. Otherwise Glide loads the card picture, and the detail's title, balance, header,
 * message, footer with the sender's name, and info fill the text views.
 */
package com.cyrezo.mwallet.feature.transaction.giftcard.detail;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.cyrezo.mwallet.R;
import com.cyrezo.mwallet.core.base.BaseFragment;
import com.cyrezo.mwallet.model.ModelGift;

/**
 * Shows a received gift card: its picture, the bonus balance it carries, the sender's message and
 * the sender, from the "argument_gift_card" argument written by Companion.create.
 */
public class FragmentGiftCardDetail extends BaseFragment {

    /**
     * A static Companion instance gives Java callers FragmentGiftCardDetail.companion.create(...).
     */
    public static final Companion companion = new Companion();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_gift_card_detail;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // requireArguments throws when no arguments were set, so the fragment must be built
        // through create or given a Bundle.
        ModelGift.GiftCardDetail detail = requireArguments().getParcelable("argument_gift_card");
        // With no detail, the views keep whatever the layout shows.
        if (detail == null) {
            return;
        }
        // Glide.with(this) ties the image load to this fragment's lifecycle.
        Glide.with(this).load(detail.getImageCard()).into((ImageView) view.findViewById(R.id.view_gift_card_detail_imageview));
        ((TextView) view.findViewById(R.id.view_gift_card_balance_label_textview)).setText(detail.getTitleBonbal());
        ((TextView) view.findViewById(R.id.view_gift_card_balance_textview)).setText(detail.getAmountBonbal());
        ((TextView) view.findViewById(R.id.view_gift_card_receiver_name_textview)).setText(detail.getHeader());
        ((TextView) view.findViewById(R.id.view_gift_card_message_textview)).setText(detail.getMessageBody());
        ((TextView) view.findViewById(R.id.view_gift_card_sender_name_textview)).setText(detail.getFooter() + "\n" + detail.getSenderName());
        ((TextView) view.findViewById(R.id.view_gift_card_info_textview)).setText(detail.getInfo());
    }

    /**
     * The private constructor leaves the static field as the only instance.
     */
    public static final class Companion {
        private Companion() {
        }

        /**
         * Stores the detail under the key that onViewCreated reads. The two must match, or the
         * card shows nothing.
         */
        public final FragmentGiftCardDetail create(ModelGift.GiftCardDetail detail) {
            FragmentGiftCardDetail fragment = new FragmentGiftCardDetail();
            Bundle arguments = new Bundle();
            arguments.putParcelable("argument_gift_card", detail);
            fragment.setArguments(arguments);
            return fragment;
        }
    }
}
