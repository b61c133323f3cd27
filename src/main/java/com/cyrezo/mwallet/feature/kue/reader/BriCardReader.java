package com.cyrezo.mwallet.feature.kue.reader;

import android.app.Activity;

import com.cyrezo.mwallet.feature.kue.cardscan.EMCManager;
import com.cyrezo.mwallet.model.ModelElectronicMoneyCard.CardVendor;

import emoney.card.sdk.bank.ImplementBank;

/**
 * Reads a BRI (Brizzi) card over its IsoDep through the bank's SDK, as the Mandiri reader does;
 * it keeps the card number the bank gave for the card.
 */
public class BriCardReader extends MandiriCardReader {

    private String cardNumber;

    public BriCardReader(Activity activity, EMCManager.CardReaderCallback callback, ImplementBank implementBank) {
        super(activity, callback, implementBank, CardVendor.BRI);
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }
}
