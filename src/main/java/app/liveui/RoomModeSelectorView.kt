/*
 * Loads the room modes for the current room while the view is being built. The UI is built only if
 * the list is not empty. Modes appear in a horizontal list. Choosing one, either by click or by
 * the first mode marked in use, shows its preview image and button. The button either routes to
 * the mode's action or sends a mode change by positionMode, then closes the dialog.
 * ItemSpacingDecoration gives the first and last items wider outer margins.
 */
package app.liveui

import android.content.Context
import android.graphics.Rect
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.prilelor.livevoice.model.liveroom.roomprofile.ItemRoomMode
import com.prilelor.livevoice.model.liveroom.roomprofile.RoomProfileApiImpl
import com.prilelor.livevoice.utils.DialogUtil
import com.prilelor.livevoice.utils.ImageLoader
import com.prilelor.livevoice.utils.RoomManager
import com.prilelor.livevoice.utils.ScreenUtils2
import com.prilelor.uikit.view.highlightpro.util.getDp
import app.res.ResourceIds
import app.ui.binding.RecyclerPageBinding
import app.adapter.ModeAdapter
import com.prilelor.livevoice.utils.router.ActionRouter

class RoomModeSelectorView(context: Context, private val dialogUtil: DialogUtil) :
    LinearLayout(context) {

    /**
     * This holds the positionMode of the last clicked item, not an adapter index, and it is only
     * ever written here.
     */
    private var selectedPosition = 0
    private lateinit var modeAdapter: ModeAdapter
    private lateinit var binding: RecyclerPageBinding

    init {
        // binding is inflated only in setupViews after a non-empty response, so nothing may use
        // binding before that.
        loadModes()
    }

    private fun setupViews(list: List<ItemRoomMode>) {
        binding = RecyclerPageBinding.inflate(LayoutInflater.from(context), this, true)
        (binding.footer.layoutParams as RelativeLayout.LayoutParams).topMargin = ScreenUtils2.getStatusBarHeight(context)
        binding.progress.visibility = View.GONE
        binding.icon.setOnClickListener { dialogUtil.dismissDialog() }
        modeAdapter = ModeAdapter(list, object : ModeAdapter.ModeClickListener{
            override fun onModeClick(item: ItemRoomMode) {
                selectedPosition =  item.positionMode
                setSelectedMicMode(item)
            }

        })
        val layoutManager = LinearLayoutManager(context).apply {
            orientation= LinearLayoutManager.HORIZONTAL
        }
        binding.recycler.layoutManager = layoutManager
        // The decoration receives the list size so it can tell which position is last.
        binding.recycler.addItemDecoration(ItemSpacingDecoration(list.size))
        // Passing true to swapAdapter tells the RecyclerView to drop the views it had already
        // recycled.
        binding.recycler.swapAdapter(modeAdapter, true)
        // Only the first mode with use set is preselected. The return leaves setupViews after that
        // match, so later in-use modes are ignored.
        list.forEachIndexed { index, item ->
            if (item.use) {
                // post waits until the RecyclerView has been laid out. Only an index above 2
                // scrolls: index 4 scrolls to position 4, while indices 0 to 2 stay put.
                binding.recycler.post { setSelectedMicMode(item)
                    if(index > 2){
                        binding.recycler.scrollToPosition(index)
                    }
                }
                return
            }
        }

    }

    private fun loadModes() {
        RoomProfileApiImpl.get().getRoomMode(RoomManager.getInstance().getCurrentRoom().id)
            .subscribe({response ->
                response?.let { model ->
                    model?.let { list ->
                        if (list.isNotEmpty()) {
                            setupViews(list)
                        }
                    }
                }
            }, { error ->
                error.printStackTrace()
            })
    }
    private fun setSelectedMicMode(item: ItemRoomMode) {
        ImageLoader.loadRounded(context, item.previewImage, binding.badge, 8)
        binding.title.text = item.buttonText
        // A buttonState of 0 shows the disabled background and removes the click listener. Any
        // other value enables the button.
        if (item.buttonState == 0) {
            binding.title.setBackgroundResource(ResourceIds.bg_mode_button_disabled)
            binding.title .setOnClickListener(null)
        } else {
            binding.title.setBackgroundResource(ResourceIds.bg_mode_button_enabled)
            binding.title.setOnClickListener {
                // A non-empty action is routed. Without one, the mode change is sent and only
                // errors are printed. In both cases the dialog closes right away.
                if (!TextUtils.isEmpty(item.action)) {
                    ActionRouter.startActionUrl(context, item.action, null)
                } else {
                    RoomProfileApiImpl.get().modifyRoomMode(item.positionMode)
                        .subscribe({
                        },{
                            it.printStackTrace()
                        })
                }
                dialogUtil.dismissDialog()
            }
        }
    }
    class ItemSpacingDecoration(private val spanCount: Int) :
        RecyclerView.ItemDecoration() {
        override fun getItemOffsets( outRect: Rect,  view: View,  parent: RecyclerView,  state: RecyclerView.State) {
            // If the view has no adapter position, the result is -1. That matches neither the
            // first nor the last case (unless spanCount is 0), so the middle spacing applies.
            val position: Int = parent.getChildAdapterPosition(view)
            // 第一个元素左侧间距为16dp
            if (position == 0) {
                // Adjacent items are separated by 10 + 10 = 20dp, while the outer edges get 16dp.
                // With a single item, this first branch applies and its right side gets 10dp.
                outRect.set(16.getDp(), 0, 10.getDp(), 0)
            }
            // 最后一个元素右侧间距为16dp
            else if (position == spanCount - 1) {
                outRect.set(10.getDp(), 0, 16.getDp(), 0)
            }
            // 中间的元素均匀分布
            else {
                outRect.set(10.getDp(), 0, 10.getDp(), 0)
            }
        }
    }
}
