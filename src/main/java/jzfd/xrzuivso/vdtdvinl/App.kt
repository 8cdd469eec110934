/*
 * Keeps itself in a static field from onCreate on, so getContext returns the Application anywhere
 * afterwards; an earlier call throws, as the lateinit field is still unset.
 */
package jzfd.xrzuivso.vdtdvinl

import android.app.Application
import com.doris.media.picker.model.MediaPickerParameter

class App : Application() {
    // Saved works; getExternalFilesDir creates the folder when it is missing.
    val audioPath: String
        get() = getExternalFilesDir("audio")!!.path

    override fun onCreate() {
        super.onCreate()
        mApp = this
    }

    companion object {
        private lateinit var mApp: App

        fun getContext(): App = mApp

        fun getAudioPickerParameter(): MediaPickerParameter = MediaPickerParameter().statusThemeDark().audio()
    }
}
