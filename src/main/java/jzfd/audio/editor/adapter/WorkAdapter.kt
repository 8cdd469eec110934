/*
 * Feeds a RecyclerView from the list given to setNewInstance, one simple_list_item_1 text row per
 * file name. Whether the empty layout replaces the rows is decided afresh in each count, type and
 * bind call from isEmptyShown. Row clicks go to the single listener set last.
 */
package jzfd.audio.editor.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.doris.media.picker.model.MediaModel

/**
 * Rows of saved works by name; the empty layout stands as the only row while there are none.
 */
class WorkAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var mData: List<MediaModel> = emptyList()
    /**
     * 0 means no empty layout, so an empty list then yields zero rows.
     */
    private var mEmptyLayoutId = 0
    private var mOnItemClickListener: ((WorkAdapter, View, Int) -> Unit)? = null

    fun setOnItemClickListener(listener: (WorkAdapter, View, Int) -> Unit) {
        mOnItemClickListener = listener
    }

    fun getItem(position: Int): MediaModel = mData[position]

    fun setEmptyView(layoutId: Int) {
        mEmptyLayoutId = layoutId
        notifyDataSetChanged()
    }

    fun setNewInstance(list: List<MediaModel>) {
        mData = list
        notifyDataSetChanged()
    }

    private fun isEmptyShown() = mData.isEmpty() && mEmptyLayoutId != 0

    /**
     * For example, no works with an empty layout set gives 1 row, and three works give 3.
     */
    override fun getItemCount() = if (isEmptyShown()) 1 else mData.size

    // The view type is the row's layout id.
    override fun getItemViewType(position: Int) =
        if (isEmptyShown()) mEmptyLayoutId else android.R.layout.simple_list_item_1

    /**
     * Inflates the view type directly, which works because each view type is a layout id.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(viewType, parent, false)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The empty row gets no text and no click listener.
        if (isEmptyShown()) return
        (holder.itemView as TextView).text = mData[position].name
        // The position is read at click time, so it follows moves made after binding.
        holder.itemView.setOnClickListener { mOnItemClickListener?.invoke(this, it, holder.bindingAdapterPosition) }
    }
}
