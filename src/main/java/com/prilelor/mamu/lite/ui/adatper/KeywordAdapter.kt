/*
 * Shows search keywords as rows the user can tap, and hands the tapped keyword to the
 * KeywordClickListener given at construction.
 */
package com.prilelor.mamu.lite.ui.adatper

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.prilelor.mamu.lite.R

class KeywordAdapter(listener: KeywordClickListener):RecyclerView.Adapter<KeywordAdapter.KeywordViewHolder>() {
    private var inflater: LayoutInflater?=null
    private var listener:KeywordClickListener?=null
    private val items=ArrayList<String>()
    init {
        this.listener=listener;
    }
   /**
    * A null or empty list is ignored and the previous keywords stay shown; any other list replaces
    * them.
    */
   public fun setKeywords(datas:List<String>?){
      if(datas!=null && datas.isNotEmpty()) {
          items.clear()
          items.addAll(datas)
          notifyDataSetChanged()
      }
    }

    private fun bindKeyword(holder: KeywordViewHolder, position: Int) {
      if(items.size>position){
          val keyword=items[position]
        // Looked up on every bind because the holder keeps no views. If the layout lacks this id,
        // the ?. skips setting the text.
        val keywordText=holder.itemView.findViewById<TextView>(R.id.ca)

        keywordText?.text=keyword

        // Set again on each bind, so a recycled row reports the keyword it now shows.
        holder.itemView.setOnClickListener {
            listener?.onClick(keyword)
        }

      }

    }

    inner class KeywordViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): KeywordViewHolder {
        if(inflater==null)
            inflater= LayoutInflater.from(parent.context)
        // The inflater comes from the first parent's context and is kept, and rows are inflated
        // with no parent.
        return  KeywordViewHolder(inflater?.inflate(R.layout.v1,null)!!)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: KeywordViewHolder, position: Int) {
        bindKeyword(holder,position)
    }

    interface KeywordClickListener{
        fun onClick(keyword:String)
    }
}
