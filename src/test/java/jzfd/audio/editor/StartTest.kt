/*
 * Checks which fragment MainActivity puts in its content view with and without the test extra. The
 * home screen must show every tool button, the extra speed button and the work list, with nothing
 * in the feed container. The try-out screen must show the app title in its top bar.
 */
package jzfd.audio.editor

import com.qmuiteam.qmui.widget.QMUITopBarLayout
import jzfd.xrzuivso.vdtdvinl.fragment.JiluFragment
import jzfd.xrzuivso.vdtdvinl.fragment.TestFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Test
    fun launcherShowsHomeScreenOrTryOutWhenAsked() {
        val home = startMain().get()
        assertTrue(home.supportFragmentManager.findFragmentById(android.R.id.content) is JiluFragment)
        for (id in listOf(R.id.ivAudioCut, R.id.ivAudioMix, R.id.ivAudioMerge, R.id.ivAudioExtraction,
                R.id.ivAudioFormat, R.id.ivAudioSpeed, R.id.ivAudioTextEdit, R.id.qib1, R.id.recycler_work)) {
            // isShown needs the view and every ancestor visible, so a hidden parent fails this
            // too.
            assertTrue(home.findViewById<android.view.View>(id).isShown)
        }
        // The ad stand-in shows no feed ad.
        assertEquals(0, home.findViewById<android.widget.FrameLayout>(R.id.fl_feed).childCount)
        val tryOut = startMain(test = true).get()
        assertTrue(tryOut.supportFragmentManager.findFragmentById(android.R.id.content) is TestFragment)
        // QMUITopBarLayout wraps an inner top bar, whose title is the one read.
        assertEquals("音频编辑器", tryOut.findViewById<QMUITopBarLayout>(R.id.topBar).topBar.title)
    }
}
