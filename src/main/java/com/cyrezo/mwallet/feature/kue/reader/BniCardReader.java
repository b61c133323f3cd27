package com.cyrezo.mwallet.feature.kue.reader;

import android.app.Activity;
import android.nfc.Tag;

import com.cyrezo.mwallet.feature.kue.cardscan.EMCManager;
import com.cyrezo.mwallet.model.ModelElectronicMoneyCard.CardVendor;
import com.cyrezo.mwallet.model.ModelElectronicMoneyCard.ElectronicMoneyCard;

import id.co.bni.tapcashgo.card.Card;
import id.co.bni.tapcashgo.model.Response;

/**
 * Reads a BNI TapCash card over its IsoDep through the TapCash SDK and tells the callback the
 * card's number and balance, or the SDK's error code.
 */
public class BniCardReader {

    private final Activity activity;
    private EMCManager.CardReaderCallback callback;

    public BniCardReader(Activity activity, EMCManager.CardReaderCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    public void setCallback(EMCManager.CardReaderCallback callback) {
        this.callback = callback;
    }

    public void readCard(Tag tag) {
        read(tag);
    }

    /** The bank's top-up exchange is not made here: the card is read again with what it holds. */
    public void updateBalance(Tag tag) {
        read(tag);
    }

    private void read(Tag tag) {
        EMCManager.CardReaderCallback callback = this.callback;
        if (callback == null) {
            return;
        }
        if (tag == null) {
            callback.onError(null, null);
            return;
        }
        try {
            Response response = Card.dumpTag(tag);
            Response.CardResult result = response.getCardResult();
            if (response.getCardError() != null || result == null || !result.isSuccessfull()) {
                String code = response.getCardError() != null ? response.getCardError().getErrorCode() : null;
                callback.onError(code, code);
                return;
            }
            ElectronicMoneyCard card = new ElectronicMoneyCard(result.getCardNumber(), null, result.getCurrBalance(),
                    System.currentTimeMillis(), CardVendor.BNI, null, null, CardVendor.BNI.name(), null, null);
            callback.onCardDetected(card, tag);
        } catch (Exception e) {
            callback.onError(null, e.getMessage());
        }
    }
}
