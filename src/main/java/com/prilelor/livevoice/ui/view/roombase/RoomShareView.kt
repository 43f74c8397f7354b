/*
 * Builds a share panel that loads share details for the user's fun id when created, fills a
 * horizontal list of recommended users and keeps the copy link. The pending request is held as a
 * Disposable so that detaching can cancel it. reloadOnAttach remembers that cancellation so the
 * load can be retried on the next attach. Clicks are routed by view id to chat sharing, WhatsApp
 * sharing or copying the link.
 */
package com.prilelor.livevoice.ui.view.roombase

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.voice.core.R
import app.ui.binding.RoomShareBinding
import com.google.android.gms.common.util.CollectionUtils
import com.prilelor.livevoice.model.bean.Gson_Result
import com.prilelor.livevoice.model.bean.ResultShareBaseInfo
import com.prilelor.livevoice.model.common.CommonLiveApiImpl
import com.prilelor.livevoice.ui.adapter.ShareUserAdapter
import com.prilelor.livevoice.ui.base.ShareHelper
import com.prilelor.livevoice.utils.AppPreferences
import com.prilelor.livevoice.utils.ToastUtils
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

class RoomShareView @JvmOverloads constructor(
    context: Context,
    private val closeListener: Runnable
) : LinearLayout(context), View.OnClickListener {

    private var binding: RoomShareBinding
    private var adapter: ShareUserAdapter =ShareUserAdapter()
    /**
     * Keeps its initial value until a share response arrives. Copying puts whatever it holds at
     * click time on the clipboard.
     */
    private var copyLink: String = ""
    private var shareInfoRequest: Disposable? = null
    /**
     * Set only when a pending request is disposed on detach. For example, a panel removed before
     * its response arrives loads again once when it is attached again.
     */
    private var reloadOnAttach = false

    init {
        binding = RoomShareBinding.inflate(LayoutInflater.from(context),this,true)
        binding.avatar.setOnClickListener(this)
        binding.countText.setOnClickListener(this)
        binding.timeText.setOnClickListener(this)
        binding.nameText.setOnClickListener(this)
        binding.replies.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.replies.adapter = adapter
        loadShareInfo()
    }

    /**
     * Share type "4" is sent here and by both share actions. A response with data shows nameText
     * and stores its link. The adapter is refilled only when recommendUsers is non-empty, so an
     * empty list keeps the current items. Errors go to an anonymous ShareErrorLogger.
     */
    private fun loadShareInfo() {
        val shareBaseInfo = CommonLiveApiImpl.getShareBaseInfo(AppPreferences.getFunId(this.context), "4")
        shareInfoRequest = shareBaseInfo.subscribe(object :Consumer<Gson_Result<ResultShareBaseInfo>> {
            override fun accept(result: Gson_Result<ResultShareBaseInfo>) {
                val info = result.data
                if (info != null) {
                    binding.nameText.visibility = View.VISIBLE
                    copyLink= info.copyLink
                    if (!CollectionUtils.isEmpty(info.recommendUsers)) {
                        adapter.setData(info.recommendUsers)
                    }
                }
            }
        },object :ShareErrorLogger(){

        })
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The flag is cleared before reloading, so later attaches do not load again unless another
        // request is cancelled.
        if (reloadOnAttach) {
            reloadOnAttach = false
            loadShareInfo()
        }
    }

    // A request still pending when the panel leaves the window is disposed and made again on return.
    override fun onDetachedFromWindow() {
        if (shareInfoRequest?.isDisposed == false) {
            shareInfoRequest?.dispose()
            reloadOnAttach = true
        }
        super.onDetachedFromWindow()
    }

    override fun onClick(view: View?) {
        val id = view?.id
        // A null view gives a null id, which matches no branch.
        if (id == R.id.share_chat) {
            val intent = Intent("com.prilelor.mamu.lite.ShareChat")
            intent.putExtra("share_id", AppPreferences.getFunId(this.context))
            intent.putExtra("share_type", "4")
            context.startActivity(intent)
        } else if (id == R.id.share_whatsapp) {
            // The view's context must be an Activity, because it is cast before sharing.
            ShareHelper().fetchAndShareWhatsapp(context as Activity,AppPreferences.getFunId(context),"4")
        } else if (id == R.id.copy_link) {
            val clipData = ClipData.newPlainText("text", copyLink)
            val manager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            manager.setPrimaryClip(clipData)
            ToastUtils.showShortToast(context, context.getString(R.string.link_copied))
        }
        // Any click closes the share panel afterwards
        closeListener.run()
    }
    
    /**
     * Has nothing left to implement, so an empty anonymous subclass like the one in loadShareInfo
     * is enough.
     */
    abstract class ShareErrorLogger : Consumer<Throwable> {
        override fun accept(t: Throwable) {
            t.printStackTrace()
        }
    }
}
