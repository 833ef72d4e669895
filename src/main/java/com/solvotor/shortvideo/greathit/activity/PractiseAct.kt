package com.solvotor.shortvideo.greathit.activity

import android.app.Activity
import android.os.Bundle
import android.widget.TextView
import com.obraren.tool.utils.PrefsUtils
import com.solvotor.shortvideo.greathit.VideoBean
import unnamed.AudioPlayer

/**
 * Plays the song at extra "position" of the list in extra "bean", and marks it learned once it
 * has played to the end.
 */
class PractiseAct : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        val items = intent.getSerializableExtra("bean") as ArrayList<VideoBean>
        val song = items[intent.getIntExtra("position", 0)]
        setContentView(TextView(this).apply { text = song.title })
        AudioPlayer.play(song.sourceUrl, { PrefsUtils.putBoolean("key_is_learn_song" + song.id, true) }, true)
    }

    override fun onDestroy() {
        AudioPlayer.release()
        super.onDestroy()
    }
}
