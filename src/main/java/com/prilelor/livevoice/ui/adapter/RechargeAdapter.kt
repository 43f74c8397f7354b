/*
 * Shows payment channels as rows, each with an icon, a name, an optional discount label, a
 * selection mark and a spinner of products or rupee tiers. The list is built by three setters, and
 * each replaces the channels of one type. setRechargeData puts a default type -1 channel first,
 * insertChannel places a type 1 channel, and setSpecialChannels appends type 2 channels. Tapping a
 * row makes its channel the only one whose open flag is set. Each channel's selectIndex remembers
 * its spinner position so rebinding restores it. Spinner listeners publish the current choice
 * through selectedProduct, selectedSubProduct and selectedRupee.
 */
package com.prilelor.livevoice.ui.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatSpinner
import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.common.util.CollectionUtils
import com.prilelor.livevoice.R
import com.prilelor.livevoice.model.bean.ItemBean2Rupee
import com.prilelor.livevoice.model.bean.ItemProduct
import com.prilelor.livevoice.model.bean.ResultProductListAll.ItemPayChannel
import com.prilelor.livevoice.utils.GlideImageLoader

class RechargeAdapter : RecyclerView.Adapter<RechargeAdapter.RechargeViewHolder>() {


    /**
     * Product chosen in a type 1 channel's spinner; written on every selection event of those
     * spinners.
     */
    var selectedProduct: ItemProduct? = null
    /**
     * Product chosen in a type 2 channel's spinner, written only while that channel is the open
     * one.
     */
    var selectedSubProduct: ItemProduct? = null
    /**
     * Rupee tier chosen in the spinner of any channel whose type is neither 1 nor 2.
     */
    var selectedRupee: ItemBean2Rupee? = null
    /**
     * Channel last marked open, set both on click and whenever an open row is bound.
     */
    var selectedChannel: ItemPayChannel? = null
    private var threshold = 0
    private var amount = 0
    private var ratio = 0

    private val channels: MutableList<ItemPayChannel> = mutableListOf()
    /**
     * Rupee tiers shared by every channel that uses the rupee spinner; replaced by
     * setRechargeData.
     */
    private var rupees: List<ItemBean2Rupee> = mutableListOf()

    /**
     * Returns the type of the first open channel in list order, or -2 when the list is empty or
     * none is open.
     */
    fun getSelectedChannelType(): Int {
        for(payChannel in channels){
            if(payChannel.open){
                return payChannel.type
            }
        }
        return -2
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RechargeViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.item_recharge_channel, null)
        return RechargeViewHolder(view)
    }

    override fun getItemCount(): Int {
        return channels.size
    }

    override fun onBindViewHolder(holder: RechargeViewHolder, position: Int) {
        val channel = channels[position]
        // Type -1 is the default channel built by setRechargeData, which gets no icon URL or name
        // there, so local resources are shown instead.
        if (channel.type == -1) {
            holder.channelIcon.setImageResource(R.drawable.recharge_channel_default_icon)
            holder.channelText.text = holder.itemView.context.getString(R.string.recharge_channel_default_name)
        } else {
            GlideImageLoader.loadFallbackView(holder.itemView.context, channel.iconUrl, holder.channelIcon)
            holder.channelText.text = channel.name
        }
        if (channel.open) {
            //选中条目
            selectedChannel = channel
            holder.rechargeText.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.recharge_selected, 0, 0, 0)
        } else {
            holder.rechargeText.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.recharge_unselected, 0, 0, 0)
        }
        val discount = channel.discount
        if (TextUtils.isEmpty(discount)) {
            holder.discountText.visibility = View.GONE
        } else {
            holder.discountText.visibility = View.VISIBLE
            holder.discountText.text = discount
        }

        // A tap makes this the only open channel. The full refresh redraws every row's selection
        // mark and lets the open row's bind set selectedChannel again.
        holder.itemView.setOnClickListener {
            for (item in channels) {
                item.open = false
            }
            this@RechargeAdapter.selectedChannel = channel
            channel.open = true

            notifyDataSetChanged()
        }

        // The type chooses the spinner contents: types 1 and 2 list the channel's products through
        // different spinner adapters, and any other type lists the shared rupee tiers.
        when (channel.type) {
            1 -> {
                val productSpinnerAdapter = ProductSpinnerAdapter(holder.itemView.context, channel.products)
                holder.rechargeSpinner.adapter = productSpinnerAdapter
                holder.rechargeSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                        val item = productSpinnerAdapter.getItem(position)
                        selectedProduct = item as ItemProduct
                        channel.selectIndex = position
                    }
                    override fun onNothingSelected(parent: AdapterView<*>?) {
                        TODO("Not yet implemented")
                    }

                }
                // Restores the channel's stored choice after a rebind; an index outside the list
                // leaves the spinner where it is.
                if (channel.selectIndex >= 0 && productSpinnerAdapter.count > channel.selectIndex) {
                    holder.rechargeSpinner.setSelection(channel.selectIndex)
                }

            }

            2 -> {
                val spinnerAdapter = ProductSpinnerAdapter2(holder.itemView.context, channel.products)
                holder.rechargeSpinner.adapter = spinnerAdapter
                holder.rechargeSpinner.onItemSelectedListener = ChannelSelectListener(channel, this, spinnerAdapter)
                if (channel.selectIndex >= 0 && spinnerAdapter.count > channel.selectIndex) {
                    holder.rechargeSpinner.setSelection(channel.selectIndex)
                }
            }
            else -> {
                // Every rupee channel shows the same rupees list but keeps its own selectIndex.
                val spinnerAdapter = RupeeSpinnerAdapter(holder.itemView.context, rupees)
                holder.rechargeSpinner.adapter = spinnerAdapter
                holder.rechargeSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                        val item = spinnerAdapter.getItem(position)
                        selectedRupee = item as ItemBean2Rupee
                        channel.selectIndex = position
                    }
                    override fun onNothingSelected(parent: AdapterView<*>?) {
                        TODO("Not yet implemented")
                    }
                }
                if (channel.selectIndex >= 0 && spinnerAdapter.count > channel.selectIndex) {
                    holder.rechargeSpinner.setSelection(channel.selectIndex)
                }

            }
        }
    }

    /**
     * Spinner listener for type 2 channels. Several type 2 rows can be bound, and each spinner may
     * report a selection. Only the open channel updates selectedSubProduct, while every channel
     * keeps its own selectIndex.
     */
    private class ChannelSelectListener(private val channel: ItemPayChannel,
                                        private val adapter: RechargeAdapter,
                                        private val productAdapter: ProductSpinnerAdapter2
    ) : AdapterView.OnItemSelectedListener {

        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            if (channel.open) {//仅对当前选中项赋值
                val item = productAdapter.getItem(position)
                adapter.selectedSubProduct = item as ItemProduct
            }
            channel.selectIndex = position
        }
        override fun onNothingSelected(parent: AdapterView<*>?) {
            TODO("Not yet implemented")
        }


    }

    class RechargeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val rechargeText: TextView = itemView.findViewById(R.id.recharge_selection)
        val channelIcon: ImageView = itemView.findViewById(R.id.channel_icon)
        val channelText: TextView = itemView.findViewById(R.id.recharge_channel_text)
        val rechargeSpinner: AppCompatSpinner = itemView.findViewById(R.id.recharge_spinner)
        val discountText: TextView = itemView.findViewById(R.id.discount)
    }

    /**
     * Builds a fresh default channel of type -1 over the given rupee tiers and preselects a tier.
     * It then puts the channel at the head of the list, replacing any earlier default. ratio
     * divides amount and the tier bounds, so it must be non-zero.
     */
    fun setRechargeData(data: List<ItemBean2Rupee>, threshold: Int, amount: Int, ratio: Int) {
        this.threshold = threshold
        this.amount = amount
        this.ratio = ratio
        val channel = ItemPayChannel()
        if (rupees == null) {
            return
        }
        rupees = data

        // If amount / ratio reaches the threshold, the first tier whose from / ratio reaches it is
        // picked. For example, amount 500, ratio 10 and threshold 30 with from values 100, 300,
        // 600 give 50 >= 30 and index 1.
        if (amount / ratio >= threshold) {
            for (i in data.indices) {
                if (rupees[i].from / ratio >= threshold) {
                    channel.selectIndex = i
                    break
                }
            }
        } else if (amount / ratio > 0) {//默认选中可以购买的最大值
            // Below the threshold but positive, the last tier whose to is at most amount / ratio
            // wins; 20 with to values 10, 25, 50 gives index 0. At zero or below, selectIndex
            // keeps its ItemPayChannel default.
            for (i in data.indices) {
                if (amount / ratio >= data[i].to) {
                    channel.selectIndex = i
                }
            }
        }
        channel.type = -1
        val removeList = ArrayList<ItemPayChannel>()
        for (item in channels) {
            if (item.type == -1) {
                removeList.add(item)
            }
        }
        channels.removeAll(removeList)
        // Position 0 is where insertChannel looks for the default channel when placing a type 1
        // channel.
        channels.add(0,channel)

        this.notifyDataSetChanged()

    }

    /**
     * Preselects the first product whose asset count reaches threshold, or the last product if
     * none does. It then swaps this channel in for any existing type 1 channel.
     */
    fun insertChannel(channel: ItemPayChannel, threshold: Int, index: Int) {
        this.threshold = threshold
        var invalid = true
        for (i in 0 until channel.products.size) {
            val product = channel.products[i]
            // Null products are skipped, and assetCount is compared after conversion to Int.
            if (product != null && product.assetCount.toInt() >= threshold) {
                channel.selectIndex = i
                invalid = false
                break
            }
        }
        if (invalid && channel.products.size > 0) {
            channel.selectIndex = channel.products.size - 1
        }
        val removeList = ArrayList<ItemPayChannel>()
        for (item in channels) {
            if (item.type == 1) {
                removeList.add(item)
            }
        }
        channels.removeAll(removeList)
        // index counts positions after the default channel. With the default at 0, index 1 puts
        // the channel right behind it; without a default, it goes to 0. When the list has fewer
        // than index entries, the channel is appended.
        if (channels.size > index - 1) {
            if (channels.size >0&&channels[0].type == -1){
                channels.add(index,channel)
            }else{
                channels.add(index - 1, channel)
            }
        } else {
            channels.add(channel)
        }
        this.notifyDataSetChanged()
    }

    /**
     * Replaces all type 2 channels with data, appended at the end, after preselecting a product in
     * each the same way as insertChannel. An empty list leaves the adapter unchanged, including
     * its threshold.
     */
    fun setSpecialChannels(data: List<ItemPayChannel>, threshold: Int) {
        if (CollectionUtils.isEmpty(data)) {
            return
        }
        this.threshold = threshold
        for (c in data) {
            var invalid = true
            for (i in 0 until c.products.size) {
                val product = c.products[i]
                if (product != null && product.assetCount.toInt() >= threshold) {
                    c.selectIndex = i
                    invalid = false
                    break
                }
            }
            if (invalid && c.products.size > 0) { //如果没有符合资格的产品，默认选中最后一个
                c.selectIndex = c.products.size - 1
            }
        }
        val removeList = ArrayList<ItemPayChannel>()
        for (item in channels) {
            if (item.type == 2) {
                removeList.add(item)
            }
        }
        channels.removeAll(removeList)
        channels.addAll(data)

        this.notifyDataSetChanged()

    }

}
