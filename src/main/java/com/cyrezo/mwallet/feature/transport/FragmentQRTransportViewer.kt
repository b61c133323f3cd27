package com.cyrezo.mwallet.feature.transport

import android.content.Context
import android.os.Bundle
import android.view.View
import com.cyrezo.mwallet.core.base.BaseFragment
import app.wallet.core.util.extension.AppRestarter
import app.wallet.core.util.extension.ViewUtils
import app.wallet.core.util.image.AvatarImageLoader
import butterknife.OnClick
import com.google.zxing.BarcodeFormat
import com.cyrezo.mwallet.R
import com.cyrezo.mwallet.service.QrCodeService
import kotlinx.android.synthetic.main.fragment_transport_ticket.*
import org.koin.android.ext.android.inject

open class FragmentQRTransportViewer : BaseFragment(), QRTransportView {

    companion object {
        fun newInstance(): FragmentQRTransportViewer {
            return FragmentQRTransportViewer()
        }
    }

    interface Listener {
        fun onTicketClosed()
        fun onShowInfo()
    }

    // the presenter receives this view under the "view transaction" key
    open val presenter: QRTransportPresenter by inject<QRTransportPresenter> { mapOf("view transaction" to this) }
    private var listener: Listener? = null

    override val layoutId = R.layout.fragment_transport_ticket
    override val keepAlive = true

    /**
     *
     * setup component view (is not view or element view)
     *
     */
    private fun setupPresenter() {
        // allow presenter to start running
        presenter.start()
    }

    private fun setupTicketView() {
        AvatarImageLoader.load(
            view_qr_container_imageview,
            AppRestarter.getResourceUri(requireContext(), R.drawable.bg_transportation_ticket),
            requireContext()
        )
        view_qr_title_textview.text =
            context?.getString(R.string.TCASH_HINT_QR_TRANSPORT) ?: ""
        view_qr_description_textview
            ?.let {
                ViewUtils.show(it)
            }
    }

    @OnClick(R.id.view_qr_action_close_imagebutton)
    protected fun onCloseTicket() {
        listener?.onTicketClosed()
    }

    @OnClick(R.id.view_qr_action_info_imagebutton)
    protected fun onShowTicketInfo() {
        listener?.onShowInfo()
    }

    /**
     *
     * BaseFragment host utilities, used for view presenter logic start and stop operation.
     *
     */
    override fun onDestroyView() {
        // Brightness goes back to the reset value and the presenter stops here, paired with
        // onViewCreated where both are started, so a plain restart keeps them.
        requireBaseActivity()?.applyWindowBrightness(-1f)
        presenter.stop()
        super.onDestroyView()
    }

    /**
     *
     * Resolves the listener from the parent fragment or, failing that, the activity
     *
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A parent fragment that doesn't implement Listener wins over the activity, leaving
        // listener null and the close and info taps ignored.
        listener = (parentFragment ?: activity) as? Listener
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // brighten the window while the ticket is shown, reset in onDestroyView
        requireBaseActivity()?.applyWindowBrightness(1f)
        this.setupTicketView()
        // The ticket background and texts are filled before the presenter starts, so a showQrCode
        // call made from start finds them set.
        this.setupPresenter()

    }

    override fun onDetach() {
        // Cleared before super.onDetach so no click reaches a detached host.
        listener = null
        super.onDetach()
    }


    //region implementing class
    override fun showQrCode(data: String?) {
        ViewUtils.hide(loading)

        // A null payload is encoded as an empty string; if generate returns null nothing is drawn,
        // yet the loading view is already hidden.
        QrCodeService.BarcodeGenerator.generate(requireContext(), data.orEmpty(), BarcodeFormat.QR_CODE)
            ?.apply {
                view_qr_content_imageview
                    ?.let {
                        it.setImageBitmap(
                            AvatarImageLoader.ImageLoader.overlay(
                                AvatarImageLoader.ImageLoader.getMarkerBitmapFromView(
                                    requireContext(),
                                    R.drawable.ic_launcher_visual_code_black_24dp
                                ), picture = this
                            )
                        )
                    }

            }

    }
    //endregion
}
