/*
 * Prepares an ExoPlayer to loop a raw resource. It opens a raw-resource data source, wraps it in a
 * progressive media source, wraps that in a looping source, and then prepares the player with the
 * result.
 */
package module.features.result.presentation.utils

import android.content.Context
import androidx.annotation.RawRes
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.LoopingMediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DataSpec
import com.google.android.exoplayer2.upstream.RawResourceDataSource

fun SimpleExoPlayer.playRawVideo(context: Context, @RawRes rawVideoRes: Int) {
    val audioUri = RawResourceDataSource.buildRawResourceUri(rawVideoRes)
    val dataSpec = DataSpec(audioUri)
    val rawResourceDataSource = RawResourceDataSource(context)
    // The data source is opened first because its uri is only set by open, and that uri is read
    // with !! further down.
    rawResourceDataSource.open(dataSpec)

    val dataSourceFactory =
        DataSource.Factory { rawResourceDataSource }
    val audioSource =
        ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(rawResourceDataSource.uri!!)
    // Repeats the clip without end. Playback still depends on the player's playWhenReady, which
    // this function does not set.
    val loopingSource = LoopingMediaSource(audioSource)

    prepare(loopingSource)
}
