// Stand-in for the media picker library, which no registry serves: what the picker is asked for.
package com.doris.media.picker.model

import java.io.Serializable

class MediaPickerParameter : Serializable {
    var type = TYPE_IMAGE
    var min = 1
    var max = 1
    var spanCount = 3
    var requestCode = 0
    var statusThemeDark = false

    fun audio() = apply { type = TYPE_AUDIO }

    fun video() = apply { type = TYPE_VIDEO }

    fun min(min: Int) = apply { this.min = min }

    fun max(max: Int) = apply { this.max = max }

    fun spanCount(spanCount: Int) = apply { this.spanCount = spanCount }

    fun requestCode(requestCode: Int) = apply { this.requestCode = requestCode }

    fun statusThemeDark() = apply { statusThemeDark = true }

    companion object {
        const val TYPE_IMAGE = 1
        const val TYPE_VIDEO = 2
        const val TYPE_AUDIO = 3
    }
}
