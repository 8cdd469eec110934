/*
 * Drives each home-screen tool button through the media picker to its editor screen, over files
 * written to shared storage before every test. The tool helper checks which EditorActivity
 * subclass the answer opens and that it lists the picked names in tap order. pickerRules checks
 * the audio-only listing, the merge picker's minimum and maximum, and that backing out opens
 * nothing.
 */
package jzfd.audio.editor

import android.widget.TextView
import jzfd.audio.editor.activity.AudioActivity
import jzfd.audio.editor.activity.CropActivity
import jzfd.audio.editor.activity.EditorActivity
import jzfd.audio.editor.activity.MergeActivity
import jzfd.audio.editor.activity.MixActivity
import jzfd.audio.editor.activity.SpeedActivity
import jzfd.audio.editor.activity.TextActivity
import jzfd.audio.editor.activity.TransformActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ToolsTest {
    @Before
    fun files() {
        // Mixes audio, video and image files so each picker must show only its own type.
        listOf("a.mp3", "b.wav", "c.m4a", "v.mp4", "p.png").forEach { storageFile(it) }
    }

    // Button -> picker -> editor, which shows the picked names.
    private fun tool(buttonId: Int, editor: Class<out EditorActivity>, vararg names: String) {
        // A fresh MainActivity per call, so no state carries between tools.
        val picker = Picker(startMain().get(), buttonId)
        picker.select(*names)
        picker.confirm()
        // The answer must have started a screen, or the test fails here.
        val intent = picker.answer()!!
        assertEquals(editor.name, intent.component!!.className)
        val screen = Robolectric.buildActivity(editor, intent).setup().get()
        // The editor joins names in list order, and the picker keeps them in tap order, so the
        // text must equal the names as passed.
        assertEquals(names.joinToString("\n"), screen.findViewById<TextView>(R.id.tv_files).text)
    }

    @Test fun cut() = tool(R.id.ivAudioCut, CropActivity::class.java, "a.mp3")

    @Test fun mix() = tool(R.id.ivAudioMix, MixActivity::class.java, "a.mp3", "b.wav", "c.m4a")

    @Test fun merge() = tool(R.id.ivAudioMerge, MergeActivity::class.java, "a.mp3", "b.wav")

    @Test fun extract() = tool(R.id.ivAudioExtraction, AudioActivity::class.java, "v.mp4")

    @Test fun format() = tool(R.id.ivAudioFormat, TransformActivity::class.java, "c.m4a", "a.mp3")

    @Test fun speed() = tool(R.id.ivAudioSpeed, SpeedActivity::class.java, "b.wav")

    @Test fun speedImage() = tool(R.id.qib1, SpeedActivity::class.java, "c.m4a")

    @Test fun text() = tool(R.id.ivAudioTextEdit, TextActivity::class.java, "a.mp3")

    @Test
    fun pickerRules() {
        val picker = Picker(startMain().get(), R.id.ivAudioMerge)
        // Sorted so only membership is checked, not the picker's newest-first order; v.mp4 and
        // p.png must be left out.
        assertEquals(listOf("a.mp3", "b.wav", "c.m4a"), rowTexts(picker.recycler).sorted())
        picker.select("a.mp3")
        picker.confirm()
        // One file is below the merge picker's minimum of 2, so confirm shows a toast and leaves
        // the picker open.
        assertEquals("请至少选择2个文件", ShadowToast.getTextOfLatestToast())
        assertFalse(picker.activity.isFinishing)
        // With a.mp3 already selected, b.wav brings the count to 2. The c.m4a tap is then ignored,
        // since the picker adds only while the count is below max, so merge allows at most 2.
        picker.select("b.wav", "c.m4a")
        picker.confirm()
        assertEquals(listOf("a.mp3", "b.wav"), picker.picked()!!.map { it.name })

        // Backing out after a selection finishes without a result, so answer finds no started
        // screen.
        val back = Picker(startMain().get(), R.id.ivAudioCut)
        back.select("a.mp3")
        back.activity.onBackPressed()
        assertTrue(back.activity.isFinishing)
        assertNull(back.answer())
    }
}
