/*
 * Opens the shared editor screen under its own title for one file, wrapped in a one-item list.
 */
package jzfd.audio.editor.activity

import android.content.Context
import com.doris.media.picker.model.MediaModel

class TextActivity : EditorActivity("音频转文字") {
    companion object {
        fun start(context: Context, media: MediaModel) = start(context, TextActivity::class.java, listOf(media))
    }
}
