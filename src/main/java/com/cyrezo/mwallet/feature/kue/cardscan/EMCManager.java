/*
 * Routes NFC card reads and balance updates to one of three bank-specific readers, chosen by the
 * vendor fixed at construction. Each public call wraps the caller's CardOperationListener in a
 * fresh adapter, installs it on the chosen reader, then starts the reader, so results come back
 * through that adapter. Plain reads use DirectCardCallback and balance updates use
 * NullSafeCardCallback, and the two map reader events onto different listener methods. The readers
 * are shared across calls, so each call replaces the callback left by the previous one.
 */
package com.cyrezo.mwallet.feature.kue.cardscan;

import android.app.Activity;
import android.nfc.Tag;

import androidx.lifecycle.LifecycleObserver;

import com.cyrezo.mwallet.feature.kue.reader.BniCardReader;
import com.cyrezo.mwallet.feature.kue.reader.BriCardReader;
import com.cyrezo.mwallet.feature.kue.reader.MandiriCardReader;
import com.cyrezo.mwallet.model.ModelElectronicMoneyCard;
import com.cyrezo.mwallet.model.ModelElectronicMoneyCard.ElectronicMoneyCard;

import emoney.card.sdk.bank.ImplementBank;

public class EMCManager implements LifecycleObserver {

	private final Activity activity;
	private final ModelElectronicMoneyCard.CardVendor cardVendor;

	private BriCardReader briCardHandler;
	private BniCardReader bniCardHandler;
	private MandiriCardReader mandiriCardHandler;
	private String cardNumber;

	/**
	 * All three readers are built up front with a null callback, whatever the vendor, and then
	 * reused. A scan or update must set a callback before the reader reports anything.
	 */
	public EMCManager(Activity activity, ModelElectronicMoneyCard.CardVendor cardVendor, ImplementBank implementBank) {
		this.activity = activity;
		this.cardVendor = cardVendor;

		briCardHandler = new BriCardReader(this.activity, null,implementBank);
		bniCardHandler = new BniCardReader(this.activity, null);
		mandiriCardHandler = new MandiriCardReader(this.activity, null,implementBank);
	}

	public final String getCardNumber() {
		return cardNumber;
	}

	/**
	 * Dispatches on the vendor. For OTHER no reader runs and the listener gets
	 * onBalanceError(null) at once, even though this is a read rather than a balance update.
	 */
	public final void scanCard(Tag card, CardOperationListener listener) {
		switch (cardVendor) {
			case MANDIRI:
				scanMandiri(card, listener);
				break;
			case BRI:
				scanBri(card, listener);
				break;
			case BNI:
				scanBni(card, listener);
				break;
			case OTHER:
				listener.onBalanceError(null);
				break;
		}
	}

	/**
	 * Stores the number here and passes it only to the BRI reader; the Mandiri and BNI readers
	 * never receive it from this class.
	 */
	public final void setCardNumber(String cardNumber) {
		this.cardNumber = cardNumber;
		briCardHandler.setCardNumber(cardNumber);
	}

	/**
	 * Same dispatch as scanCard, but results arrive through NullSafeCardCallback. A successful
	 * update reaches onBalanceUpdated and reader errors reach onCardReadError.
	 */
	public final void updateBalance(Tag card, CardOperationListener listener) {
		switch (cardVendor) {
			case MANDIRI:
				updateMandiri(card, listener);
				break;
			case BRI:
				updateBri(card, listener);
				break;
			case BNI:
				updateBni(card, listener);
				break;
			case OTHER:
				listener.onBalanceError(null);
				break;
		}
	}

	/**
	 * The callback is installed before readCard so that the reader's results go to this call's
	 * listener rather than to an earlier one.
	 */
	private void scanBni(Tag card, CardOperationListener listener) {
		BniCardReader reader = bniCardHandler;
		reader.setCallback(directCallback(listener));
		reader.readCard(card);
	}

	private void scanBri(Tag card, CardOperationListener listener) {
		BriCardReader reader = briCardHandler;
		reader.setCallback(directCallback(listener));
		reader.readCard(card);
	}

	private void scanMandiri(Tag card, CardOperationListener listener) {
		MandiriCardReader reader = mandiriCardHandler;
		reader.setCallback(directCallback(listener));
		reader.readCard(card);
	}

	private void updateBni(Tag card, CardOperationListener listener) {
		BniCardReader reader = bniCardHandler;
		reader.setCallback(nullSafeCallback(listener));
		reader.updateBalance(card);
	}

	private void updateBri(Tag card, CardOperationListener listener) {
		BriCardReader reader = briCardHandler;
		reader.setCallback(nullSafeCallback(listener));
		reader.updateBalance(card);
	}

	private void updateMandiri(Tag card, CardOperationListener listener) {
		MandiriCardReader reader = mandiriCardHandler;
		reader.setCallback(nullSafeCallback(listener));
		reader.updateBalance(card);
	}

	private DirectCardCallback directCallback(CardOperationListener listener) {
		return new DirectCardCallback(listener);
	}

	private NullSafeCardCallback nullSafeCallback(CardOperationListener listener) {
		return new NullSafeCardCallback(listener);
	}

	// region enum/inner classes

	public enum ScanMode {
		CARD_INFO, UPDATE_BALANCE
	}

	/**
	 * Events a reader reports; the two adapters in this package translate them into
	 * CardOperationListener calls.
	 */
	public interface CardReaderCallback {

		void onCardDetected(ElectronicMoneyCard card, Tag tag);

		void onError(String code, String message);

		void onReset();

		final class CardReadCallbackDefaults {

			public static void onCompleted(CardReaderCallback callback) {

			}

		}

	}

	/**
	 * Results delivered to callers of scanCard and updateBalance.
	 */
	public interface CardOperationListener {

		void onCardRead(ElectronicMoneyCard card);

		void onBalanceUpdated(ElectronicMoneyCard card);

		void onCancelled();

		void onCardReadError(String reason);

		void onBalanceError(String reason);

		final class CardScanListenerDefaults {

			public static void onBalanceRead(CardOperationListener listener, ElectronicMoneyCard card) {

			}

			public static void onBalanceError(CardOperationListener listener, String message) {

			}

			public static void onCardInfoRead(CardOperationListener listener, ElectronicMoneyCard card) {

			}

			public static void onCardInfoError(CardOperationListener listener, String message) {

			}

			public static void onCompleted(CardOperationListener listener) {

			}

		}

	}

	// endregion

}
