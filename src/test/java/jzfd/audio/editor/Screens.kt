/*
 * Helpers shared by the Robolectric tests. A Picker runs one round trip through the media picker:
 * it clicks a button on a started MainActivity and builds the picker screen from the intent that
 * click started. The test then selects and confirms rows by their shown name, and answer delivers
 * the result back to the asking screen. Queued main-looper work must be run with idle between
 * steps, or clicks and list updates are not yet visible.
 */
package jzfd.audio.editor

import android.app.Activity
import android.content.Intent
import android.os.Environment
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.doris.media.picker.MediaPickerActivity
import com.doris.media.picker.model.MediaModel
import jzfd.audio.editor.activity.MainActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.io.File

fun startMain(test: Boolean = false) =
    Robolectric.buildActivity(MainActivity::class.java, Intent().putExtra("test", test)).setup()

fun idle() = shadowOf(Looper.getMainLooper()).idle()

fun storageFile(name: String) = File(Environment.getExternalStorageDirectory(), name).apply { writeText(name) }

fun rowTexts(recycler: ViewGroup) = (0 until recycler.childCount).map { (recycler.getChildAt(it) as TextView).text.toString() }

class Picker(val main: Activity, buttonId: Int) {
    /**
     * The click may post its work, so the looper is drained before taking the intent it started.
     */
    val request: Intent = main.findViewById<View>(buttonId).performClick().let { idle(); shadowOf(main).nextStartedActivity }
    val activity = Robolectric.buildActivity(MediaPickerActivity::class.java, request).setup().get()
    /**
     * Relies on the picker's root holding the confirm button first and the list second.
     */
    private val root = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup
    val recycler = root.getChildAt(1) as ViewGroup

    fun select(vararg names: String) = names.forEach { name ->
        idle()
        // Idles first so rows rebound after the last tap are current; a name not among the shown
        // rows gives index -1 and no row to click.
        recycler.getChildAt(rowTexts(recycler).indexOf(name)).performClick()
    }

    fun confirm() = root.getChildAt(0).performClick()

    @Suppress("UNCHECKED_CAST")
    fun picked() = shadowOf(activity).resultIntent?.getSerializableExtra(MediaPickerActivity.RESULT) as List<MediaModel>?

    // Hands the picker's answer back to the screen that asked and returns the screen that it opened.
    fun answer(): Intent? {
        // Passes the picker's result code and data to main as the reply to request.
        shadowOf(main).receiveResult(request, shadowOf(activity).resultCode, shadowOf(activity).resultIntent)
        return shadowOf(main).nextStartedActivity
    }
}
