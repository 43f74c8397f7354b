/*
 * Builds a share panel whose content is loaded asynchronously, and routes taps to a chat share, a
 * system share or a clipboard copy. The constructor stores the host Runnable and builds the views,
 * and building the views starts the share-info request. When the response arrives, it supplies the
 * copy link and the recommended users for the horizontal list. Until then, shareLink holds its
 * initial value, and a copy action copies whatever it holds at that moment.
 */
package app.liveui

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
import app.adapter.ShareUserAdapter
import app.res.ResourceIds2
import app.res.StringRes
import app.ui.binding.ItemRecyclerBinding
import com.google.android.gms.common.util.CollectionUtils
import com.prilelor.livevoice.model.bean.Gson_Result
import com.prilelor.livevoice.model.bean.ResultShareBaseInfo
import com.prilelor.livevoice.model.common.CommonLiveApiImpl
import com.prilelor.livevoice.ui.base.ShareHelper
import com.prilelor.livevoice.utils.GeneralPreference
import com.prilelor.livevoice.utils.ToastUtils

class ShareView : LinearLayout, View.OnClickListener {

    private lateinit var binding: ItemRecyclerBinding
    /**
     * This Runnable is run at the end of every onClick.
     */
    private var callback: Runnable? = null
    private lateinit var mAdapter: ShareUserAdapter
    /**
     * Replaced with copyLink only when a response carries data.
     */
    private var shareLink = ""
    // Disposes the pending share-info request and reports whether it was still pending.
    private var disposeShareInfo: (() -> Boolean)? = null
    private var reloadOnAttach = false

    constructor(context: Context, runnable: Runnable) : super(context) {
        callback = runnable
        setupViews()
    }


    private fun setupViews() {
        // Passing true for attachToParent adds the inflated root directly to this layout.
        binding = ItemRecyclerBinding.inflate(LayoutInflater.from(context), this, true)
        binding.icon.setOnClickListener(this)
        binding.caption.setOnClickListener(this)
        binding.subtitle.setOnClickListener(this)
        binding.title.setOnClickListener(this)
        // The recommended users scroll horizontally.
        binding.list.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        mAdapter = ShareUserAdapter()
        binding.list.adapter = mAdapter

        loadShareInfo()
    }

    private fun loadShareInfo() {
        val funId = GeneralPreference.getFunId(context)
        // The same "4" share type is passed again in onClick. Success goes to handleShareInfo and
        // failure to handleError.
        val request = CommonLiveApiImpl.getShareBaseInfo(funId, "4")
            .subscribe(
                { t -> handleShareInfo(this, t) },
                { t -> handleError(t) })
        disposeShareInfo = {
            val pending = !request.isDisposed
            request.dispose()
            pending
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (reloadOnAttach) {
            reloadOnAttach = false
            loadShareInfo()
        }
    }

    override fun onDetachedFromWindow() {
        if (disposeShareInfo?.invoke() == true) reloadOnAttach = true
        disposeShareInfo = null
        super.onDetachedFromWindow()
    }


    /**
     * Errors are only printed, so the panel stays as it was inflated.
     */
    private fun handleError(e: Throwable?) {
        e?.printStackTrace()
    }

    /**
     * The title is made visible only when data is non-null. The adapter is updated only for a
     * non-empty user list, so an empty list leaves any earlier data in place.
     */
    private fun handleShareInfo(shareView: ShareView, info: Gson_Result) {
        if (info.data != null) {

            shareView.binding.title.visibility = VISIBLE
            val baseInfo = info.data as ResultShareBaseInfo
            shareLink = baseInfo.copyLink
            if (!CollectionUtils.isEmpty(baseInfo.recommendUsers)) shareView.mAdapter.setData(
                baseInfo.recommendUsers
            )
        }
    }

    /**
     * The tapped view's id selects the action, and an id that matches none of the three still
     * reaches the callback.
     */
    override fun onClick(v: View?) {
        if (v?.id == ResourceIds2.shareChat) {
            //分享
            val intent = Intent("com.prilelor.mamu.lite.ShareChat")
            // The fun id is read from preferences again at tap time rather than cached.
            intent.putExtra("share_id", GeneralPreference.getFunId(context))
            intent.putExtra("share_type", "4")
            context.startActivity(intent)
        } else if (v?.id == ResourceIds2.shareOther) {
            ShareHelper().share(
                context as Activity,
                GeneralPreference.getFunId(context),
                "4"
            )
        } else if (v?.id == ResourceIds2.copyLink) {
            // The clip carries the label "text" along with the current shareLink.
            val clipData = ClipData.newPlainText("text", shareLink)
            val clipboardManager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            clipboardManager.setPrimaryClip(clipData)
            ToastUtils.show(context, context.getString(StringRes.linkCopied))
        }
        // the host is notified after every click
        callback?.run()
    }
}
