/*
 * Shows a list of saved works above a row of tool buttons, and turns taps into either playback of
 * a tapped item or a media-picker launch. Each tap records what to do in pendingAction (a request
 * code) or pendingMedia and then calls the inherited triggerPendingAction. The overridden
 * postPendingAction reads that state, acts on it once and then resets it. Picker results go to
 * MediaResultListener, which branches on the same request codes, so a code set here must match a
 * case there. pickerMedia is registered in onAttach, before any button can launch it.
 */
package jzfd.xrzuivso.vdtdvinl.fragment

import android.content.Context
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.activity.result.ActivityResultLauncher
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.doris.media.picker.b.d_2
import com.doris.media.picker.model.MediaModel
import com.doris.media.picker.model.MediaPickerParameter
import com.doris.media.picker.result.contract.MediaPickerContract
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton
import jzfd.xrzuivso.vdtdvinl.App
import jzfd.audio.editor.R
import jzfd.audio.editor.activity.AudioPlayActivity
import jzfd.audio.editor.activity.RecordActivity
import jzfd.audio.editor.ad.AdFragment
import jzfd.audio.editor.adapter.WorkAdapter
import org.jetbrains.anko.b.a

class JiluFragment : AdFragment() {
    // Request code of the picker to open next; -1 means play pendingMedia instead
    private var pendingAction = -1
    /**
     * Item tapped in the list; non-null only between the tap and the next postPendingAction run,
     * which clears it.
     */
    private var pendingMedia: MediaModel? = null
    /**
     * Registered in onAttach because AndroidX requires registerForActivityResult to be called
     * before the fragment is created.
     */
    private lateinit var pickerMedia: ActivityResultLauncher<MediaPickerParameter>
    /**
     * Built in initViews; loadAudioList writes into it, so the list cannot load before initViews
     * has run.
     */
    private lateinit var mAdapter: WorkAdapter
    override fun getLayoutId(): Int {
        return R.layout.fragment_jilu
    }


    override fun initViews() {
        showFeedAd(requireView().findViewById(R.id.fl_feed))
        mAdapter = WorkAdapter()
        requireView().findViewById<RecyclerView>(R.id.recycler_work).run {
            layoutManager = LinearLayoutManager(mContext)
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            adapter = this@JiluFragment.mAdapter
        }

        // The tap leaves pendingAction unchanged, so after a reset (-1) postPendingAction plays
        // this item.
        mAdapter.setOnItemClickListener { _, _, position ->
            pendingMedia = mAdapter.getItem(position)
            triggerPendingAction()
        }
        // Shown by the adapter whenever the loaded list is empty.
        mAdapter.setEmptyView(R.layout.empty_layout)
        loadAudioList()
        requireView().findViewById<QMUIAlphaImageButton>(R.id.ivAudioCut).setOnClickListener {
            // Code 1 opens the audio picker, and the result goes to CropActivity with the first
            // file.
            pendingAction = 1
            triggerPendingAction()
        }

        requireView().findViewById<QMUIAlphaImageButton>(R.id.ivAudioMix).setOnClickListener {
            // Code 9 asks for 2 to 5 files, and all of them go to MixActivity.
            pendingAction = 9
            triggerPendingAction()
        }
        requireView().findViewById<QMUIAlphaImageButton>(R.id.ivAudioMerge).setOnClickListener {
            // Code 10 asks for exactly 2 files (min 2, max 2), which go to MergeActivity.
            pendingAction = 10
            triggerPendingAction()
        }

        requireView().findViewById<QMUIAlphaImageButton>(R.id.ivAudioExtraction).setOnClickListener {
            // Code 4 opens a video picker instead of the audio one; the chosen video goes to
            // AudioActivity.
            pendingAction = 4
            triggerPendingAction()
        }

        requireView().findViewById<QMUIAlphaImageButton>(R.id.ivAudioFormat).setOnClickListener {
            // Code 2 allows up to 5 files, all passed to TransformActivity.
            pendingAction = 2
            triggerPendingAction()
        }

        // This button and qib1 below share code 6, so both lead to SpeedActivity.
        requireView().findViewById<QMUIAlphaImageButton>(R.id.ivAudioSpeed).setOnClickListener {
            pendingAction = 6
            triggerPendingAction()
        }
        requireView().findViewById<ImageView>(R.id.qib1).setOnClickListener {
            pendingAction = 6
            triggerPendingAction()
        }

        requireView().findViewById<QMUIAlphaImageButton>(R.id.ivAudioTextEdit).setOnClickListener {
            // Code 3 sends the single picked file to TextActivity.
            pendingAction = 3
            triggerPendingAction()
        }

    }

    override fun postPendingAction() {
        super.postPendingAction()
        // Posted to the feed container's queue, so the work runs after the current message has
        // finished instead of inside the click handler.
        requireView().findViewById<FrameLayout>(R.id.fl_feed).post {
            if (pendingAction == -1) {
                if (pendingMedia != null) {
                    AudioPlayActivity.start(mContext, pendingMedia!!, 2)
                }
            } else {
                // A code with no branch here launches nothing but is still cleared below; for
                // example, tapping ivAudioMix stores 9, which launches the picker with min 2, max
                // 5 and request code 9.
                when (pendingAction) {
                    0->{
                        a.c(requireActivity(), RecordActivity::class.java, arrayOf())
                    }
                    1 -> {
                        pickerMedia.launch(App.getAudioPickerParameter().requestCode(1))
                    }
                    9 -> {
                        pickerMedia.launch(App.getAudioPickerParameter().min(2).max(5).requestCode(9))
                    }
                    10 -> {
                        pickerMedia.launch(App.getAudioPickerParameter().min(2).max(2).requestCode(10))
                    }
                    2 -> {
                        pickerMedia.launch(App.getAudioPickerParameter().max(5).requestCode(2))
                    }
                    4 -> {
                        pickerMedia.launch(MediaPickerParameter().statusThemeDark().video().requestCode(4))
                    }
                    3 -> {
                        pickerMedia.launch(App.getAudioPickerParameter().requestCode(3))
                    }
                    6 -> {
                        pickerMedia.launch(App.getAudioPickerParameter().requestCode(6))
                    }
                }
            }

            // Reset on every run, so each stored action fires at most once and the next list tap
            // defaults to playback.
            pendingMedia = null
            pendingAction = -1

        }

    }

    private fun loadAudioList() {
        // The callback's list replaces the adapter's contents whole through setNewInstance.
        d_2.g(mActivity, path = App.getContext().audioPath) {
            mAdapter.setNewInstance(it)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        pickerMedia = registerForActivityResult(
            MediaPickerContract(),
            MediaResultListener(context)
        )
    }

    /**
     * Reloads on every resume, so files saved while another screen was open appear on return.
     */
    override fun onResume() {
        super.onResume()
        loadAudioList()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
