/*
 * Lists practice items as numbered rows, each with a button whose label and background come from a
 * per-item boolean stored in PrefsUtils under a key built from the item's id. Items enter only
 * through addItems, which appends them and notifies the inserted range. Tapping a row's button
 * opens PractiseAct with the whole list and the tapped position, so the next screen works from the
 * same ordering.
 */
package com.solvotor.shortvideo.greathit.adapter

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.solvotor.shortvideo.greathit.R
import com.solvotor.shortvideo.greathit.VideoBean
import com.solvotor.shortvideo.greathit.activity.PractiseAct
import com.obraren.tool.utils.PrefsUtils

class PractiseAdapter : RecyclerView.Adapter<PractiseAdapter.viewHolder>() {

    /**
     * Backing list that only grows through addItems. Its order fixes both the row numbers and the
     * position handed to PractiseAct.
     */
    private val items = ArrayList<VideoBean>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): viewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val inflate = inflater.inflate(R.layout.practise_adapter_item, parent, false)
        return viewHolder(inflate)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: viewHolder, position: Int) {
        // The flag is read on every bind, so item id 7 checks key_is_learn_song7. A row shows a
        // changed state only once it is rebound.
        if (PrefsUtils.getBoolean("key_is_learn_song" + items[position].id, false)) {
            holder.goNextView.text = "已完成"
            holder.goNextView.setBackgroundResource(R.drawable.shape_e7d8ff_crn18)
        } else {
            holder.goNextView.text = "去完成"
            holder.goNextView.setBackgroundResource(R.drawable.shape_b284fc_crn18)
        }
        holder.goNextView.setOnClickListener {
            val intent = Intent(holder.itemView.context, PractiseAct::class.java)
            intent.putExtra("bean", items)
            intent.putExtra("position", position)
            holder.itemView.context.startActivity(intent)
        }

        holder.titleView.text = items[position].title
        // Row numbers are one-based, so position 0 shows 1.
        holder.numView.text = (position + 1).toString()
    }

    fun addItems(list: List<VideoBean>) {
        // The size before appending is the first inserted index: 5 existing items plus 3 new
        // notifies start 5, count 3.
        val count = items.size
        items.addAll(list)
        notifyItemRangeInserted(count, list.size)
    }

    inner class viewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val goNextView = itemView.findViewById<TextView>(R.id.tv_go_next)
        val titleView = itemView.findViewById<TextView>(R.id.tv_title)
        val numView = itemView.findViewById<TextView>(R.id.tv_num)
    }
}
