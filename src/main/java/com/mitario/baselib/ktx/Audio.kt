/*
 * Builds and drives Media3 ExoPlayer instances for sound and video, plus helpers that read two
 * sound switches from shared preferences. Each factory builds a player with decoder fallback,
 * playWhenReady set and a repeat mode, then differs in whether it loads a media item, calls
 * prepare, and releases itself on STATE_ENDED. Factories that load and prepare start playing on
 * their own; the others leave the caller to call prepare or exoPlay, which stops a playing player,
 * sets the speed, replaces the item and prepares. Players that release themselves can't be played
 * again, while the rest must be freed by the caller through releasePlayer.
 */
package com.mitario.baselib.ktx

import android.content.Context
import android.util.Log
import android.view.SurfaceView
import androidx.appcompat.app.AppCompatActivity
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.PlaybackParameters
import androidx.media3.common.Player
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.exoplayer.DefaultRenderersFactory
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.ClippingMediaSource
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import com.blankj.utilcode.util.SPStaticUtils

//创建播放器
fun Context.createPlayer(
    uri: String = "asset:///audio_click.mp3"
): ExoPlayer {
    // Decoder fallback lets the player try a lower-priority decoder when the preferred one fails
    // to initialise, instead of failing playback outright.
    val exoPlayer =
        ExoPlayer.Builder(this).setRenderersFactory(
            DefaultRenderersFactory(this).setEnableDecoderFallback(true)
        ).build()
    //设置音量，取值范围0-1.0
    exoPlayer.volume = 1f
    // 当 STATE_IDLE 或 STATE_ENDED 以外的任何状态 (STATE_BUFFERING/STATE_READY) 下，则会继续播放 playWhenRead 值为：true
    exoPlayer.playWhenReady = true //准备好后自动播放
    // This player is single-use: both the end of playback and any playback error release it, so
    // the returned instance can't be played again after either event.
    exoPlayer.addListener(object : Player.Listener {
        override fun onPlaybackStateChanged(playbackState: Int) {
            super.onPlaybackStateChanged(playbackState)
            when (playbackState) {
                // With REPEAT_MODE_OFF this state is reached once, after the item finishes.
                Player.STATE_ENDED -> {
                    //  播放结束
                    exoPlayer.stop()
                    exoPlayer.release()
                }

                Player.STATE_IDLE -> {
                    // 结束或 未初始化
                    Log.e("test", " Player.STATE_IDLE")
                }

                else -> {
                }
            }
        }

        // An error releases the player too, so a failed load leaves a dead instance rather than
        // one waiting for a retry; nothing informs the caller.
        override fun onPlayerError(error: PlaybackException) {
            super.onPlayerError(error)
            exoPlayer.release()
        }
    })
    //设置不循环播放
    exoPlayer.repeatMode = Player.REPEAT_MODE_OFF
    val mediaItem = MediaItem.fromUri(
        uri
    )
    exoPlayer.setMediaItem(mediaItem)
    // prepare starts loading; since playWhenReady is already true, sound starts as soon as the
    // player reaches STATE_READY.
    exoPlayer.prepare()
    return exoPlayer
}

//创建播放器
fun Context.createPlayer(
    uri: String = "asset:///audio_click.mp3",
    isPlay: Boolean = true
): ExoPlayer {
    // Same one-shot behaviour as above, except that errors don't release the player and loading is
    // skipped when isPlay is false.
    val exoPlayer =
        ExoPlayer.Builder(this).setRenderersFactory(
            DefaultRenderersFactory(this).setEnableDecoderFallback(true)
        ).build()
    //设置音量，取值范围0-1.0
    exoPlayer.volume = 1f
    // 当 STATE_IDLE 或 STATE_ENDED 以外的任何状态 (STATE_BUFFERING/STATE_READY) 下，则会继续播放 playWhenRead 值为：true
    exoPlayer.playWhenReady = true //准备好后自动播放
    exoPlayer.addListener(object : Player.Listener {
        override fun onPlaybackStateChanged(playbackState: Int) {
            super.onPlaybackStateChanged(playbackState)
            when (playbackState) {
                Player.STATE_BUFFERING -> {
                    //  缓冲中

                }

                Player.STATE_ENDED -> {
                    //  播放结束
                    exoPlayer.stop()
                    exoPlayer.release()
                }

                Player.STATE_READY -> {
                    //  加载完毕

                }

                Player.STATE_IDLE -> {
                    // 结束或 未初始化
                }

                else -> {
                }
            }
        }
    })
    //设置不循环播放
    exoPlayer.repeatMode = Player.REPEAT_MODE_OFF
    val mediaItem = MediaItem.fromUri(
        uri
    )
    exoPlayer.setMediaItem(mediaItem)
    // With isPlay false the item is set but the player stays in STATE_IDLE; a later prepare call
    // starts it straight away because playWhenReady is already true.
    if (isPlay) {
        exoPlayer.prepare()
    }
    return exoPlayer
}

//创建播放器
fun Context.createPlayer(
    uri: String = "asset:///audio_click.mp3",
    ended: () -> (Unit)
): ExoPlayer {
    // One-shot player like the first, but it reports the end through ended and does not release
    // itself on errors.
    val exoPlayer =
        ExoPlayer.Builder(this).setRenderersFactory(
            DefaultRenderersFactory(this).setEnableDecoderFallback(true)
        ).build()
    //设置音量，取值范围0-1.0
    exoPlayer.volume = 1f
    // 当 STATE_IDLE 或 STATE_ENDED 以外的任何状态 (STATE_BUFFERING/STATE_READY) 下，则会继续播放 playWhenRead 值为：true
    exoPlayer.playWhenReady = true //准备好后自动播放
    exoPlayer.addListener(object : Player.Listener {
        override fun onPlaybackStateChanged(playbackState: Int) {
            super.onPlaybackStateChanged(playbackState)
            when (playbackState) {
                Player.STATE_BUFFERING -> {
                    //  缓冲中

                }

                Player.STATE_ENDED -> {
                    //  播放结束
                    exoPlayer.stop()
                    exoPlayer.release()
                    // ended runs after release, so the player is already unusable when the
                    // callback sees it; playing again needs a new instance.
                    ended()
                }

                Player.STATE_READY -> {
                    //  加载完毕

                }

                Player.STATE_IDLE -> {
                    // 结束或 未初始化
                    Log.e("test", " Player.STATE_IDLE")
                }

                else -> {
                }
            }
        }
    })
    //设置不循环播放
    exoPlayer.repeatMode = Player.REPEAT_MODE_OFF
    val mediaItem = MediaItem.fromUri(
        uri
    )
    exoPlayer.setMediaItem(mediaItem)
    exoPlayer.prepare()
    return exoPlayer
}

//创建循环播放器
fun AppCompatActivity.createLoopingPlayer(
    uri: String,
    isPlay: Boolean = true,
    volumeFloat: Float = 1f
): ExoPlayer {
    // No listener is attached, so this player never stops or releases itself; REPEAT_MODE_ALL
    // restarts the item after each end, and the caller owns the release.
    val exoPlayer =
        ExoPlayer.Builder(this).setRenderersFactory(
            DefaultRenderersFactory(this).setEnableDecoderFallback(true)
        ).build()
    //设置音量，取值范围0-1.0
    exoPlayer.volume = volumeFloat
    // 当 STATE_IDLE 或 STATE_ENDED 以外的任何状态 (STATE_BUFFERING/STATE_READY) 下，则会继续播放 playWhenRead 值为：true
    exoPlayer.playWhenReady = true //准备好后自动播放

    //设置循环播放
    exoPlayer.repeatMode = Player.REPEAT_MODE_ALL
    val mediaItem = MediaItem.fromUri(
        uri
    )
    exoPlayer.setMediaItem(mediaItem)
    // isPlay false defers loading until the caller calls prepare.
    if (isPlay) {
        exoPlayer.prepare()
    }
    return exoPlayer
}

//  截取Exo视频
fun Context.createClippingPlayer(
    uri: String = "asset:///video_splash.mp4",
    surfaceView: SurfaceView,
    startPositionUs: Long,
    endPositionUs: Long,
    volume: Float,
    buffering: () -> (Unit),
    ready: () -> (Unit),
    ended: () -> (Unit)
): ExoPlayer {
    // Plays only the span between startPositionUs and endPositionUs, in microseconds: 1_000_000
    // and 3_000_000 give the two seconds from 1 s to 3 s of the source, rendered into surfaceView.
    val exoPlayer =
        ExoPlayer.Builder(this).setRenderersFactory(
            DefaultRenderersFactory(this).setEnableDecoderFallback(true)
        ).build()
    //设置音量，取值范围0-1.0
    exoPlayer.volume = volume
    // 当 STATE_IDLE 或 STATE_ENDED 以外的任何状态 (STATE_BUFFERING/STATE_READY) 下，则会继续播放 playWhenRead 值为：true
    exoPlayer.playWhenReady = true //准备好后自动播放
    // The surface must be attached for video frames to show; without it only the audio track is
    // heard.
    exoPlayer.setVideoSurfaceView(surfaceView)
    //Listener 所有播放状态监听器
    exoPlayer.addListener(object : Player.Listener {
        // buffering and ready run on every entry into those states, which can happen more than
        // once per play when the player rebuffers or loops.
        override fun onPlaybackStateChanged(playbackState: Int) {
            super.onPlaybackStateChanged(playbackState)
            when (playbackState) {
                Player.STATE_BUFFERING -> {
                    //  缓冲中
                    buffering()
                }

                Player.STATE_READY -> {
                    //  加载完毕
                    ready()

                }

                // ended runs after stop and release, so the callback receives no usable player.
                Player.STATE_ENDED -> {
                    //  播放结束
                    exoPlayer.stop()
                    exoPlayer.release()
                    ended()
                }

                Player.STATE_IDLE -> {
                    Log.e("test", " Player.STATE_IDLE")
                }

                else -> {
                }
            }
        }

    })
    //设置循环播放
    exoPlayer.repeatMode = Player.REPEAT_MODE_ALL

    //  资源工厂对象
    val dataSourceFactory =
        DefaultDataSource.Factory(this)

    //  创建实际数据源
    val mediaSource =
        ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(
            MediaItem.fromUri(uri)
        )

    //  创建截取好的数据源
    val clippingMediaSource =
        ClippingMediaSource(mediaSource, startPositionUs, endPositionUs)

    //  添加片段播放器
    exoPlayer.addMediaSource(clippingMediaSource)
    // prepare loads the clip appended above, the only playlist item on this fresh player; with
    // playWhenReady set, playback starts once it is ready.
    exoPlayer.prepare()
    return exoPlayer
}

//正常播放视频
fun Context.createPlayer(
    uri: String = "asset:///video_splash.mp4",
    repeatMode: Int = Player.REPEAT_MODE_OFF,
    surfaceView: SurfaceView,
    buffering: () -> (Unit),
    ready: () -> (Unit),
    ended: () -> (Unit)
): ExoPlayer {
    // Full-length video into surfaceView, with the caller's repeatMode, default REPEAT_MODE_OFF.
    val exoPlayer =
        ExoPlayer.Builder(this).setRenderersFactory(
            DefaultRenderersFactory(this).setEnableDecoderFallback(true)
        ).build()
    //设置音量，取值范围0-1.0
    exoPlayer.volume = 1f
    // 当 STATE_IDLE 或 STATE_ENDED 以外的任何状态 (STATE_BUFFERING/STATE_READY) 下，则会继续播放 playWhenRead 值为：true
    exoPlayer.playWhenReady = true //准备好后自动播放
    exoPlayer.setVideoSurfaceView(surfaceView)
    exoPlayer.addListener(object : Player.Listener {
        override fun onPlaybackStateChanged(playbackState: Int) {
            super.onPlaybackStateChanged(playbackState)
            when (playbackState) {
                Player.STATE_BUFFERING -> {
                    //  缓冲中
                    buffering()
                }

                Player.STATE_READY -> {
                    //  加载完毕
                    ready()

                }

                // Stop and release happen before ended, as in the clipping player.
                Player.STATE_ENDED -> {
                    //  播放结束
                    exoPlayer.stop()
                    exoPlayer.release()
                    ended()
                }

                Player.STATE_IDLE -> {
                    Log.e("test", " Player.STATE_IDLE")
                }

                else -> {
                }
            }
        }
    })
    //设置循环模式
    exoPlayer.repeatMode = repeatMode
    val mediaItem = MediaItem.fromUri(
        uri
    )
    exoPlayer.setMediaItem(mediaItem)
    // Returned unprepared: nothing loads until the caller calls prepare, after which playback
    // starts on READY because playWhenReady is true.
    return exoPlayer
}

//  创建播放器，播放结束时回调 ended
fun Context.createPlayer(
    ended: () -> (Unit)
): ExoPlayer {
    // Reusable player with no media item: it never releases itself, so the caller loads sounds
    // through exoPlay and frees it with releasePlayer.
    val exoPlayer =
        ExoPlayer.Builder(this).setRenderersFactory(
            DefaultRenderersFactory(this).setEnableDecoderFallback(true)
        ).build()
    //设置音量，取值范围0-1.0
    exoPlayer.volume = 1f
    // 当 STATE_IDLE 或 STATE_ENDED 以外的任何状态 (STATE_BUFFERING/STATE_READY) 下，则会继续播放 playWhenRead 值为：true
    exoPlayer.playWhenReady = true //准备好后自动播放
    exoPlayer.addListener(object : Player.Listener {
        override fun onPlaybackStateChanged(playbackState: Int) {
            super.onPlaybackStateChanged(playbackState)
            when (playbackState) {
                Player.STATE_BUFFERING -> {
                    //  缓冲中

                }

                // Ending neither stops nor releases, so a later exoPlay can prepare a new item on
                // the same instance and ended fires again for it.
                Player.STATE_ENDED -> {
                    //  播放结束
                    ended()
                }

                Player.STATE_READY -> {
                    //  加载完毕

                }

                Player.STATE_IDLE -> {
                    // 结束或 未初始化
                    Log.e("test", " Player.STATE_IDLE")
                }

                else -> {
                }
            }
        }
    })
    //设置不循环播放
    exoPlayer.repeatMode = Player.REPEAT_MODE_OFF
    return exoPlayer
}

//  创建播放器，就绪时回调 start，播放结束时回调 ended
fun Context.createPlayer(
    start: () -> Unit,
    ended: () -> (Unit)
): ExoPlayer {
    // Same reusable player as above, with start also run on STATE_READY.
    val exoPlayer =
        ExoPlayer.Builder(this).setRenderersFactory(
            DefaultRenderersFactory(this).setEnableDecoderFallback(true)
        ).build()
    //设置音量，取值范围0-1.0
    exoPlayer.volume = 1f
    // 当 STATE_IDLE 或 STATE_ENDED 以外的任何状态 (STATE_BUFFERING/STATE_READY) 下，则会继续播放 playWhenRead 值为：true
    exoPlayer.playWhenReady = true //准备好后自动播放
    exoPlayer.addListener(object : Player.Listener {
        override fun onPlaybackStateChanged(playbackState: Int) {
            super.onPlaybackStateChanged(playbackState)
            when (playbackState) {
                Player.STATE_BUFFERING -> {
                    //  缓冲中

                }

                Player.STATE_ENDED -> {
                    //  播放结束
                    ended()
                }

                // READY is entered again after any rebuffering, so start may run more than once
                // for one item.
                Player.STATE_READY -> {
                    //  加载完毕
                    start()

                }

                Player.STATE_IDLE -> {
                    // 结束或 未初始化
                    Log.e("test", " Player.STATE_IDLE")
                }

                else -> {
                }
            }
        }
    })
    //设置不循环播放
    exoPlayer.repeatMode = Player.REPEAT_MODE_OFF
    return exoPlayer
}

//  播放指定资源
fun exoPlay(
    exoPlayer: ExoPlayer,
    uri: String,
    speed: Float = 1.0f
) {
    try {
        // An empty uri is ignored outright, leaving speed and current playback unchanged.
        if (uri.isEmpty()) return
        // Speed scales the playback rate with pitch at its default, e.g. 1.5f plays a 3 s sound in
        // 2 s; a speed of zero or less makes PlaybackParameters throw, which the catch below logs.
        exoPlayer.playbackParameters = PlaybackParameters(speed)
        // Only a playing player is stopped; setMediaItem below replaces the playlist whatever the
        // state, so a paused item is dropped as well.
        if (exoPlayer.isPlaying) {
            exoPlayer.stop()
        }
        val mediaItem = MediaItem.fromUri(uri)
        exoPlayer.setMediaItem(mediaItem)
        // A player whose playWhenReady is still true starts the new item once ready; one where
        // pause cleared the flag stays paused until play is called.
        exoPlayer.prepare()
    } catch (error: Exception) {
        // Errors are only logged; the caller gets no signal that playback did not start.
        Log.e("exoPlay", "error:${error.message}")
    }

}

//播放
fun ExoPlayer.playPlayer(isPlay: Boolean = true) {
    // isPlay false makes this a no-op, so a caller can pass a switch value such as isBackdrop()
    // directly.
    if (isPlay) {
        play()
    }
}

//暂停
fun ExoPlayer.pausePlayer() {
    // Skips the call when playWhenReady is already false, so repeated pauses have no further
    // effect.
    if (playWhenReady) {
        pause()
    }
}

// 创建播放按键音的播放器（函数形式）
fun createPlayer(context: Context): ExoPlayer = context.createPlayer()

// 创建播放器，播放结束时回调 ended（函数形式）
@JvmName("createPlayerEndedOf")
fun createPlayer(context: Context, ended: () -> Unit): ExoPlayer = context.createPlayer(ended)

// 创建播放器，就绪时回调 start，播放结束时回调 ended（函数形式）
@JvmName("createPlayerOf")
fun createPlayer(context: Context, start: () -> Unit, ended: () -> Unit): ExoPlayer =
    context.createPlayer(start, ended)

// 播放指定资源（扩展形式）
@JvmName("exoPlayOn")
fun ExoPlayer.exoPlay(uri: String, speed: Float = 1.0f) = exoPlay(this, uri, speed)

//释放
fun ExoPlayer.releasePlayer() {
    // stop sits in its own try so an exception from it can't skip release; release itself is
    // outside the try and can still throw.
    try {
        stop()
    } catch (e: Exception) {
        e.printStackTrace()
    }
    release()
}

//背景音开关
fun isBackdrop(): Boolean {
    // Reads the background-sound switch; an absent key counts as on, so sound plays until it is
    // turned off.
    return SPStaticUtils.getBoolean("bgSoundSwitch", true)
}

//提示音开关
fun isTrumpet(): Boolean {
    // Same default-on rule for the tip-sound switch, stored under its own key.
    return SPStaticUtils.getBoolean("tipSoundSwitch", true)
}

// 释放（函数形式）
@JvmName("releasePlayerOf")
fun releasePlayer(exoPlayer: ExoPlayer) = exoPlayer.releasePlayer()
