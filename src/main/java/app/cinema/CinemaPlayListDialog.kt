/*
 * Shows a dialog listing one room's cinema play list: the room id travels from Factory.create
 * through the arguments into onCreate, and loadPlayList fetches the list for it and switches
 * between the footer, loading and empty views according to the item count. A delayed runnable
 * shows the loading view only if the first response is slow, and every response or error cancels
 * it. The list reloads when the adapter asks for a refresh and after any pick in the picker
 * dialog. show sets isShown, and onResume dismisses any instance resumed without it.
 */
package app.cinema

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.cinema2.CinemaPlayListAdapter
import app.res.R
import app.ui.binding.ListLoadingBinding
import com.prilelor.apisdk.rxbus.EventBus
import com.prilelor.livevoice.model.game.GameApiImpl
import com.prilelor.livevoice.ui.base.view.DialogHelper
import com.prilelor.livevoice.utils.ScreenUtils
import com.prilelor.livevoice.utils.events.EventMessage

class CinemaPlayListDialog : DialogFragment() {
    companion object Factory {
        /**
         * The id is stored under "roomId", the key onCreate reads back; null is kept and passed to
         * the request unchanged.
         */
        fun create(roomId: String?): CinemaPlayListDialog {
            val instance = CinemaPlayListDialog()
            val args = Bundle()
            args.putString("roomId", roomId)
            instance.setArguments(args)
            return instance
        }
    }

    private lateinit var binding: ListLoadingBinding
    private var dialog: Dialog? = null
    private var isShown = false
    private var adapter: CinemaPlayListAdapter? = null
    private var roomId: String? = null
    private var cancelRequest: (() -> Unit)? = null
    /**
     * Built with the looper of the thread that constructs the dialog, so the timeout runs on that
     * thread.
     */
    private val handler = Handler()

    // Shows the loading view if the list has not arrived within the delay.
    private val timeoutRunnable = Runnable {
        showLoading()
    }

    private fun setupViews(context: Context?) {
        binding.titleText.setOnClickListener {
            // Requires the context to be an Activity; the picked tag is ignored and only triggers
            // a reload.
            DialogHelper.showRoomNameInput(context as Activity) { tag: String? ->
                onPicked(tag)
            }
        }
        binding.included.emptyTipsText.setText(R.string.game_empty_data_tips_text)
        binding.recyclerView.setHasFixedSize(true)
        val layoutManager = LinearLayoutManager(context)
        binding.recyclerView.setLayoutManager(layoutManager)
        adapter = CinemaPlayListAdapter()
        // The adapter can ask for a reload, which runs through the same request and view switching
        // as the first load.
        adapter!!.setRefreshCallback {
            loadPlayList()
        }
        binding.recyclerView.swapAdapter(adapter, true)
        // The timer starts before the first request; a response within 500 ms removes it, so the
        // loading view never flashes for fast loads.
        handler.postDelayed(timeoutRunnable, 500)
        loadPlayList()
        binding.toolbarLayout.setOnClickListener {
            // The toolbar sends an event before closing, while the back image only closes.
            EventBus.getEventBus().sendEvent(EventMessage.ofType(126L))
            dismiss()
        }
        binding.backImage.setOnClickListener {
            dismiss()
        }
    }

    private fun onPicked(tag: String?) {
        loadPlayList()
    }

    private fun loadPlayList() {
        cancelRequest?.invoke()
        val request = GameApiImpl.get().getCinemaPlayList(roomId).subscribe({
            // Removed on every response; on later reloads the runnable is already gone and this
            // does nothing.
            handler.removeCallbacks(timeoutRunnable)
            if (it != null && it.isOk() && it.data != null) {
                // Shows the current size over the maximum, for example 3 items with a maximum of
                // 10 gives "3/10".
                binding.emptyText.setText(it.data!!.getSize().toString() + "/" + it.data!!.getMaxSize())
                if (adapter != null) {
                    adapter!!.setData(it.data!!.getList(), it.data!!.getTips())
                }
            }
            // Also computed for responses that are not ok: a null data or list counts as 0 and
            // shows the empty tips view, and the loading view is hidden in both branches.
            val count = it.data?.getList()?.size ?: 0
            if (count > 0) {
                binding.footerLayout.setVisibility(View.VISIBLE)
                binding.loadingView.setVisibility(View.GONE)
                binding.included.root.setVisibility(View.GONE)
            } else {
                binding.footerLayout.setVisibility(View.GONE)
                binding.loadingView.setVisibility(View.GONE)
                binding.included.root.setVisibility(View.VISIBLE)
            }
        }, {
            // A failed request shows the same empty state as an empty list.
            handler.removeCallbacks(timeoutRunnable)
            binding.footerLayout.setVisibility(View.GONE)
            binding.loadingView.setVisibility(View.GONE)
            binding.included.root.setVisibility(View.VISIBLE)
            it.printStackTrace()
        })
        cancelRequest = { request.dispose() }
    }

    private fun showLoading() {
        binding.loadingView.setVisibility(View.VISIBLE)
    }

    /**
     * Rebinds the adapter's current data without refetching; before setupViews creates the adapter
     * it does nothing.
     */
    fun refreshAdapter() {
        if (adapter != null) {
            adapter!!.notifyDataSetChanged()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle = getArguments()
        // Read here, before onViewCreated starts the first load, so every request uses the id from
        // the arguments.
        roomId = bundle?.get("roomId") as String?
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The window spans the full width and closes on outside touches; onResume sets its height.
        this.dialog = Dialog(requireActivity(), R.style.transparent_dialog2)
        this.dialog!!.setCanceledOnTouchOutside(true)
        val window = this.dialog!!.getWindow()
        val params = window!!.attributes
        params.gravity = Gravity.BOTTOM
        params.width = WindowManager.LayoutParams.MATCH_PARENT
        window.attributes = params
        return this.dialog!!
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ListLoadingBinding.inflate(LayoutInflater.from(getContext()), null, false)
        return binding.getRoot()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onDestroyView() {
        cancelRequest?.invoke()
        cancelRequest = null
        super.onDestroyView()
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Only the flag is cleared here; no event is sent and nothing is released.
        isShown = false
        super.onDismiss(dialog)
    }

    override fun onResume() {
        super.onResume()
        // A shown dialog gets full width and a height of 600 dp converted to pixels.
        if (isShown) {
            val window = getDialog()?.getWindow()
            window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ScreenUtils.dpToPx(getActivity(), 600.0f)
            )
        } else {
            dismiss()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupViews(getContext())
    }

    override fun show(manager: FragmentManager, tag: String?) {
        try {
            // Set before super.show so that the following onResume keeps the dialog open;
            // exceptions are printed and not rethrown.
            isShown = true
            manager.beginTransaction().remove(this).commitAllowingStateLoss()
            super.show(manager, tag)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
