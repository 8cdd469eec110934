// Stand-in for the media picker library, which no registry serves: finds media files by extension.
package com.doris.media.picker.b

import android.app.Activity
import com.doris.media.picker.model.MediaModel
import com.doris.media.picker.model.MediaPickerParameter
import java.io.File

object d_2 {
    private val EXTENSIONS = mapOf(
        MediaPickerParameter.TYPE_IMAGE to listOf("jpg", "jpeg", "png", "gif", "webp", "bmp"),
        MediaPickerParameter.TYPE_VIDEO to listOf("mp4", "3gp", "mkv", "webm", "avi", "mov"),
        MediaPickerParameter.TYPE_AUDIO to listOf("mp3", "wav", "aac", "m4a", "flac", "ogg", "amr")
    )

    // Hands the files of that type under path, newest first, to listener on the main thread.
    fun g(activity: Activity, type: Int = MediaPickerParameter.TYPE_AUDIO, path: String,
          listener: (ArrayList<MediaModel>) -> Unit) {
        val list = File(path).walk().filter { it.isFile && it.extension.lowercase() in EXTENSIONS[type]!! }
            .sortedByDescending { it.lastModified() }.mapTo(ArrayList()) { MediaModel(it.path, it.name) }
        activity.runOnUiThread { listener(list) }
    }
}
