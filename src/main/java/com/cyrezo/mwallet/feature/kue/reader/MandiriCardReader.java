/*
 * A card is read through ImplementBank over the tag's IsoDep, and each read ends in exactly one
 * callback: onCardDetected with a new ElectronicMoneyCard and the tag, or onError. readCard and
 * updateBalance share the same read. BriCardReader reuses all of it, passing BRI through the
 * package-private constructor.
 */
package com.cyrezo.mwallet.feature.kue.reader;

import android.app.Activity;
import android.nfc.Tag;
import android.nfc.tech.IsoDep;

import com.cyrezo.mwallet.feature.kue.cardscan.EMCManager;
import com.cyrezo.mwallet.model.ModelElectronicMoneyCard.CardVendor;
import com.cyrezo.mwallet.model.ModelElectronicMoneyCard.ElectronicMoneyCard;

import emoney.card.sdk.bank.ImplementBank;

/**
 * Reads a Mandiri e-money card over its IsoDep through the bank's SDK and tells the callback the
 * card's number and balance, or the error.
 */
public class MandiriCardReader {

    final Activity activity;
    final ImplementBank implementBank;
    /**
     * Stamped into each card as its vendor and, by name, as its vendor string; MANDIRI unless a
     * subclass passes another.
     */
    final CardVendor cardVendor;
    /**
     * Not final, so setCallback can replace it; while it is null every read does nothing.
     */
    EMCManager.CardReaderCallback callback;

    public MandiriCardReader(Activity activity, EMCManager.CardReaderCallback callback, ImplementBank implementBank) {
        this(activity, callback, implementBank, CardVendor.MANDIRI);
    }

    /**
     * Package-private so a reader in this package, such as BriCardReader, can choose the vendor.
     */
    MandiriCardReader(Activity activity, EMCManager.CardReaderCallback callback, ImplementBank implementBank, CardVendor cardVendor) {
        this.activity = activity;
        this.callback = callback;
        this.implementBank = implementBank;
        this.cardVendor = cardVendor;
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

    void read(Tag tag) {
        // Read into a local once, so the null check and the report below use the same callback
        // even if setCallback runs meanwhile.
        EMCManager.CardReaderCallback callback = this.callback;
        if (callback == null) {
            return;
        }
        // A null tag, or one without IsoDep (IsoDep.get then returns null), ends in onError with
        // both values null.
        IsoDep isoDep = tag != null ? IsoDep.get(tag) : null;
        if (isoDep == null) {
            callback.onError(null, null);
            return;
        }
        // Both SDK calls talk to the card; an exception from either reports onError and no card.
        try {
            String cardNumber = implementBank.getCardNumber(isoDep);
            long balance = implementBank.getBalance(isoDep);
            // The balance is stored as its decimal string, so 150000 becomes "150000"; the read
            // time is stamped from the system clock.
            ElectronicMoneyCard card = new ElectronicMoneyCard(cardNumber, null, String.valueOf(balance),
                    System.currentTimeMillis(), cardVendor, null, null, cardVendor.name(), null, null);
            callback.onCardDetected(card, tag);
        } catch (Exception e) {
            // No error code is known here, so only the exception's message is passed on.
            callback.onError(null, e.getMessage());
        }
    }
}
