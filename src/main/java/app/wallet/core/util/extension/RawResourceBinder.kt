package app.wallet.core.util.extension

import android.content.Context
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.upstream.RawResourceDataSource

/**
 * Plays a video of the app's raw resources in an ExoPlayer.
 */
object RawResourceBinder {
    /** Sets the raw resource as the player's media and prepares it. */
    @JvmStatic
    fun prepareRaw(player: SimpleExoPlayer, context: Context, rawId: Int) {
        player.setMediaItem(MediaItem.fromUri(RawResourceDataSource.buildRawResourceUri(rawId)))
        player.prepare()
    }
}
