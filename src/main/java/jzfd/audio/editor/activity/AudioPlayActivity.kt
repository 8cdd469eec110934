/*
 * Plays one saved work. The MediaModel comes in the intent and its name is shown. onCreate
 * prepares and starts a MediaPlayer on that path, and onDestroy releases it, so the player lasts
 * as long as the screen.
 */
package jzfd.audio.editor.activity

import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.doris.media.picker.model.MediaModel
import com.qmuiteam.qmui.widget.QMUITopBarLayout
import jzfd.audio.editor.R

/**
 * Plays one work from its start while the screen is open.
 */
class AudioPlayActivity : AppCompatActivity() {
    private lateinit var mPlayer: MediaPlayer

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_media)
        // Needs a MediaModel under "media", as start puts it; without one this cast throws.
        val media = intent.getSerializableExtra("media") as MediaModel
        findViewById<QMUITopBarLayout>(R.id.topBar).setTitle("播放")
        findViewById<TextView>(R.id.tv_files).text = media.name
        mPlayer = MediaPlayer().apply {
            setDataSource(media.path)
            // prepare blocks the main thread until the source is ready, so start can follow at
            // once.
            prepare()
            start()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Frees the player; after release it is in its end state and cannot be used again.
        mPlayer.release()
    }

    companion object {
        fun start(context: Context, media: MediaModel, type: Int) {
            context.startActivity(Intent(context, AudioPlayActivity::class.java).putExtra("media", media).putExtra("type", type))
        }
    }
}
