/*
 * Base screen for every tool. A subclass passes its title to the constructor, and start puts the
 * files in the intent. onCreate then shows the title and each file's name on its own line, in list
 * order.
 */
package jzfd.audio.editor.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.doris.media.picker.model.MediaModel
import com.qmuiteam.qmui.widget.QMUITopBarLayout
import jzfd.audio.editor.R

/**
 * A tool's screen: its name on top and the names of the files it was given.
 */
abstract class EditorActivity(private val mTitle: String) : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_media)
        findViewById<QMUITopBarLayout>(R.id.topBar).setTitle(mTitle)
        // A missing extra becomes an empty list and a blank text; every element must be a
        // MediaModel or the cast below throws.
        val files = (intent.getSerializableExtra("files") as? List<*>).orEmpty()
        findViewById<TextView>(R.id.tv_files).text = files.joinToString("\n") { (it as MediaModel).name }
    }

    companion object {
        fun start(context: Context, activity: Class<out EditorActivity>, files: List<MediaModel>) {
            // Copied into an ArrayList so putExtra receives a Serializable value; the order of
            // files is kept.
            context.startActivity(Intent(context, activity).putExtra("files", ArrayList(files)))
        }
    }
}
