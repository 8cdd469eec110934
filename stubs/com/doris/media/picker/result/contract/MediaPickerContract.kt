// Stand-in for the media picker library, which no registry serves: opens the picker screen and
// reads its answer.
package com.doris.media.picker.result.contract

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.doris.media.picker.MediaPickerActivity
import com.doris.media.picker.model.MediaModel
import com.doris.media.picker.model.MediaPickerParameter
import com.doris.media.picker.result.MediaPickerResult

class MediaPickerContract : ActivityResultContract<MediaPickerParameter, MediaPickerResult>() {
    private var mRequestCode = 0

    override fun createIntent(context: Context, input: MediaPickerParameter): Intent {
        mRequestCode = input.requestCode
        return Intent(context, MediaPickerActivity::class.java).putExtra(MediaPickerActivity.PARAMETER, input)
    }

    @Suppress("UNCHECKED_CAST")
    override fun parseResult(resultCode: Int, intent: Intent?): MediaPickerResult {
        val data = intent?.getSerializableExtra(MediaPickerActivity.RESULT) as? ArrayList<MediaModel>
        return MediaPickerResult(mRequestCode, resultCode == Activity.RESULT_OK, data ?: arrayListOf())
    }
}
