/*
 * Runs the NFC read of an electronic money card. The vendor and an optional tag come from the
 * fragment arguments. Once the view exists, it builds an EMCManager tied to the view lifecycle,
 * hands that manager to the presenter, and starts a read chosen by vendor. Tags that arrive later
 * through onTagDetected follow the same vendor rules. The presenter drives the title, subtitle,
 * animation and retry button through the view callbacks, and card results go to the host activity
 * only while it is attached as CardScanListener, which is between onResume and onPause.
 */
package com.cyrezo.mwallet.feature.kue.cardscan

import android.nfc.Tag
import android.nfc.tech.IsoDep
import android.os.Bundle
import android.view.View

import butterknife.OnClick

import com.cyrezo.mwallet.R
import com.cyrezo.mwallet.feature.kue.nfc.CardScanHost
import com.cyrezo.mwallet.model.ModelElectronicMoneyCard.CardVendor
import com.cyrezo.mwallet.model.ModelElectronicMoneyCard.ElectronicMoneyCard

import app.wallet.core.util.extension.argument
import app.wallet.core.util.extension.withArguments
import emoney.card.sdk.bank.ImplementBank
import com.cyrezo.mwallet.core.base.BaseActivity
import com.cyrezo.mwallet.core.base.BaseFragment

import kotlinx.android.synthetic.main.fragment_card_scan.*

open class FragmentCardScan : BaseFragment(), CardScanView, CardScanHost {

  // Set in init so the flag is already on when the fragment is constructed, before any menu
  // callback.
  init {
    setHasOptionsMenu(true)
  }

  private val layoutResId: Int = R.layout.fragment_card_scan

  override val layoutId get() = layoutResId

  // Starts false, and nothing in this class changes it.
  override var isCardScanEnabled = false
  // Read from the argument key that newInstance writes; it is null when no vendor was given.
  private val cardVendor by argument<CardVendor?>("argument_bank_code")
  // Resolved from Koin on first use, which is in onViewCreated. The parameters hand this fragment
  // to the presenter definition under "view common".
  open val presenter: ContractCardScan.Action by lazy(PresenterProvider(this, "", { mapOf("view common" to this) }))
  private val implementBank: ImplementBank by lazy(ImplementBankProvider(this, ""))

  // The tag kept for a later read. It is set from the argument, cleared if it no longer connects,
  // or stored while a BRI card waits for its card info.
  private var currentTag: Tag? = null

  fun trackScreen(screenName: String?) = screenTracker.trackScreen(requireActivity(), screenName.orEmpty())

  private val passingTag by argument<Tag?>("argument_tag")
  // Assigned in onViewCreated. onTagDetected reads cardNumber from it for BRI, so a tag must not
  // be delivered before the view is created.
  private lateinit var emcManager: EMCManager

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // A null vendor becomes OTHER here. Note that the presenter is bound to the manager, not to
    // this fragment.
    emcManager = EMCManager(requireActivity(), cardVendor ?: CardVendor.OTHER, implementBank).also {
      viewLifecycleOwner.lifecycle.addObserver(it)
      presenter.bindView(it)
    }

    // This must run before the check below, because isTagConnectable probes currentTag. Example: a
    // tag passed from an earlier screen that has since been pulled away fails connect, so it
    // becomes null.
    currentTag = passingTag

    if (!isTagConnectable)
      currentTag = null

    startNfcAnimation()

    // Runs after the connectivity check, so BNI and MANDIRI read either a live tag or null.
    dispatchReadByVendor()
  }

  // BRI asks for card info first. BNI and MANDIRI read the stored tag straight away. OTHER and a
  // null vendor start nothing and wait for onTagDetected.
  private fun dispatchReadByVendor() = when (cardVendor) {
    CardVendor.BRI -> presenter.requestCardInfo(cardVendor?.bankCode)
    CardVendor.BNI, CardVendor.MANDIRI -> presenter.readCard(currentTag)
    CardVendor.OTHER -> {
    }
    else -> {
    }
  }

  override fun onResume() {
    super.onResume()
    // Results reach the activity only while it is resumed; onCardRead and onCardReadError calls
    // made while paused are dropped.
    cardScanListener = activity as? CardScanListener
    startNfcAnimation()
  }

  // Does nothing when no tag is stored, for example after a null tag or a failed connect.
  override fun readCurrentTag() {
    currentTag?.let { presenter.readCard(it) }
  }

  override fun onPause() {
    super.onPause()
    cardScanListener = null
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }

  // A null tag clears the stored one. For BRI without a card number, the tag is stored and card
  // info is requested, so readCurrentTag can read it later. BRI with a known number, BNI and
  // MANDIRI fall through to readCard. Every other vendor is ignored.
  override fun onTagDetected(tag: Tag?) {
    if (tag == null) {
      currentTag = tag
      return
    }

    when (cardVendor) {
      CardVendor.BRI -> {
        // BRI cards need their card number before the tag can be read
        if (emcManager.cardNumber.isNullOrBlank()) {
          presenter.requestCardInfo(cardVendor?.bankCode)
          currentTag = tag
          return
        }
      }
      CardVendor.BNI, CardVendor.MANDIRI -> {
      }
      CardVendor.OTHER -> return
      null -> return
      else -> return
    }
    presenter.readCard(tag)
  }

  // Skipped when the view is gone. Observing this fragment ties the animation to its lifecycle.
  private fun startNfcAnimation() = view_card_scan_imageview?.let {
    it.observeLifecycle(this@FragmentCardScan)
    it.playAnimation(R.raw.raw_animation_read_nfc)
  }

  override fun showReadingState() {
    trackScreen("Top Up Kartu/Reading KUE")
    view_card_scan_imageview?.playAnimation(R.raw.raw_animation_read_nfc)
    view_card_scan_subtitle_textview?.text = getString(R.string.TCASH_DESC_NFC_READING)
    view_card_scan_title_textview?.text = getString(R.string.TCASH_SIGN_NFC_READING)
    view_kyc_photo_action_id_card_capture_button?.visibility = View.GONE
  }

  // Only resets the screen to the tap instructions and hides itself. The next read starts when a
  // tag arrives through onTagDetected.
  @OnClick(R.id.view_kyc_photo_action_id_card_capture_button)
  protected fun onRetryButtonClicked() {
    trackScreen("Top Up Kartu/Instruction Tap KUE")
    view_card_scan_subtitle_textview?.text = getString(R.string.TCASH_DESC_NFC_TAP)
    view_card_scan_title_textview?.text = getString(R.string.TCASH_SIGN_NFC_TAP)
    view_card_scan_imageview?.playAnimation(R.raw.raw_animation_read_nfc)
    view_kyc_photo_action_id_card_capture_button.visibility = View.GONE
  }

  // The only state that shows the retry button.
  override fun showReadFailed() {
    trackScreen("Top Up Kartu/Failed Read KUE")
    view_card_scan_subtitle_textview?.text = getString(R.string.TCASH_DESC_NFC_FAILED_READ)
    view_card_scan_title_textview?.text = getString(R.string.TCASH_SIGN_NFC_FAILED_READ)
    view_card_scan_imageview?.showImage(R.drawable.ic_nfc_card_failed_read)
    view_kyc_photo_action_id_card_capture_button?.visibility = View.VISIBLE
  }

  // Checks whether the current tag still answers over IsoDep
  private val isTagConnectable: Boolean
    get() {
      // Connecting and then closing proves the tag still answers. Any exception, such as from a
      // lost tag, yields false.
      return try {
        android.nfc.tech.IsoDep.get(currentTag).apply {
          connect()
          close()
        }
          .let { true }
      } catch (ignored: Exception) {
        false
      }
    }

  // Only a BaseActivity host is finished; any other host is left open.
  override fun onScanFinished() {
    (requireActivity() as? BaseActivity)?.finish()
  }

  override fun onScanDismissed() {
    (requireActivity() as? BaseActivity)?.onBackPressed()
  }

  override fun onCardRead(equickPayEMCResponse: ElectronicMoneyCard?) {
    cardScanListener?.onCardRead(equickPayEMCResponse)
  }

  override fun onCardReadError() {
    cardScanListener?.onCardReadError()
  }

  private var cardScanListener: CardScanListener? = null

  // Implemented by the host activity to receive results; it is picked up in onResume.
  interface CardScanListener {
    fun onCardRead(equickPayEMCResponse: ElectronicMoneyCard?)

    fun onCardReadError()
  }

  companion object Factory {

    /**
     * Stores vendor and tag under the keys the argument delegates read. The target fragment is set
     * with request code 0.
     */
    fun newInstance(
      targetFragment: BaseFragment?,
      vendor: CardVendor?,
      tag: Tag?
    ): FragmentCardScan {
      return FragmentCardScan().apply {
        withArguments("argument_bank_code" to vendor, "argument_tag" to tag)
        setTargetFragment(targetFragment, 0)
      }
    }
  }
}
