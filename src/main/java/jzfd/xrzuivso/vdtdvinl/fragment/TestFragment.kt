/*
 * Demo screen with four buttons that each launch the media picker with different limits and a
 * request code from 1 to 4. The result callback registered in onAttach branches on that code and
 * writes either the chosen path or a count message into the top bar title. Launches only work once
 * onAttach has registered pickerMedia.
 */
package jzfd.xrzuivso.vdtdvinl.fragment

import android.content.Context
import android.widget.Button
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import com.doris.media.picker.model.MediaPickerParameter
import com.doris.media.picker.result.MediaPickerResult
import com.doris.media.picker.result.contract.MediaPickerContract
import com.qmuiteam.qmui.widget.QMUITopBarLayout
import jzfd.audio.editor.R
import jzfd.audio.editor.base.BaseFragment

class TestFragment : BaseFragment() {
    /**
     * Assigned in onAttach, which runs before initViews wires the buttons that use it.
     */
    private lateinit var pickerMedia: ActivityResultLauncher<MediaPickerParameter>

    override fun getLayoutId(): Int {
        return R.layout.fragment_test
    }


    override fun initViews() {
        requireView().findViewById<QMUITopBarLayout>(R.id.topBar).setTitle(R.string.app_name)
        requireView().findViewById<Button>(R.id.btn_picker1).setOnClickListener {
            // Code 1 uses the picker's defaults; the callback shows the first chosen path.
            pickerMedia.launch(MediaPickerParameter().requestCode(1))
        }
        requireView().findViewById<Button>(R.id.btn_picker2).setOnClickListener {
            // Code 2 allows up to 9 items, and the title then reports how many were chosen.
            pickerMedia.launch(MediaPickerParameter().max(9).requestCode(2)
            )
        }
        requireView().findViewById<Button>(R.id.btn_picker3).setOnClickListener {
            // Code 3 picks videos and needs between 2 and 9 of them.
            pickerMedia.launch(MediaPickerParameter()
                .video()
                .min(2)
                .max(9)
                .requestCode(3))
        }
        requireView().findViewById<Button>(R.id.btn_picker4).setOnClickListener {
            // Code 4 picks 2 to 9 audio files, shown in a grid with one column.
            pickerMedia.launch(
                MediaPickerParameter()
                    .audio()
                    .min(2)
                    .max(9)
                    .spanCount(1)
                    .requestCode(4)
            )
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Callback written inline; results whose isPicker is false leave the title unchanged.
        pickerMedia = registerForActivityResult(MediaPickerContract(), object : ActivityResultCallback<MediaPickerResult> {
            override fun onActivityResult(result: MediaPickerResult) {
                if (result.isPicker) {
                    when (result.requestCode) {
                        // Reads the top bar again from the view because the callback only gets the
                        // result, not the views.
                        1 -> showSelectionTitle(requireView().findViewById(R.id.topBar),result.firstPath)
                        // Codes 2 to 4 build the title from result.size(), so picking 3 videos
                        // under code 3 puts a count of 3 in the title.
                        2 -> showSelectionTitle(requireView().findViewById(R.id.topBar),"选择了" + result.size() + "张图片")
                        3 -> showSelectionTitle(requireView().findViewById(R.id.topBar),"选择了" + result.size() + "个视频")
                        4 -> showSelectionTitle(requireView().findViewById(R.id.topBar),"选择了" + result.size() + "个音频")
                    }
                }
            }
        })
    }


    private fun showSelectionTitle(topBar: QMUITopBarLayout, text: String) {
        topBar.setTitle(text)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
