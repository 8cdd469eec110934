/*
 * Receives media-picker results and opens the matching editing screen. Results with isPicker false
 * are ignored. requestCode selects the screen: screens that work on one file get result.first, and
 * those that take several get the whole result.data list. A code with no case does nothing.
 */
package jzfd.xrzuivso.vdtdvinl.fragment

import android.content.Context
import androidx.activity.result.ActivityResultCallback
import com.doris.media.picker.result.MediaPickerResult
import jzfd.audio.editor.activity.AudioActivity
import jzfd.audio.editor.activity.CropActivity
import jzfd.audio.editor.activity.MergeActivity
import jzfd.audio.editor.activity.MixActivity
import jzfd.audio.editor.activity.SpeedActivity
import jzfd.audio.editor.activity.TextActivity
import jzfd.audio.editor.activity.TransformActivity
import jzfd.audio.editor.activity.VoiceActivity

internal class MediaResultListener(private val context: Context) :
    ActivityResultCallback<MediaPickerResult> {
    override fun onActivityResult(result: MediaPickerResult) {
        if (result.isPicker) {
            // Read once before the branch; only the single-file cases use it.
            val first = result.first
            // Codes match those JiluFragment stores in pendingAction; for example, code 10 sends
            // both picked files to MergeActivity.
            when (result.requestCode) {
                1 -> CropActivity.start(context, first)
                2 -> TransformActivity.start(context, result.data)
                9 -> MixActivity.start(context, result.data)
                10 -> MergeActivity.start(context, result.data)
                3 -> TextActivity.start(context, first)
                4 -> {
                    AudioActivity.start(context, first)
                }
                5 -> VoiceActivity.start(context, first)
                6 -> SpeedActivity.start(context, first)
            }
        }
    }
}
