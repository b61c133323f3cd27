/*
 * Shows the pending-transaction screen: a muted, looping illustration video above a fixed title,
 * description and action label. The base class inflates the layout through bindLayout and then
 * calls initializeView(binding). That method attaches the lazily built player to the video view
 * and wires the buttons. Both buttons exit the host TransactionResultActivity, and the main button
 * then also opens the home module's pending history. The player is created only when the view
 * first reads it, and onDestroy releases it only in that case.
 */
package module.features.result.presentation.ui.fragment

import android.view.ViewGroup
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import module.corecustomer.basepresentation.BaseCustomerNavigationFragment
import module.corecustomer.customerhub.feature.HomeModule
import module.features.result.presentation.R
import module.features.result.presentation.databinding.FragmentPendingTransactionBinding
import module.features.result.presentation.ui.activity.TransactionResultActivity
import module.features.result.presentation.ui.navigation.TransactionResultNavigation
import module.features.result.presentation.utils.playRawVideo

@AndroidEntryPoint(BaseCustomerNavigationFragment::class)
class TransactionPendingFragment :
    Hilt_TransactionPendingFragment<FragmentPendingTransactionBinding, TransactionResultNavigation>() {

    @Inject lateinit var homeModule: HomeModule

    override fun bindLayout(
        container: ViewGroup?
    ): FragmentPendingTransactionBinding = FragmentPendingTransactionBinding.inflate(
        layoutInflater, container, false
    )

    override fun initializeView(binding: FragmentPendingTransactionBinding) {
        super.initializeView(binding)

        with(binding.viewSupportBlockingIllustrationVideoview) {
            // Reading playerAnimation here is what first builds the player, so it is created
            // together with the view and not before.
            player = playerAnimation
            resizeMode = AspectRatioFrameLayout.RESIZE_MODE_ZOOM
        }
        setUpData()
    }

    /**
     * This stays empty because the setup work happens in the overload that receives the binding.
     */
    override fun initializeView() {}

    private fun setUpData() {
        viewBinding.viewSupportBlockingTitleTitle.text =
            getString(R.string.la_transactionresult_blocking_async_label)

        viewBinding.viewSupportBlockingDescTextview.text =
            getString(R.string.la_transactionresult_blocking_async_desc)

        viewBinding.viewSupportBlockingActionMainButton.text =
            getString(R.string.la_transactionresult_blocking_async_action)
        viewBinding.viewSupportBlockingActionMainButton.setOnClickListener {
            navigateToHistory()
        }
        viewBinding.viewSupportBlockingActionCloseImagebutton.setOnClickListener {
            exit()
        }
    }

    private fun navigateToHistory() {
        // The host activity is exited first, and then navigation to the pending history is
        // requested through the base class's navigateTo with the HistoryPending payload.
        exit()
        navigateTo(homeModule, HomeModule.Payload.HistoryPending)
    }

    /**
     * This assumes the host activity is a TransactionResultActivity, because the cast throws
     * ClassCastException for any other host.
     */
    private fun exit() {
        (activity as TransactionResultActivity).exit()
    }

    private val attributes: AudioAttributes by lazy {
        AudioAttributes.Builder().setUsage(C.USAGE_MEDIA)
            .setContentType(C.CONTENT_TYPE_MOVIE).build()
    }

    // Muted, looping illustration video that starts as soon as it is attached
    private val playerAnimationLazy = lazy {
        SimpleExoPlayer.Builder(requireContext()).build().apply {
            // Passing false means the player does not manage audio focus, which suits a video that
            // plays at volume 0.
            setAudioAttributes(attributes, false)
            playRawVideo(requireContext(), R.raw.raw_video_pending)
            repeatMode = Player.REPEAT_MODE_ALL
            volume = 0f
            playWhenReady = true
        }
    }
    private val playerAnimation: SimpleExoPlayer by playerAnimationLazy

    override fun onDestroy() {
        // Checking isInitialized avoids building a player only to release it when initializeView
        // never ran.
        if (playerAnimationLazy.isInitialized()) playerAnimation.release()
        super.onDestroy()
    }

}
