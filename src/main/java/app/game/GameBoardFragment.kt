/*
 * Shows a game board: reloadBoard() fetches it, and showBoard() hides the loading view, fills a
 * two-column grid of quick games and wires a create-now entry. Tapping a game either joins it
 * through joinGame(), which enters the returned room or falls back to the create-room dialog on
 * code 1, or launches the game entry directly. The dialog's grid selection arms its button to call
 * createGame(), which enters the new room. A blocking loading dialog covers each join and create
 * request, and a scroll listener shrinks or expands the enter button with a width animation.
 */
package app.game

import android.animation.ValueAnimator
import android.animation.ValueAnimator.AnimatorUpdateListener
import android.app.Dialog
import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.View.MeasureSpec
import android.view.ViewGroup
import android.view.Window
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.prilelor.livevoice.R
import com.prilelor.livevoice.model.bean.Gson_Result
import com.prilelor.livevoice.model.game.board.GameMainApi
import com.prilelor.livevoice.model.game.board.ResultGameBoard
import com.prilelor.livevoice.model.useage.UsageApiImpl
import com.prilelor.livevoice.ui.base.view.GameEntryLauncher
import com.prilelor.livevoice.utils.DialogUtil
import com.prilelor.livevoice.utils.RoomNavigator
import com.prilelor.livevoice.utils.ScreenUtils
import com.prilelor.livevoice.utils.ToastUtils

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import app.ui.adapter.GameBoardAdapter
import app.ui.adapter.RoomListAdapter

import app.presenter.Presenter

class GameBoardFragment : Fragment() {
    /**
     * Set in onCreateView; every later view lookup goes through it and is skipped while it is
     * null.
     */
    private var rootView: View? = null
    private var presenter: Presenter? = null
    /**
     * Built lazily on first use and then reused by both joinGame and createGame.
     */
    private var loadingDialog: Dialog? = null
    /**
     * Cached by showBoard only when the board's list is non-empty; until then a join that answers
     * code 1 opens no dialog.
     */
    private var createRoomList: List<*>? = null
    private var timer: CountDownTimer? = null

    // Animation
    private var cachedWidth = 0
    /**
     * Baseline scroll position for the current threshold check; it is reset to 0 after each
     * trigger so that the next scroll event becomes the new baseline.
     */
    private var lastScrollY = 0
    /**
     * Because the button starts expanded, the first expand request is ignored by animateWidth.
     */
    private var isExpanded = true // Initial status

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        rootView = inflater.inflate(R.layout.fragment_game_board, container, false)
        return rootView
    }

    override fun onDestroy() {
        if (presenter != null) {
            presenter!!.destroy()
        }
        if (timer != null) {
            timer!!.cancel()
        }
        dismissLoadingDialog()
        super.onDestroy()
    }

    /**
     * Nothing in onCreateView starts the board load, so this is the only way the grid gets filled.
     */
    fun reloadBoard() {
        loadGameBoard()
    }

    private fun dismissLoadingDialog() {
        if (loadingDialog != null && loadingDialog!!.isShowing) {
            loadingDialog!!.dismiss()
        }
    }

    /**
     * context!! throws if the fragment is detached. The dialog cannot be cancelled by the user, so
     * only dismissLoadingDialog closes it, and the isShowing check keeps repeated calls from
     * stacking it.
     */
    private fun showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = Dialog(context!!).apply {
                requestWindowFeature(Window.FEATURE_NO_TITLE)
                setContentView(LayoutInflater.from(context).inflate(R.layout.loading_dialog, null))
                setCancelable(false)
                // The window attributes are changed and assigned back so that the 260 by 160 dp
                // size takes effect.
                window?.attributes = window?.attributes!!.apply {
                    width = ScreenUtils.dpToPx(context, 260f)
                    height = ScreenUtils.dpToPx(context, 160f)
                }
                window?.setBackgroundDrawableResource(R.drawable.loading_dialog_background)
            }
        }
        if (loadingDialog != null && !loadingDialog!!.isShowing) {
            loadingDialog!!.show()
        }
    }

    /**
     * A response toasts any message first, then acts on data.code. For example, code 0 for game 12
     * from "play_list" enters the room tagged "game_board_join_play_list_12", code 1 opens the
     * create dialog for this gameId, and any other code only shows the toast. A failed request
     * just closes the loading dialog.
     */
    private fun joinGame(gameId: Int, from: String?) {
        showLoadingDialog()
        GameMainApi.getGameJoin(gameId).subscribe(
            { result ->
                dismissLoadingDialog()
                if (!TextUtils.isEmpty(result.message)) ToastUtils.show(
                    context,
                    result.message
                )
                when (result.data.code) {
                    0 -> {
                        RoomNavigator.openRoomDefault(
                            context, result.data.roomId, "game_board_join_" + from + "_" + gameId
                        )
                    }

                    1 -> {
                        val roomList = createRoomList
                        if (roomList != null) showCreateRoomDialog(roomList, gameId)
                    }

                    else -> {}
                }
            },
            { throwable ->
                throwable.printStackTrace()
                dismissLoadingDialog()
            })
    }

    /**
     * Reports the click and shows a four-column room grid. The button stays inert until a room is
     * picked, and the pick's which value becomes the game id passed to createGame. The source is
     * "joinFail" when a failed join passed a positive gameId, and "create" for the create-now
     * entry, which passes 0.
     */
    private fun showCreateRoomDialog(dataList: List<*>, gameId: Int) {
        UsageApiImpl.get().report(
            context,
            "event_game_create_room_click",
            gameId.toString()
        )
        val view = View.inflate(context, R.layout.dialog_game_create_room, null)
        val createButton = view.findViewById<TextView>(R.id.tv_create_btn)
        val dialogUtil = DialogUtil()
        dialogUtil.showBottomSheet(context, view, true)
        val recyclerView = view.findViewById<RecyclerView>(R.id.rv_game_create_room)
        recyclerView.setLayoutManager(GridLayoutManager(recyclerView.getContext(), 4))
        val adapter = RoomListAdapter()
        val gamePickListener =
            DialogInterface.OnClickListener { dialog, which ->
                createButton.setBackgroundResource(R.drawable.common_btn_background_m1)
                // Each pick replaces the previous listener, so the last selection wins. For
                // example, picking 3 after a failed join on game 12 reports "12_3" and creates
                // game 3 as "joinFail".
                createButton.setOnClickListener {
                    UsageApiImpl.get().report(
                        recyclerView.getContext(),
                        "event_game_choose_game_click",
                        gameId.toString() + "_" + which
                    )
                    dialogUtil.dismissDialog()
                    createGame(which, if (gameId > 0) "joinFail" else "create")
                }
            }
        adapter.setRooms(dataList, gameId, gamePickListener)
        recyclerView.setAdapter(adapter)
    }

    /**
     * On error the trace is only printed, and the loading view stays visible.
     */
    private fun loadGameBoard() {
        GameMainApi.getGameBoard().subscribe(
            { result ->
                showBoard(result)
            },
            { throwable -> throwable.printStackTrace() })
    }

    private fun showBoard(result: Gson_Result<ResultGameBoard>?) {
        val dp15 = ScreenUtils.dpToPx(context, 15f)

        val tvEnter = rootView?.findViewById<TextView>(R.id.tv_enter_btn)
        // Shrink or expand the enter button while scrolling, once the layout has settled
        lifecycleScope.launch {
            // Waits 500 ms so the layout has settled before the listener is attached;
            // View.setOnScrollChangeListener needs API 23. The launch runs in lifecycleScope, so
            // it is cancelled if the fragment is destroyed first.
            delay(500)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                val rootView = rootView
                if (rootView != null) {
                    val nestedScrollView = rootView.findViewById<NestedScrollView>(
                        R.id.nestedScrollView
                    )
                    if (nestedScrollView != null) {
                        nestedScrollView.setOnScrollChangeListener(
                            View.OnScrollChangeListener { _, _, scrollY, _, _ ->
                                val deltaY = Math.abs(scrollY - lastScrollY)
                                if (deltaY > dp15) {
                                    if (tvEnter != null) {
                                        val isMovingUp = scrollY < lastScrollY
                                        animateWidth(tvEnter, isMovingUp)
                                    }
                                    lastScrollY = 0
                                }
                                if (lastScrollY == 0) {
                                    lastScrollY = scrollY
                                }
                            })
                    }
                }
            }
        }
        // The loading view is hidden and the empty container shown whether or not the result holds
        // data; a null result or null data leaves the grid unset.
        if (rootView != null) {
            val vLoading = rootView!!.findViewById<View>(
                R.id.vLoading
            )
            if (vLoading != null) {
                vLoading.visibility = View.GONE
            }
        }
        if (rootView != null) {
            val emptyContainer = rootView!!.findViewById<View>(
                R.id.empty_container
            )
            if (emptyContainer != null) {
                emptyContainer.visibility = View.VISIBLE
            }
        }
        if (result != null) {
            val data = result.data
            if (data != null) {
                if (rootView != null) {
                    val recyclerView = rootView!!.findViewById<RecyclerView>(
                        R.id.rv_recent_board_meeting_room
                    )
                    if (recyclerView != null) {
                        recyclerView.setLayoutManager(
                            GridLayoutManager(recyclerView.getContext(), 2)
                        )
                        val adapter = GameBoardAdapter()
                        adapter.setItems(data.quickGameList,
                            object : GameBoardAdapter.OnGameClickListener {
                                override fun onGameAction(gameId: Int, actionType: Int) { // actionType: 0=play, 1=enter
                                    when (actionType) {
                                        0 -> joinGame(gameId, "play_list")
                                        // The entry launcher runs only while an activity is
                                        // attached, but openGameRoom runs in either case, with
                                        // room 0 and source "board".
                                        1 -> {
                                            val activity = activity
                                            if (activity != null) {
                                                GameEntryLauncher.getInstance().launch(activity, gameId, "board")
                                            }
                                            RoomNavigator.openGameRoom(gameId, 0, "board")
                                        }

                                        else -> {}
                                    }
                                }
                            })

                        recyclerView.setAdapter(adapter)
                    }
                }

                //Create Now
                val roomList = data.createRoomList
                // An empty or missing list leaves createRoomList unchanged and gives rl_create_now
                // no listener here; gameId 0 makes the dialog's later create use the "create"
                // source.
                if (roomList != null && roomList.isNotEmpty()) {
                    createRoomList = roomList
                    if (rootView != null) {
                        val rlCreateNow = rootView!!.findViewById<RelativeLayout>(R.id.rl_create_now)
                        if (rlCreateNow != null) {
                            rlCreateNow.setOnClickListener(View.OnClickListener { v: View? ->
                                showCreateRoomDialog(
                                    roomList,
                                    0
                                )
                            })
                        }
                    }
                }
            }
        }
    }

    /**
     * Enters the room only when a roomId comes back; for example, game 3 created from the
     * create-now entry is tagged "game_board_create_create_3". On failure the trace is printed and
     * the loading dialog closed.
     */
    private fun createGame(gameId: Int, srceType: String) {
        showLoadingDialog()

        GameMainApi.getGameCreate(gameId, srceType).subscribe({ result ->
            dismissLoadingDialog()
            if (!TextUtils.isEmpty(result.message)) {
                ToastUtils.show(context, result.message)
            }
            if (!TextUtils.isEmpty(result.data.roomId)) {
                RoomNavigator.openRoomDefault(
                    context,
                    result.data.roomId,
                    "game_board_create_" + srceType + "_" + gameId
                )
            }
        }
        ) { throwable: Throwable? ->
            throwable!!.printStackTrace()
            dismissLoadingDialog()
        }
    }


    /**
     * Takes the width from cachedWidth, then from the laid-out width, then from an unconstrained
     * measure; 0 from all three skips the animation. direction true animates from 0 up to the full
     * width and false animates down to 0. isExpanded flips when the animation starts, not when it
     * ends.
     */
    private fun animateWidth(tvEnter: TextView?, direction: Boolean) {
        if (tvEnter != null) {
            if (cachedWidth == 0) cachedWidth = tvEnter.width
            if (cachedWidth == 0) {
                tvEnter.measure(
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
                )
                cachedWidth = tvEnter.measuredWidth
            }
            val targetWidth = cachedWidth
            if (targetWidth <= 0) return  // Unable to get width, skip animation

            // direction true: expand, false: shrink
            if (direction == isExpanded) return  // Already in target state, do not repeat animation
            val animator: ValueAnimator
            animator = if (direction) {
                ValueAnimator.ofInt(0, targetWidth)
            } else {
                ValueAnimator.ofInt(targetWidth, 0)
            }
            animator.addUpdateListener(WidthUpdateListener(tvEnter))
            animator.start()
            isExpanded = direction
        }
    }

    /**
     * Writes each animated value into layoutParams.width and assigns the params back, so the
     * button is laid out again at every frame.
     */
    private class WidthUpdateListener(private val tvEnter: TextView) : AnimatorUpdateListener {
        override fun onAnimationUpdate(animation: ValueAnimator) {
            val layoutParams = tvEnter.layoutParams
            layoutParams.width = (animation.animatedValue as Int)
            tvEnter.layoutParams = layoutParams
        }
    }

    companion object {
        /**
         * Needs no arguments, because the fragment loads everything itself through reloadBoard.
         */
        fun newInstance(): GameBoardFragment {
            val fragment: GameBoardFragment = GameBoardFragment()
            return fragment
        }
    }
}
