/*
 * Plays one song at a time through a single static MediaPlayer: play replaces any current player,
 * and release frees it.
 */
package unnamed;

import android.media.MediaPlayer;

import com.starbaba.stepaward.business.utils.LogUtils;

import java.io.IOException;

/**
 * 音乐播放器，同一时间只播放一首歌
 */
public final class AudioPlayer {

    private static MediaPlayer player;

    /**
     * @param url       歌曲地址
     * @param onDone    歌曲播放完成时回调
     * @param autoStart 准备好后是否立即开始播放
     */
    public static void play(String url, Runnable onDone, boolean autoStart) {
        // Releasing first means that starting a new song always stops the previous one.
        release();
        player = new MediaPlayer();
        // prepareAsync returns at once; playback starts here, and only when autoStart is true.
        player.setOnPreparedListener(mp -> {
            if (autoStart) {
                mp.start();
            }
        });
        // Fires when the song plays to its end, not on pause.
        player.setOnCompletionListener(mp -> onDone.run());
        try {
            player.setDataSource(url);
            player.prepareAsync();
        } catch (IOException e) {
            LogUtils.logD("AudioPlayer", "无法播放 " + url + ": " + e);
            // After a bad source the player is null, so later pause and release calls do nothing.
            release();
        }
    }

    public static void pause() {
        if (player != null && player.isPlaying()) {
            player.pause();
        }
    }

    public static void release() {
        if (player != null) {
            player.release();
            player = null;
        }
    }
}
