/*
 * Plays a muted, endlessly looping video from a raw resource while a transaction is pending. The
 * ExoPlayer is built lazily the first time initializeView reads it, and is then attached to the
 * layout's video view. onDestroyView only pauses the player and onDestroy releases it. Both
 * teardown steps check isInitialized first, so a fragment that never showed its view never builds
 * a player just to stop it.
 */
package module.features.result.presentation.ui.fragment

import android.view.ViewGroup
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import dagger.hilt.android.AndroidEntryPoint
import module.corecustomer.basepresentation.BaseCustomerNavigationFragment
import module.features.result.presentation.R
import module.features.result.presentation.databinding.FragmentLoadingTransactionBinding
import module.features.result.presentation.ui.navigation.TransactionResultNavigation
import module.features.result.presentation.utils.playRawVideo

@AndroidEntryPoint(BaseCustomerNavigationFragment::class)
class TransactionLoadingFragment : Hilt_TransactionLoadingFragment<FragmentLoadingTransactionBinding, TransactionResultNavigation>() {
    private val pendingFile = R.raw.raw_video_pending
    private val attributes: AudioAttributes by lazy {
        AudioAttributes.Builder().setUsage(C.USAGE_MEDIA).setContentType(C.CONTENT_TYPE_MOVIE).build()
    }
    /**
     * The Lazy object is kept apart from the delegated property so the teardown methods can ask
     * isInitialized without creating the player.
     */
    private val playerAnimationLazy = lazy {
        SimpleExoPlayer.Builder(requireContext()).build().apply {
            // Passing false means the player does not take audio focus, so it leaves other apps'
            // audio alone.
            setAudioAttributes(attributes, false)
            playRawVideo(requireContext(), pendingFile)
            repeatMode = Player.REPEAT_MODE_ALL
            // Volume 0 mutes the clip, and REPEAT_MODE_ALL replays it until the screen stops it.
            volume = 0f
            playWhenReady = true
        }
    }
    private val playerAnimation: SimpleExoPlayer by playerAnimationLazy

    override fun bindLayout(container: ViewGroup?): FragmentLoadingTransactionBinding =
        FragmentLoadingTransactionBinding.inflate(layoutInflater, container, false)

    override fun initializeView(binding: FragmentLoadingTransactionBinding) {
        super.initializeView(binding)
        binding.viewSupportBlockingIllustrationVideoview.apply {
            player = playerAnimation
            resizeMode = AspectRatioFrameLayout.RESIZE_MODE_ZOOM
        }
        // This is set again because onDestroyView clears it, and a recreated view reuses the same
        // player that lives as long as the fragment.
        playerAnimation.playWhenReady = true
    }

    override fun onDestroyView() {
        // The player is only paused here, since the view can be recreated while the fragment and
        // its player survive.
        if (playerAnimationLazy.isInitialized()) playerAnimation.playWhenReady = false
        super.onDestroyView()
    }

    override fun onDestroy() {
        if (playerAnimationLazy.isInitialized()) playerAnimation.release()
        super.onDestroy()
    }

    override fun initializeView() {
    }
}
