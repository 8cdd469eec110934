// Stand-in for the media picker library, which no registry serves: the picker screen. It lists the
// asked type's files in shared storage; a tap selects or unselects one, up to max; confirming
// needs at least min and returns the pick; back returns nothing.
package com.doris.media.picker

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Environment
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.doris.media.picker.b.d_2
import com.doris.media.picker.model.MediaModel
import com.doris.media.picker.model.MediaPickerParameter

class MediaPickerActivity : Activity() {
    private lateinit var mParameter: MediaPickerParameter
    private var mData = ArrayList<MediaModel>()
    private val mSelected = ArrayList<MediaModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mParameter = intent.getSerializableExtra(PARAMETER) as MediaPickerParameter
        if (mParameter.statusThemeDark) window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        val recycler = RecyclerView(this).apply {
            layoutManager = GridLayoutManager(context, mParameter.spanCount)
            layoutParams = LinearLayout.LayoutParams(-1, 0, 1f)
            adapter = MediaAdapter()
        }
        val confirm = Button(this).apply {
            text = "确定"
            setOnClickListener { confirm() }
        }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(confirm)
            addView(recycler)
        })
        d_2.g(this, mParameter.type, Environment.getExternalStorageDirectory().path) {
            mData = it
            recycler.adapter!!.notifyDataSetChanged()
        }
    }

    private fun confirm() {
        if (mSelected.size < mParameter.min) {
            Toast.makeText(this, "请至少选择${mParameter.min}个文件", Toast.LENGTH_SHORT).show()
            return
        }
        setResult(RESULT_OK, Intent().putExtra(RESULT, mSelected))
        finish()
    }

    private inner class MediaAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount() = mData.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(TextView(parent.context).apply { setPadding(24, 24, 24, 24) }) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val media = mData[position]
            (holder.itemView as TextView).text = media.name
            holder.itemView.setBackgroundColor(if (media in mSelected) Color.LTGRAY else Color.TRANSPARENT)
            holder.itemView.setOnClickListener {
                if (!mSelected.remove(media) && mSelected.size < mParameter.max) mSelected.add(media)
                notifyItemChanged(position)
            }
        }
    }

    companion object {
        const val PARAMETER = "parameter"
        const val RESULT = "result"
    }
}
