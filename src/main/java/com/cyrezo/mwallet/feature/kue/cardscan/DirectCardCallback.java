/*
 * Adapts reader callbacks to a CardOperationListener for a plain card read. A detected card goes
 * to onCardRead without a null check, and a reset goes to onCancelled. An error's message, with
 * its code dropped, goes to onBalanceError.
 */
package com.cyrezo.mwallet.feature.kue.cardscan;

import android.nfc.Tag;

import com.cyrezo.mwallet.model.ModelElectronicMoneyCard.ElectronicMoneyCard;

public final class DirectCardCallback implements EMCManager.CardReaderCallback {

	final EMCManager.CardOperationListener listener;

	DirectCardCallback(EMCManager.CardOperationListener listener) { this.listener = listener; }

	@Override
	public void onReset() {
		listener.onCancelled();
	}

	@Override
	public void onCardDetected(ElectronicMoneyCard card, Tag tag) {
		listener.onCardRead(card);
	}

	@Override
	public void onError(String code, String message) {
		listener.onBalanceError(message);
	}

}
