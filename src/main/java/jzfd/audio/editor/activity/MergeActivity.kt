/*
 * Opens the shared editor screen under its own title for a list of files, passed on unchanged.
 */
package jzfd.audio.editor.activity

import android.content.Context
import com.doris.media.picker.model.MediaModel

class MergeActivity : EditorActivity("合并") {
    companion object {
        fun start(context: Context, data: List<MediaModel>) = start(context, MergeActivity::class.java, data)
    }
}
