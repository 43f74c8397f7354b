/*
 * Shows one tab of a game board: loadGameTabInfo fetches the tab's data and showTabInfo puts it on
 * the binding and sets the click listeners. A fee picker lets the user step through tabInfo.fees
 * with two arrow images, keeping its position in selectedFeeIndex. The two match buttons send the
 * fee at that index, and the create button starts a game behind a loading dialog and opens the
 * returned room. onCreateView must run before loadGameTabInfo, because every step after the fetch
 * writes to the lateinit binding.
 */
package com.prilelor.livevoice.ui.fragment

import android.app.Dialog
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.Fragment
import com.google.android.gms.common.util.CollectionUtils
import com.prilelor.livevoice.model.bean.Gson_Result
import com.prilelor.livevoice.model.game.board.GameMainApi
import com.prilelor.livevoice.model.game.board.ResultGameTabInfo
import com.prilelor.livevoice.model.useage.UsageApiImpl
import com.prilelor.livevoice.ui.base.view.CountdownDialog
import com.prilelor.livevoice.utils.RoomCommandSender
import com.prilelor.livevoice.utils.ScreenUtils2
import com.prilelor.livevoice.utils.ToastUtils
import app.res.DrawableRes
import app.res.LayoutIds
import app.res.ResourceIds
import app.ui.binding.GameBoardBinding

class GameBoardFragment2 : Fragment() {

    /**
     * Assigned only in onCreateView; touching it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: GameBoardBinding
    private var rootView: View? = null
    private var loadingDialog: Dialog? = null

    /**
     * Position in tabInfo.fees of the fee on screen. showTabInfo resets it to 0 and the arrow
     * handlers keep it within 0..fees.size-1, so the match requests can read
     * fees[selectedFeeIndex].
     */
    private var selectedFeeIndex = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = GameBoardBinding.inflate(layoutInflater)
        rootView = binding.root

        return rootView
    }

    /**
     * Both outcomes reach showTabInfo; the error path passes null, so the views still switch from
     * header to children but no tab data is applied.
     */
    fun loadGameTabInfo(tabIndex: String) {

        GameMainApi.getGameTabInfo(tabIndex).subscribe({
            showTabInfo(it)

        }, {
            it.printStackTrace()
            showTabInfo(null)
        })
    }

    private fun showTabInfo(result: Gson_Result<ResultGameTabInfo>?) {


        binding.header.visibility = View.GONE
        binding.children.visibility = View.VISIBLE


        // The visibility switch above runs before this early return, so a failed or empty result
        // still hides the header while keeping any listeners from a previous load.
        val tabInfo = result?.data ?: return

        selectedFeeIndex = 0

        // The fee arrows are only shown when there is more than one fee to choose from
        val needArrow =
            if (CollectionUtils.isEmpty(tabInfo.fees) || tabInfo.fees?.size == 1) false else true
        // Here arrow steps right and empty steps left. Example: fees ["10","50"] shows both;
        // ["10"] or no fees hides them, and INVISIBLE keeps their layout space.
        binding.arrow.visibility = if (needArrow) View.VISIBLE else View.INVISIBLE
        binding.empty.visibility = if (needArrow) View.VISIBLE else View.INVISIBLE


        // CollectionUtils.isEmpty is true for null as well as empty, so a missing list shows the
        // free label and clears the arrow listeners.
        if (CollectionUtils.isEmpty(tabInfo.fees)) {
            binding.text.text = this.getString(ResourceIds.free)
            binding.arrow.setImageResource(DrawableRes.bottomNavArrowDisabled)
            binding.empty.setImageResource(DrawableRes.topMenuArrowDisabled)
            binding.arrow.setOnClickListener(null)
            binding.empty.setOnClickListener(null)
        } else {
            binding.arrow.setImageResource(DrawableRes.bottomNavArrowDefault)
            // The left image starts disabled because the index was just reset to the first fee.
            binding.empty.setImageResource(DrawableRes.topMenuArrowDisabled)
            binding.arrow.setOnClickListener { v -> onFeeRightClick(tabInfo, this, v) }
            binding.empty.setOnClickListener { v -> onFeeLeftClick(this, tabInfo, v) }
            binding.text.text = tabInfo?.fees?.get(0) ?: this.getString(ResourceIds.free)
        }



        // Each listener captures this tabInfo; a later load replaces the listeners with ones bound
        // to the new data.
        binding.holder.setOnClickListener { v -> onLudo1v1Click(tabInfo, this, v) }
        binding.title.setOnClickListener { v -> onLudoMultiClick(tabInfo, this, v) }
        binding.empty2.setOnClickListener { v -> onCreateGameClick(tabInfo, this, v) }
    }


    private fun onCreateGameClick(
        tabInfo: ResultGameTabInfo,
        sessionManager: GameBoardFragment2,
        v: View
    ) {

        // A tab without a gameId makes the create button do nothing.
        val gameId = tabInfo.gameId ?: return

        sessionManager.createGame(gameId.toInt(), "ludo_page")

    }


    /**
     * Steps one fee to the left. Example: fees [a,b,c] at index 1 goes to 0, disables the left
     * image, re-enables the right one and shows a.
     */
    private fun onFeeLeftClick(
        sessionManager: GameBoardFragment2,
        tabInfo: ResultGameTabInfo,
        v: View
    ) {

        if (sessionManager.selectedFeeIndex > 0) {

            sessionManager.selectedFeeIndex = sessionManager.selectedFeeIndex - 1

            if (sessionManager.selectedFeeIndex == 0) {
                sessionManager.binding.empty.setImageResource(DrawableRes.topMenuArrowDisabled)
            }

            sessionManager.binding.arrow.setImageResource(DrawableRes.bottomNavArrowDefault)

            sessionManager.binding.text.text =
                tabInfo.fees?.get(sessionManager.selectedFeeIndex)
                    ?: sessionManager.getString(ResourceIds.free)

        } else {
            // Already at the first fee, so only the disabled left image is set again.
            sessionManager.binding.empty.setImageResource(DrawableRes.topMenuArrowDisabled)
        }

    }

    private fun onLudoMultiClick(
        tabInfo: ResultGameTabInfo,
        sessionManager: GameBoardFragment2,
        v: View
    ) {

        // Order of steps: return if there is no gameId, report the entry click, show the countdown
        // dialog, then request a match with 2 as the fourth argument.
        val gameIdLong = tabInfo.gameId ?: return
        val gameId = gameIdLong.toInt()

        val map = HashMap<String, Any>()
        map.put("value", "ludo_multi")

        UsageApiImpl.get().reportVn("event_game_ludo_entry_click", map, true)

        val countdownDialog = CountdownDialog.getOrCreate()
        // activity!! throws if the fragment is no longer attached when the click arrives.
        countdownDialog.show(sessionManager.activity!!, gameId, "ludo_multi")

        if (CollectionUtils.isEmpty(tabInfo.fees)) {
            // With no fees the fee is sent as the string "0".
            RoomCommandSender.requestGameMatchWithFee(gameId, 0, "ludo_multi", 2, "0")
        } else {
            RoomCommandSender.requestGameMatchWithFee(
                gameId,
                0,
                "ludo_multi",
                2,
                tabInfo?.fees?.get(sessionManager.selectedFeeIndex) ?: "0"
            )

        }
    }

    /**
     * Same flow as onLudoMultiClick, but with the "ludo_1v1" tag and 1 as the fourth argument of
     * the match request.
     */
    private fun onLudo1v1Click(
        tabInfo: ResultGameTabInfo,
        sessionManager: GameBoardFragment2,
        v: View
    ) {

        val gameIdLong = tabInfo.gameId ?: return
        val gameId = gameIdLong.toInt()

        val map = HashMap<String, Any>()
        map.put("value", "ludo_1v1")

        UsageApiImpl.get().reportVn("event_game_ludo_entry_click", map, true)

        val countdownDialog = CountdownDialog.getOrCreate()
        countdownDialog.show(sessionManager.activity!!, gameId, "ludo_1v1")

        if (CollectionUtils.isEmpty(tabInfo.fees)) {
            RoomCommandSender.requestGameMatchWithFee(gameId, 0, "ludo_1v1", 1, "0")
        } else {
            RoomCommandSender.requestGameMatchWithFee(
                gameId,
                0,
                "ludo_1v1",
                1,
                tabInfo?.fees?.get(sessionManager.selectedFeeIndex) ?: "0"
            )

        }


    }

    /**
     * fees!! holds because this listener is only set when fees is non-empty. Example: size 3 at
     * index 1 goes to 2, which equals size-1, so the right image is disabled, the left is enabled
     * and the third fee is shown.
     */
    private fun onFeeRightClick(
        tabInfo: ResultGameTabInfo,
        sessionManager: GameBoardFragment2,
        v: View
    ) {

        if (tabInfo.fees!!.size - 1 > sessionManager.selectedFeeIndex) {
            sessionManager.selectedFeeIndex = sessionManager.selectedFeeIndex + 1

            if (tabInfo.fees!!.size - 1 == sessionManager.selectedFeeIndex) {
                sessionManager.binding.arrow.setImageResource(DrawableRes.bottomNavArrowDisabled)
            }

            sessionManager.binding.empty.setImageResource(DrawableRes.topMenuArrowDefault)

            sessionManager.binding.text.text =
                tabInfo.fees?.get(sessionManager.selectedFeeIndex)
                    ?: sessionManager.getString(ResourceIds.free)

        } else
            sessionManager.binding.arrow.setImageResource(DrawableRes.bottomNavArrowDisabled)
    }


    companion object {

        /**
         * The arguments bundle is empty; all data arrives later through loadGameTabInfo.
         */
        fun newInstance(): GameBoardFragment2 {
            val args = Bundle()

            val fragment = GameBoardFragment2()
            fragment.setArguments(args)


            return fragment
        }
    }


    /**
     * Builds the dialog once and reuses it afterward: no title, not cancelable, 260x160 dp and a
     * background drawable. It is shown only when not already showing, so repeated calls do not
     * stack.
     */
    private fun showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = Dialog(context!!)
            loadingDialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
            loadingDialog!!.setContentView(
                LayoutInflater.from(loadingDialog!!.context).inflate(LayoutIds.dialog_loading, null)
            )
            loadingDialog!!.setCancelable(false)
            val window = loadingDialog!!.window
            if (window != null) {
                val attributes = loadingDialog!!.window!!.attributes
                attributes.width =
                    ScreenUtils2.dpToPx(loadingDialog!!.context, 260F) // 设置你想要的宽度
                attributes.height =
                    ScreenUtils2.dpToPx(loadingDialog!!.context, 160F) // 设置你想要的高度
                window.attributes = attributes
            }
            loadingDialog!!.window?.setBackgroundDrawableResource(DrawableRes.dialog_match_game_waiting)
        }

        this@GameBoardFragment2.let {
            if (it.loadingDialog != null && !it.loadingDialog!!.isShowing) {
                it.loadingDialog!!.show()
            }
        }
    }


    /**
     * Does nothing when the dialog was never built or is already hidden.
     */
    private fun dismissLoadingDialog() {

        if (loadingDialog?.isShowing == true) {
            loadingDialog?.dismiss()
        }
    }

    override fun onDestroy() {
        // Dismisses before super.onDestroy so the dialog does not stay on screen after the
        // fragment is gone.
        dismissLoadingDialog()
        super.onDestroy()
    }


    /**
     * The loading dialog blocks input until the request finishes. On success the server message is
     * toasted and, when a roomId comes back, the room opens with a source tag. For example,
     * tabType "ludo_page" and gameId 7 give "game_board_create_ludo_page_7". On error the dialog
     * is only dismissed.
     */
    private fun createGame(gameId: Int, tabType: String) {

        showLoadingDialog()


        GameMainApi.getGameCreate(gameId, tabType).subscribe({
            dismissLoadingDialog()

            if (!TextUtils.isEmpty(it.message)) {
                ToastUtils.showLongToast(context, it.message)
            }

            if (!TextUtils.isEmpty(it.data.roomId)) {
                RoomCommandSender.openRoomDefault(
                    context, it.data.roomId, "game_board_create_" + (tabType) + "_" + (gameId)
                )
            }

        }, {
            it.printStackTrace()
            dismissLoadingDialog()
        })


    }
}
