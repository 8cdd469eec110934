/*
 * Prints the visible view tree of MainActivity's first screen after its queued work has run. Each
 * view gets one indented line with its class name, resource entry name and text.
 */
package jzfd.audio.editor

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.qmuiteam.qmui.qqface.QMUIQQFaceView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Starts the app and prints each visible view of its first screen with its id and text; with
 * -Dscreen=test it starts on the picker try-out screen. Run by name: mvn -B test -Dtest=ShowScreen
 */
@RunWith(RobolectricTestRunner::class)
class ShowScreen {
    @Test
    fun show() {
        val main = startMain(test = System.getProperty("screen") == "test").get()
        idle()
        show(main.window.decorView, "")
    }

    private fun show(view: View, indent: String) {
        // A view that is not shown is skipped along with all its children.
        if (!view.isShown) return
        // Ids above 0xffffff carry a package part and so have an entry name; NO_ID and generated
        // ids stay below and print blank.
        val id = if (view.id > 0xffffff) view.resources.getResourceEntryName(view.id) else ""
        // QMUIQQFaceView is not a TextView, so its text is read separately.
        val text = (view as? TextView)?.text ?: (view as? QMUIQQFaceView)?.text ?: ""
        println("$indent${view.javaClass.simpleName} $id $text")
        if (view is ViewGroup) for (i in 0 until view.childCount) show(view.getChildAt(i), "$indent  ")
    }
}
