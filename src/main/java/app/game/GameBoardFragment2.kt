/*
 * Shows a game board where the player pages through a server-supplied list of entry fees and
 * starts a Ludo game in one-on-one, multiplayer or create-room mode. loadTabInfo fetches the tab
 * data, and showTabInfo reveals the content, resets feeIndex and wires every button. The fee
 * arrows move feeIndex and swap the enabled and disabled arrow icons, and the two entry buttons
 * read feeIndex to log the chosen fee. The create button goes through createGame, which keeps a
 * non-cancelable loading dialog up until the server answers. The binding must be inflated in
 * onCreateView before any tab info arrives, since every handler writes to it.
 */
package app.game

import android.app.Dialog
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.Fragment
import app.ui.binding.GameBoardBinding
import com.google.android.gms.common.util.CollectionUtils
import com.prilelor.livevoice.model.bean.Gson_Result
import com.prilelor.livevoice.model.game.board.GameMainApi
import com.prilelor.livevoice.model.game.board.ResultGameJoin
import com.prilelor.livevoice.model.game.board.ResultGameTabInfo
import com.prilelor.livevoice.model.useage.UsageApiImpl
import com.prilelor.livevoice.ui.base.view.GameEntryLauncher
import com.prilelor.livevoice.utils.RoomNavigator
import com.prilelor.livevoice.utils.ScreenUtils
import com.prilelor.livevoice.utils.ToastUtils
import app.res.ResourceIds
import app.res.ResourceIds3
import app.res.StringRes
import java.util.HashMap

class GameBoardFragment2 : Fragment() {
    private var rootView: View? = null
    // Index of the selected entry fee in the tab's fee list
    private var feeIndex = 0
    /**
     * Built lazily on the first showLoading call and reused afterwards, so it is null until a game
     * is first created.
     */
    private var loadingDialog: Dialog? = null
    /**
     * Assigned only in onCreateView, so touching it earlier throws an uninitialized-property
     * error.
     */
    private lateinit var binding: GameBoardBinding

    companion object {
        /**
         * The fragment takes no parameters, so its arguments bundle is left empty.
         */
        fun newInstance(): GameBoardFragment2 {
            return GameBoardFragment2().apply {
                arguments = Bundle()
            }
        }
    }

    /**
     * The dialog goes up before the request, and both the result path and the error path dismiss
     * it.
     */
    private fun createGame(gameId: Int, type: String) {
        showLoading()
        GameMainApi.getGameCreate(gameId, type).subscribe(
            { result -> onCreateGameResult(type, gameId, result) },
            { throwable -> onCreateGameError(throwable) }
        )
    }

    private fun onCreateGameResult(type: String, gameId: Int, result: Gson_Result<ResultGameJoin>) {
        dismissLoading()
        if (!TextUtils.isEmpty(result.message)) {
            ToastUtils.show(context, result.message)
        }
        // The room is entered only when a room id comes back. The source tag is built from type
        // and id: "ludo_page" with game 7 gives "game_board_create_ludo_page_7".
        if (!TextUtils.isEmpty(result.data.roomId)) {
            RoomNavigator.openRoomDefault(context, result.data.roomId, "game_board_create_${type}_${gameId}")
        }
    }

    private fun onCreateGameError(throwable: Throwable) {
        throwable.printStackTrace()
        dismissLoading()
    }

    private fun dismissLoading() {
        // Does nothing if the dialog was never created or is already hidden.
        loadingDialog?.takeIf { it.isShowing }?.dismiss()
    }

    private fun onTabInfoResult(result: Gson_Result<ResultGameTabInfo>) {
        showTabInfo(result)
    }

    private fun onTabInfoError(throwable: Throwable) {
        throwable.printStackTrace()
        showTabInfo(null)
    }

    private fun showTabInfo(result: Gson_Result<ResultGameTabInfo>?) {
        // The loading view is swapped for the content even when result or its data is null. In
        // that case no button gets a listener.
        binding.loadingView.visibility = View.GONE
        binding.contentView.visibility = View.VISIBLE

        result?.data?.let { tabInfo ->
            feeIndex = 0

            // Both arrows are hidden when there are zero fees or exactly one, since there is
            // nothing to page through. INVISIBLE keeps their layout space.
            if (CollectionUtils.isEmpty(tabInfo.fees) || tabInfo.fees?.size == 1) {
                binding.btnNext.visibility = View.INVISIBLE
                binding.btnPrev.visibility = View.INVISIBLE
            } else {
                binding.btnNext.visibility = View.VISIBLE
                binding.btnPrev.visibility = View.VISIBLE
            }

            if (CollectionUtils.isEmpty(tabInfo.fees)) {
                binding.tvFee.text = getString(StringRes.feePlaceholder)
                binding.btnNext.setImageResource(ResourceIds.icFeeNextDisabled)
                binding.btnPrev.setImageResource(ResourceIds.icFeePrevDisabled)
                binding.btnNext.setOnClickListener(null)
                binding.btnPrev.setOnClickListener(null)
            } else {
                binding.btnNext.setImageResource(ResourceIds.icFeeNext)
                // Previous starts disabled because feeIndex has just been reset to 0, the first
                // fee.
                binding.btnPrev.setImageResource(ResourceIds.icFeePrevDisabled)

                binding.btnNext.setOnClickListener { onFeeNextClick(tabInfo) }
                binding.btnPrev.setOnClickListener { onFeePrevClick(tabInfo) }
                binding.tvFee.text = tabInfo.fees?.let { it[feeIndex] } ?: getString(StringRes.feePlaceholder)
            }

            // Each listener captures this tabInfo, so a later load replaces the handlers together
            // with their data.
            binding.btnSingle.setOnClickListener { onSingleClick(tabInfo) }
            binding.btnMulti.setOnClickListener { onMultiClick(tabInfo) }
            binding.btnCreate.setOnClickListener { onLudoClick(tabInfo) }
        }
    }

    private fun onLudoClick(tabInfo: ResultGameTabInfo) {
        tabInfo.gameId?.let { createGame(it.toInt(), "ludo_page") }
    }

    private fun onFeeNextClick(tabInfo: ResultGameTabInfo) {
        // Advances only while a later fee exists. With three fees and feeIndex 1, it moves to 2,
        // which is the last index, so next turns disabled and previous becomes enabled.
        if (tabInfo.fees!!.size - 1 > feeIndex) {
            feeIndex++
            if (tabInfo.fees!!.size - 1 == feeIndex) {
                binding.btnNext.setImageResource(ResourceIds.icFeeNextDisabled)
            }
            binding.btnPrev.setImageResource(ResourceIds.icFeePrev)
            binding.tvFee.text = tabInfo.fees?.let { it[feeIndex] } ?: getString(StringRes.feePlaceholder)
        } else {
            binding.btnNext.setImageResource(ResourceIds.icFeeNextDisabled)
        }
    }

    private fun onFeePrevClick(tabInfo: ResultGameTabInfo) {
        // Mirrors onFeeNextClick. Going from index 1 to 0 disables previous and always re-enables
        // next.
        if (feeIndex > 0) {
            feeIndex--
            if (feeIndex == 0) {
                binding.btnPrev.setImageResource(ResourceIds.icFeePrevDisabled)
            }
            binding.btnNext.setImageResource(ResourceIds.icFeeNext)
            binding.tvFee.text = tabInfo.fees?.let { it[feeIndex] } ?: getString(StringRes.feePlaceholder)
        } else {
            binding.btnPrev.setImageResource(ResourceIds.icFeePrevDisabled)
        }
    }

    /**
     * Reports the click, launches the 1v1 entry, then logs it with mode 1 and the current fee, or
     * "0" when the tab has no fees.
     */
    private fun onSingleClick(tabInfo: ResultGameTabInfo) {
        tabInfo.gameId?.let { gameId ->
            val type = "ludo_1v1"
            val intId = gameId.toInt()
            val params = HashMap<String, Any>()
            params["value"] = type
            UsageApiImpl.get().reportVn("event_game_ludo_entry_click", params, true)
            // Needs the fragment to be attached to an activity, or the non-null assertion throws.
            GameEntryLauncher.getInstance().launch(activity!!, intId, type)

            if (CollectionUtils.isEmpty(tabInfo.fees)) {
                RoomNavigator.logGameEntry(intId, 0, type, 1, "0")
            } else {
                val fee = tabInfo.fees?.let { it[feeIndex] } ?: "0"
                RoomNavigator.logGameEntry(intId, 0, type, 1, fee)
            }
        }
    }

    /**
     * Same flow as onSingleClick, but with the multi type and mode 2 in the entry log.
     */
    private fun onMultiClick(tabInfo: ResultGameTabInfo) {
        tabInfo.gameId?.let { gameId ->
            val type = "ludo_multi"
            val intId = gameId.toInt()
            val params = HashMap<String, Any>()
            params["value"] = type
            UsageApiImpl.get().reportVn("event_game_ludo_entry_click", params, true)
            GameEntryLauncher.getInstance().launch(activity!!, intId, type)

            if (CollectionUtils.isEmpty(tabInfo.fees)) {
                RoomNavigator.logGameEntry(intId, 0, type, 2, "0")
            } else {
                val fee = tabInfo.fees?.let { it[feeIndex] } ?: "0"
                RoomNavigator.logGameEntry(intId, 0, type, 2, fee)
            }
        }
    }

    private fun showLoading() {
        if (loadingDialog == null) {
            // Needs an attached context. The dialog is 260 by 160 dp and cannot be cancelled, so
            // it stays up until createGame's callbacks dismiss it.
            loadingDialog = Dialog(context!!).apply {
                requestWindowFeature(Window.FEATURE_NO_TITLE)
                setContentView(LayoutInflater.from(context).inflate(ResourceIds3.dialogLoading, null))
                setCancelable(false)
                window?.apply {
                    val layoutParams = attributes
                    layoutParams.width = ScreenUtils.dpToPx(context, 260f)
                    layoutParams.height = ScreenUtils.dpToPx(context, 160f)
                    attributes = layoutParams
                }
                window?.setBackgroundDrawableResource(ResourceIds.bgLoadingDialog)
            }
        }

        // Shows it only when hidden, so repeated calls never stack the dialog.
        loadingDialog?.takeIf { !it.isShowing }?.show()
    }

    /**
     * Passes tabIndex straight to the API. Results are sent to showTabInfo, and failures are
     * printed and then reveal the content with no data.
     */
    fun loadTabInfo(tabIndex: String) {
        GameMainApi.getGameTabInfo(tabIndex).subscribe(
            this::onTabInfoResult,
            this::onTabInfoError
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflates with the fragment's own layoutInflater without attaching to container, and
        // keeps the root in rootView.
        binding = GameBoardBinding.inflate(layoutInflater)
        rootView = binding.root
        return rootView
    }
}
