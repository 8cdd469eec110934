/*
 * Tests the home screen's work list against files written into the App's audio folder, with
 * modification times set so their order is fixed. One test adds works after launch and cycles the
 * screen to resume, expecting a rebuilt list, newest first and audio only. The other taps a work,
 * follows its intent into AudioPlayActivity and checks that playback starts and the player is
 * released on destroy.
 */
package jzfd.audio.editor

import android.media.MediaPlayer
import androidx.recyclerview.widget.RecyclerView
import jzfd.audio.editor.activity.AudioPlayActivity
import jzfd.xrzuivso.vdtdvinl.App
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import org.robolectric.util.ReflectionHelpers
import java.io.File

@RunWith(RobolectricTestRunner::class)
class WorkListTest {
    private fun work(name: String, modified: Long) =
        File(App.getContext().audioPath, name).apply { writeText(name); setLastModified(modified) }

    @Test
    fun listsWorksNewestFirstAndReloadsOnResume() {
        val controller = startMain()
        val recycler = controller.get().findViewById<RecyclerView>(R.id.recycler_work)
        // With no works the adapter shows its empty layout as the only row.
        assertEquals(listOf("还没有作品"), rowTexts(recycler))
        work("old.mp3", 1_000_000)
        work("new.wav", 2_000_000)
        // The newest file, but the assertion below needs it left out as not audio.
        work("note.txt", 3_000_000)
        // Works added while the screen was open appear only after it resumes.
        controller.pause().stop().restart().resume()
        idle()
        assertEquals(listOf("new.wav", "old.mp3"), rowTexts(recycler))
    }

    @Test
    fun tappingAWorkPlaysIt() {
        val file = work("song.mp3", 1_000_000)
        // Registers the file with the shadow player, 1000 ms long with no preparation delay, so
        // prepare and start succeed.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(file.path), ShadowMediaPlayer.MediaInfo(1000, 0))
        val main = startMain().get()
        main.findViewById<RecyclerView>(R.id.recycler_work).getChildAt(0).performClick()
        idle()
        val intent = shadowOf(main).nextStartedActivity
        val controller = Robolectric.buildActivity(AudioPlayActivity::class.java, intent).setup()
        // mPlayer is private, so it is read by reflection.
        val player = ReflectionHelpers.getField<MediaPlayer>(controller.get(), "mPlayer")
        assertTrue(player.isPlaying)
        controller.pause().stop().destroy()
        // destroy runs onDestroy, whose release moves the player to END.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).state)
    }
}
