// Stand-in for the media picker library, which no registry serves: the picker's answer.
package com.doris.media.picker.result

import com.doris.media.picker.model.MediaModel

class MediaPickerResult(val requestCode: Int, val isPicker: Boolean, val data: ArrayList<MediaModel>) {
    val first: MediaModel
        get() = data[0]
    val firstPath: String
        get() = first.path

    fun size() = data.size
}
