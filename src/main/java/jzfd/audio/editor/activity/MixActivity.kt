/*
 * Opens the shared editor screen under its own title for a list of files as given.
 */
package jzfd.audio.editor.activity

import android.content.Context
import com.doris.media.picker.model.MediaModel

class MixActivity : EditorActivity("混音") {
    companion object {
        fun start(context: Context, data: List<MediaModel>) = start(context, MixActivity::class.java, data)
    }
}
