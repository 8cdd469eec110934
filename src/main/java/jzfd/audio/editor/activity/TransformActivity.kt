/*
 * Opens the shared editor screen under its own title for a list of files, passed on unchanged.
 */
package jzfd.audio.editor.activity

import android.content.Context
import com.doris.media.picker.model.MediaModel

class TransformActivity : EditorActivity("格式转换") {
    companion object {
        fun start(context: Context, data: List<MediaModel>) = start(context, TransformActivity::class.java, data)
    }
}
