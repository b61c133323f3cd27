/*
 * Adapts reader callbacks for balance updates. A non-null detected card goes to onBalanceUpdated
 * and a null card is dropped silently. Errors go to onCardReadError with the code discarded, and a
 * reset calls an empty default instead of notifying the listener.
 */
package com.cyrezo.mwallet.feature.kue.cardscan;

import android.nfc.Tag;

import com.cyrezo.mwallet.model.ModelElectronicMoneyCard.ElectronicMoneyCard;

public final class NullSafeCardCallback implements EMCManager.CardReaderCallback {

	final EMCManager.CardOperationListener listener;

	NullSafeCardCallback(EMCManager.CardOperationListener listener) { this.listener = listener; }

	@Override
	public void onReset() {
		EMCManager.CardReaderCallback.CardReadCallbackDefaults.onCompleted(this);
	}

	@Override
	public void onCardDetected(ElectronicMoneyCard card, Tag tag) {
		if (card == null) {
			return;
		}
		listener.onBalanceUpdated(card);
	}

	@Override
	public void onError(String code, String message) {
		listener.onCardReadError(message);
	}

}
