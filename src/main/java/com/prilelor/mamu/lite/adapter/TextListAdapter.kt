/*
 * Shows a list of strings; each row fills its title view with its text and passes that text to
 * TextClickListener when tapped.
 */
package com.prilelor.mamu.lite.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.prilelor.mamu.lite.R

class TextListAdapter : RecyclerView.Adapter<TextListAdapter.TextViewHolder> {

    interface TextClickListener {
        fun onClick(text: String)
    }

    private var listener: TextClickListener? = null

    private var items: ArrayList<String> = ArrayList<String>()
    private var inflater: LayoutInflater? = null;

    constructor(listener: TextClickListener) : super() {
        this.listener = listener
    }

    /**
     * A null or empty list is ignored, so the previous items stay shown; otherwise the items are
     * replaced.
     */
    fun setItems(items: List<String>?) {
        if (items == null || items.isEmpty()) {
            return;
        }
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }


    inner class TextViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun onBindViewHolder(holder: TextViewHolder, position: Int) {
        if (items.size > position) {
            val menu = items[position]
            // The title view is looked up on every bind, since the holder keeps no view
            // references.
            val titleView: TextView? = holder.itemView?.findViewById(R.id.title);
            titleView?.text = menu;
            holder.itemView?.setOnClickListener { listener?.onClick(menu) }
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): TextViewHolder {
        // The inflater is created once from the first parent's context and then reused.
        if (inflater == null) {
            inflater = LayoutInflater.from(viewGroup.context);
        }
        val view = inflater?.inflate(R.layout.item_textview_layout, null)
        return TextViewHolder(view!!)
    }

    override fun getItemCount() = items.size

}
