/*
 * Runs three picker round trips against one try-out screen and reads its top bar title after each
 * answer. A cancelled pick must leave the title unchanged. One image must put its full path there,
 * and two videos a count message.
 */
package jzfd.audio.editor

import com.qmuiteam.qmui.widget.QMUITopBarLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TryOutTest {
    @Test
    fun picksShowInTheTitleAndACancelLeavesIt() {
        val photo = storageFile("p.png")
        listOf("v1.mp4", "v2.mp4").forEach { storageFile(it) }
        val main = startMain(test = true).get()
        // A function, so each check reads the title as it is after that answer.
        val title = { main.findViewById<QMUITopBarLayout>(R.id.topBar).topBar.title.toString() }

        val cancelled = Picker(main, R.id.btn_picker4)
        cancelled.activity.onBackPressed()
        cancelled.answer()
        assertEquals("音频编辑器", title())

        val single = Picker(main, R.id.btn_picker1)
        single.select("p.png")
        single.confirm()
        single.answer()
        assertEquals(photo.path, title())

        val videos = Picker(main, R.id.btn_picker3)
        videos.select("v1.mp4", "v2.mp4")
        videos.confirm()
        videos.answer()
        assertEquals("选择了2个视频", title())
    }
}
