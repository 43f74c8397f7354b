/*
 * Shows the PK invite settings panel: it inflates the layout, sets up a two-column grid of time
 * options and loads the current settings once when the view is built. Tapping the switch sends the
 * flipped state to the server and changes the switch only when the reply is ok. The close icon and
 * dismiss() both close the dialog through dialogUtil.
 */
package app.liveui

import android.content.Context
import android.view.LayoutInflater
import android.view.MotionEvent
import android.widget.RelativeLayout
import androidx.recyclerview.widget.GridLayoutManager
import app.adapter.TimeAdapter
import app.ui.binding.FilterPanelBinding
import com.prilelor.livevoice.model.game.GameApiImpl
import com.prilelor.livevoice.model.game.pk.PkSettings
import com.prilelor.livevoice.utils.DialogUtil

class PkInviteView(context: Context, private val dialogUtil: DialogUtil) : RelativeLayout(context) {
    private lateinit var binding: FilterPanelBinding

    private var timeAdapter: TimeAdapter? = null

    init {
        setupViews(context)
    }

    private fun setupViews(context: Context) {
        binding = FilterPanelBinding.inflate(LayoutInflater.from(context), this, true)
        timeAdapter = TimeAdapter()
        val layoutManager = GridLayoutManager(context, 2)
        binding.itemsList.layoutManager = layoutManager
        binding.itemsList.setHasFixedSize(true)
        binding.itemsList.swapAdapter(timeAdapter, true)

        binding.iconImage.setOnClickListener {
            // 关闭弹层
            dismiss()
        }

        //开关
        binding.toggleSwitch.setOnTouchListener { v, event ->
            if (event?.action == MotionEvent.ACTION_UP) {
                // At ACTION_UP this is still the state before the tap, so checked true sends false
                // and sets false only on an ok reply.
                val isChecked = binding.toggleSwitch.isChecked
                GameApiImpl.get().switchInviteState(!isChecked).subscribe({
                    if (it != null && it.isOk()) {
                        binding.toggleSwitch.isChecked = isChecked.not()
                    }
                }) {
                    it.printStackTrace()
                }
            }
            // Returning true consumes every touch, so the switch never flips itself and only
            // changes on a server reply.
            true
        }

        //数据获取
        GameApiImpl.get().pkSettingsInfo.subscribe({
            // A reply with null data leaves the panel in its default state.
            if (it?.data != null) {
                val pkSettings = it.data as PkSettings
                // A missing switch value counts as on, and a missing time becomes -1.
                binding.toggleSwitch.isChecked = pkSettings.getInviteSwitch() ?: true
                timeAdapter?.setSelectedTime(pkSettings.getTime() ?: -1)
                timeAdapter?.setDatas(pkSettings.timeList)
            }
        }) {
            it.printStackTrace()
        }
    }

    fun dismiss() {
        dialogUtil.dismissDialog()
    }
}
