// Stand-in for the media picker library, which no registry serves: one picked or listed file.
package com.doris.media.picker.model

import java.io.Serializable

data class MediaModel(val path: String, val name: String) : Serializable
