/*
 * Puts one fragment straight into android.R.id.content, with no layout of its own: TestFragment
 * when the boolean extra is true, JiluFragment otherwise.
 */
package jzfd.audio.editor.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import jzfd.xrzuivso.vdtdvinl.fragment.JiluFragment
import jzfd.xrzuivso.vdtdvinl.fragment.TestFragment

/**
 * Launcher: the home screen, or the picker try-out screen when the intent carries the extra "test".
 */
class MainActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only the first creation adds a fragment; on recreation the restored one is kept, not
        // swapped for a fresh one.
        if (savedInstanceState == null) {
            val fragment = if (intent.getBooleanExtra("test", false)) TestFragment() else JiluFragment()
            supportFragmentManager.beginTransaction().replace(android.R.id.content, fragment).commit()
        }
    }
}
