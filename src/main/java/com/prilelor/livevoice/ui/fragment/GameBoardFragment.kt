/*
 * Loads the game board from GameMainApi, renders it into the inflated layout, and starts create
 * and join requests from the user's picks. A load fills a two-column game grid and, when the
 * server sends room types, wires the create-room button to a bottom-sheet picker. The same picker
 * opens when a join reply carries code 1. Create and join share one cached loading dialog and open
 * a room when the reply names one. A scroll listener collapses or expands the rank label by
 * animating its width. Nothing loads until refreshGameBoard is called, and it needs onCreateView
 * to have set rootView first.
 */
package com.prilelor.livevoice.ui.fragment

import android.animation.ValueAnimator
import android.app.Dialog
import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.res.DrawableRes
import app.res.IdRes
import app.res.LayoutIds
import com.prilelor.livevoice.model.bean.Gson_Result
import com.prilelor.livevoice.model.game.board.GameMainApi
import com.prilelor.livevoice.model.game.board.ItemGameBoardRoomList
import com.prilelor.livevoice.model.game.board.ResultGameBoard
import com.prilelor.livevoice.model.useage.UsageApiImpl
import com.prilelor.livevoice.ui.base.view.CountdownDialog
import com.prilelor.livevoice.ui.gameboard.GameListAdapter
import com.prilelor.livevoice.ui.gameboard.RoomListAdapter
import com.prilelor.livevoice.ui.view.GameInviteViewStub
import com.prilelor.livevoice.utils.DialogManager
import com.prilelor.livevoice.utils.RoomCommandSender
import com.prilelor.livevoice.utils.ScreenUtils2
import com.prilelor.livevoice.utils.ToastUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.math.abs

class GameBoardFragment : Fragment() {
    private var rootView: View? = null
    private var viewController: GameInviteViewStub? = null
    private var loadingDialog: Dialog? = null
    /**
     * Room types from the last load whose list was non-empty; joinGame reuses them when a join
     * reply asks for a room type.
     */
    private var roomList: List<ItemGameBoardRoomList>? = null
    private var countDownTimer: CountDownTimer? = null
    /**
     * Full label width, cached once it is non-zero so each animation starts from or returns to the
     * same size.
     */
    private var textWidth: Int = 0
    /**
     * Scroll position the next distance is measured from; 0 means no anchor has been taken yet.
     */
    private var scrollOffset: Int = 0
    /**
     * Starts true, so the first expand request does nothing and the first collapse request
     * animates.
     */
    private var isExpanded: Boolean = true

    companion object {
        fun newInstance(): GameBoardFragment {
            return GameBoardFragment()
        }
    }

    /**
     * Each call starts a fresh request; a success renders the reply, replacing the adapters and
     * listeners set before.
     */
    private fun loadGameBoard() {
        val api = GameMainApi.getGameBoard()
        
        api.subscribe(
                {  renderGameBoard(it) },
                { throwable ->
                    throwable.printStackTrace()
                    // Rendering with null hides the spinner without touching the lists, and only
                    // runs while attached.
                    if (context != null) renderGameBoard(null)
                }
            )
        
    }

    private fun renderGameBoard(result: Gson_Result<ResultGameBoard>?) {
        // In pixels. For example, 15 dp is 45 px at 3x density.
        val scrollThreshold = ScreenUtils2.dpToPx(context, 15f)
        val gameRank = rootView?.findViewById<TextView>(IdRes.gameRank)

        // The listener is attached 500 ms after rendering, so scrolls in that window toggle
        // nothing; each render replaces the previous listener.
        lifecycleScope.launch {
            delay(500)
            // View.setOnScrollChangeListener exists only from API 23, so older devices never
            // collapse the label.
            if (Build.VERSION.SDK_INT >= 23) {
                rootView?.findViewById<NestedScrollView>(IdRes.scrollView)?.setOnScrollChangeListener(
                    View.OnScrollChangeListener { scrollView: View?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int ->
                        // Collapse or expand the label once the scroll distance passes the threshold
                        if (abs((scrollY - scrollOffset).toDouble()) > scrollThreshold) {
                            if (gameRank != null) {
                                // Scrolling up past the threshold expands the label, and scrolling
                                // down collapses it. With the anchor at 100 and a threshold of 45,
                                // scrollY 150 collapses and scrollY 40 expands.
                                animateWidth(gameRank, scrollY < scrollOffset)
                            }
                            scrollOffset = 0
                        }

                        // Takes the current position as the new anchor after a reset or on the
                        // first event, so each toggle needs a fresh threshold's worth of
                        // scrolling.
                        if (scrollOffset == 0) {
                            scrollOffset = scrollY
                        }
                    })
            }
        }

        val progressBar = rootView?.findViewById<View>(IdRes.progressBar)
        progressBar?.visibility = View.GONE
        val gameListContainer = rootView?.findViewById<View>(IdRes.gameListContainer)
        gameListContainer?.visibility = View.VISIBLE

        // If loading fails, the trace is printed and this method is called with null, so the
        // spinner is cleared as well.
        val data = result?.data ?: return

        val gameList = data.quickGameList

        val recyclerView = rootView?.findViewById<RecyclerView>(IdRes.boardGameList)
        if (recyclerView != null) {
            recyclerView.layoutManager = GridLayoutManager(recyclerView.context, 2)
            
            val adapter = GameListAdapter()
            // Action 0 joins directly and action 1 starts matchmaking; any other action is
            // ignored.
            adapter.setData(gameList) { gameId: Int, action: Int ->
                when (action) {
                    0 -> joinGame(gameId, "play_list")
                    1 -> {
                        val activity: FragmentActivity? = activity
                        if (activity != null) {
                            val countdownDialog = CountdownDialog.getOrCreate()
                            countdownDialog.show(activity, gameId, "board")
                        }

                        // Sent even when no activity is attached and no countdown dialog appears.
                        RoomCommandSender.requestGameMatch(gameId, 0, "board")
                    }
                }
            }
            recyclerView.adapter = adapter
        }

        val createRoomList = data.createRoomList

        // A null or empty list leaves roomList and the button's listener as they were.
        if (createRoomList != null && !createRoomList.isEmpty()) {
            this.roomList = createRoomList
            val button = rootView?.findViewById<RelativeLayout>(IdRes.createRoomButton)
            if (button != null) {
                // gameId 0 makes the picker's confirm report "create" rather than "joinFail".
                button.setOnClickListener { v: View? ->
                    showRoomTypePicker(
                        createRoomList,
                        0
                    )
                }
            }
        }
    }

    /**
     * Shows room types in a four-column bottom sheet. Until a type is picked, this code sets no
     * click listener on the confirm button.
     */
    private fun showRoomTypePicker(createRoomList: List<ItemGameBoardRoomList>, gameId: Int) {
        UsageApiImpl.get().report(context, "event_game_create_room_click", gameId.toString())
        val contentView = View.inflate(context, LayoutIds.dialogCreateRoom, null)
        val tvButton = contentView.findViewById<TextView>(IdRes.confirmButton)

        val dialogManager = DialogManager()
        dialogManager.showBottomSheet(context, contentView, true)

        val recyclerView = contentView.findViewById<RecyclerView>(IdRes.roomTypeList)
        recyclerView.layoutManager = GridLayoutManager(recyclerView.context, 4)
        val adapter = RoomListAdapter()

        adapter.setRooms(
            createRoomList,
            gameId,
            DialogInterface.OnClickListener { dialog: DialogInterface?, position: Int ->
                tvButton.setBackgroundResource(DrawableRes.confirmButtonEnabledBg)
                // Each pick replaces this listener, so only the last picked position is confirmed.
                tvButton.setOnClickListener { clicked: View? ->
                    UsageApiImpl.get()
                        .report(
                            recyclerView.context,
                            "event_game_choose_game_click",
                            gameId.toString() + "_" + position
                        )
                    dialogManager.dismissDialog()
                    // The picked position goes in as createGame's gameId. For example, gameId 7
                    // and position 2 report "7_2" and call createGame(2, "joinFail").
                    createGame(position, if (gameId > 0) "joinFail" else "create")
                }
            }
        )
        recyclerView.adapter = adapter
    }

    /**
     * Builds the dialog once and caches it; it cannot be cancelled by the user. context!! requires
     * the fragment to be attached on first use.
     */
    private fun showLoadingDialog() {
        var dialog = loadingDialog
        if (dialog == null) {
            dialog = Dialog(context!!)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setContentView(
                LayoutInflater.from(dialog.context).inflate(LayoutIds.dialogLoading, null)
            )
            dialog.setCancelable(false)

            val dialogWindow = dialog.window
            if (dialogWindow != null) {
                val params = dialogWindow.attributes
                params.width = ScreenUtils2.dpToPx(dialog.context, 260f)
                params.height = ScreenUtils2.dpToPx(dialog.context, 160f)
                dialogWindow.attributes = params
            }

            dialog.window?.setBackgroundDrawableResource(DrawableRes.loadingDialogBg)
            loadingDialog = dialog
        }

        // Skipping a dialog that is already showing keeps repeated calls from stacking dialogs.
        if (dialog != null && !dialog.isShowing) {
            dialog.show()
        }
    }

    /**
     * Animates the label between width 0 and its full width, and only when the requested state
     * differs from isExpanded.
     */
    private fun animateWidth(textView: TextView?, expand: Boolean) {
        if (textView == null) return
        if (textWidth == 0) {
            textWidth = textView.width
        }

        // Before layout the width is 0, so the text is measured unconstrained to get its natural
        // width.
        if (textWidth == 0) {
            val widthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            val heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            textView.measure(widthSpec, heightSpec)
            textWidth = textView.measuredWidth
        }

        // With a width of 120, collapsing animates 120 to 0. A second collapse request is skipped,
        // so the label does not restart from full width.
        if (textWidth > 0 && expand != isExpanded) {
            val animator = if (expand) {
                ValueAnimator.ofInt(0, textWidth)
            } else {
                ValueAnimator.ofInt(textWidth, 0)
            }
            animator.addUpdateListener(TextWidthUpdateListener(textView))
            animator.start()
            isExpanded = expand
        }
    }

    private fun dismissLoadingDialog() {
        loadingDialog?.takeIf { it.isShowing }?.dismiss()
    }

    /**
     * The loading dialog stays up until the request succeeds or fails.
     */
    private fun createGame(gameId: Int, event: String) {
        // Show loading dialog
        showLoadingDialog()

        val api = GameMainApi.getGameCreate(gameId, event)
        
        api.subscribe(
                { result ->
                    // Hide loading dialog
                    dismissLoadingDialog()
                    // The dialog is dismissed before this check, so it closes even when the
                    // fragment is detached.
                    if (context == null) return@subscribe

                    // Show the server message if present
                    if (!TextUtils.isEmpty(result.message)) {
                        ToastUtils.showLongToast(context, result.message)
                    }

                    // Enter the room when one was returned
                    if (!TextUtils.isEmpty(result.data.roomId)) {
                        // The source tag joins event and id, for example
                        // "game_board_create_create_2".
                        RoomCommandSender.openRoomDefault(
                            context,
                            result.data.roomId,
                            "game_board_create_" + event + "_" + gameId
                        )
                    }
                },
                { throwable ->
                    throwable.printStackTrace()
                    // Hide loading dialog
                    dismissLoadingDialog()
                }
            )
        
    }

    /**
     * Code 1 in the reply reopens the room-type picker with this game's id. Code 0 opens the
     * returned room. Any other code only shows the server message.
     */
    private fun joinGame(gameId: Int, event: String) {
        // Show loading dialog
        showLoadingDialog()

        val api = GameMainApi.getGameJoin(gameId)

        api.subscribe(
                { result ->
                    // Hide loading dialog
                    dismissLoadingDialog()
                    if (context == null) return@subscribe
                    // Show the server message if present
                    if (!TextUtils.isEmpty(result.message)) {
                        ToastUtils.showLongToast(context, result.message)
                    }

                    when (result.data.code) {
                        // With no cached room types nothing opens, leaving only the toast, if any.
                        1 -> if (roomList != null) {
                            showRoomTypePicker(roomList!!, gameId)
                        }

                        // With event "play_list" and gameId 5, the tag is
                        // "game_board_join_play_list_5".
                        0 -> RoomCommandSender.openRoomDefault(
                            context,
                            result.data.roomId,
                            "game_board_join_" + event + "_" + gameId
                        )
                    }
                },
                { throwable ->
                    throwable.printStackTrace()
                    // Hide loading dialog
                    dismissLoadingDialog()
                }
            )
        
    }

    /**
     * A function object that prints the stack trace of the throwable it receives.
     */
    private object StackTraceErrorHandler : Function1<Throwable, Unit> {
        override fun invoke(throwable: Throwable) {
            throwable.printStackTrace()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The root is kept because every view lookup in this class goes through rootView. It is
        // not attached here, since the fragment system adds it.
        rootView = inflater.inflate(LayoutIds.fragmentGameBoard, container, false)
        return rootView
    }

    /**
     * Releases held objects and closes the loading dialog before the fragment is torn down.
     */
    override fun onDestroy() {
        viewController?.destroy()
        countDownTimer?.cancel()
        dismissLoadingDialog()
        super.onDestroy()
    }

    /**
     * The only entry point that triggers loading the board.
     */
    fun refreshGameBoard() {
        loadGameBoard()
    }

    /**
     * Drives the label width from a ValueAnimator's int values.
     */
    private class TextWidthUpdateListener(private val view: TextView) :
        ValueAnimator.AnimatorUpdateListener {
        override fun onAnimationUpdate(animation: ValueAnimator) {
            val layoutParams = view.layoutParams
            layoutParams.width = animation.animatedValue as Int
            // Reassigning the params makes the view lay out again with the new width on each
            // frame.
            view.setLayoutParams(layoutParams)
        }
    }
}
