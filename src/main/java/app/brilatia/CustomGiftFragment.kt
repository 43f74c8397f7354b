package app.brilatia

import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.gift.GiftCustomInfoDialog
import app.res.ResourceIds
import app.res.StringRes
import app.ui.binding.LiveRoomItemBinding
import com.prilelor.livevoice.model.liveroom.gift.GiftCustomInfo
import com.prilelor.livevoice.model.liveroom.gift.GiftLoadApiImpl
import com.prilelor.livevoice.ui.activity.brilatia.ActivityCustomGiftUpload
import com.prilelor.livevoice.ui.base.BaseFragment
import com.prilelor.livevoice.ui.base.view.DialogHelper
import com.prilelor.livevoice.utils.ImageLoader
import com.prilelor.livevoice.utils.SpanUtils
import com.prilelor.livevoice.utils.ToastUtils
import com.prilelor.livevoice.utils.retrofit.BasicResponse
import com.prilelor.livevoice.utils.router.ActionRouter

/**
 * Shows one GiftCustomInfo record in a LiveRoomItemBinding and wires its buttons. Data can arrive
 * before or after the view exists, so setData and onViewCreated each call refreshContent only once
 * the other half is ready.
 */
class CustomGiftFragment : BaseFragment() {
    /**
     * Null until setData is called, so every status branch reads it through safe calls.
     */
    private var giftInfo: GiftCustomInfo? = null
    private var inflater: LayoutInflater? = null
    private lateinit var binding: LiveRoomItemBinding
    /**
     * Set true in onViewCreated and never reset, so setData draws at once only after the binding
     * has been inflated.
     */
    private var viewCreated = false
    /**
     * Receives 0 after an upload, an unlock route or the no-chances toast, and 1 after a
     * successful review cancellation.
     */
    private var callback: GiftCustomInfoDialog.OnResultListener? = null

    companion object {
        /**
         * The arguments bundle stays empty, and all content comes through setData.
         */
        fun newInstance(): CustomGiftFragment {
            val fragment = CustomGiftFragment()
            val b = Bundle()
            fragment.setArguments(b)
            return fragment
        }
    }

    /**
     * With status 2 this returns without starting anything. Every other status opens the upload
     * screen with the current record.
     */
    private fun openUpload() {
        if (giftInfo != null && giftInfo!!.status == 2) { // Review
            return
        }
        val intent = Intent(context, ActivityCustomGiftUpload::class.java)
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // The record is passed under the "data" extra.
        intent.putExtra("data", giftInfo as java.io.Serializable)
        startActivity(intent)
    }

    /**
     * Hides the content, badge and frame views and loads the gift icon into the play view.
     * Statuses 0, 1 and 4 use this plain preview.
     */
    private fun resetPreview() {
        binding.contentLayout.visibility = View.GONE
        binding.boldView.visibility = View.GONE
        binding.iconView.visibility = View.GONE
        binding.badgeView.visibility = View.GONE
        ImageLoader.loadFallbackView(context, giftInfo?.icon, binding.playView)
    }

    /**
     * Sets the shared fields first, then lets the status branch override them, so the order of
     * steps inside matters.
     */
    private fun refreshContent() {
        // Highlights "≥ SVIP6" in orange. Status 0 hides this label again further down.
        binding.labelView.text =
            SpanUtils.colorKeyword(getString(StringRes.svipRequirement), "≥ SVIP6", Color.parseColor("#ffa200"))
        // Plain title for now; status 0 replaces it with a highlighted version.
        binding.titleView.text = giftInfo?.describeText
        if (TextUtils.isEmpty(giftInfo?.faceImgUrl)) {
            binding.contentLayout.visibility = View.GONE
        } else {
            ImageLoader.loadFallbackView(context, giftInfo?.faceImgUrl, binding.coverView)
            binding.contentLayout.visibility = View.VISIBLE
        }
        // The frame is only ever made visible here. Hiding it is left to resetPreview, which
        // statuses 0, 1 and 4 call.
        if (!TextUtils.isEmpty(giftInfo?.giftFrame)) {
            ImageLoader.loadFallbackView(context, giftInfo?.giftFrame, binding.iconView)
            binding.iconView.visibility = View.VISIBLE
        }
        if (!TextUtils.isEmpty(giftInfo?.name)) {
            binding.nameView.text = giftInfo?.name
            binding.nameView.visibility = View.VISIBLE
        } else {
            binding.nameView.visibility = View.GONE
        }
        binding.labelView.visibility = View.VISIBLE
        binding.subtitleView.visibility = View.GONE
        // Cleared on every refresh, so only the status 1 branch leaves a handler on the play view.
        binding.playView.setOnClickListener(null)
        // A null record, or a status outside 0 to 5, matches no branch, so the action button and
        // badge keep whatever an earlier refresh set.
        when (giftInfo?.status) {
            0 -> {
                val textLock = getString(StringRes.unlockGift)
                setActionButton(false, textLock)
                resetPreview()
                // INVISIBLE hides the label but keeps its space in the layout.
                binding.labelView.visibility = View.INVISIBLE
                binding.titleView.text = SpanUtils.colorKeyword(
                    giftInfo?.describeText, "SVIP6", Color.parseColor("#ffa200")
                )
            }
            1 -> {
                val textUpload = getString(StringRes.uploadGift)
                setActionButton(false, textUpload)
                resetPreview()
                binding.playView.setOnClickListener { v: View? -> onUploadClicked() }
            }
            2 -> {
                val textReview = getString(StringRes.cancelReview)
                setActionButton(true, textReview)
                // Statuses 2, 3 and 5 call setStatusBadge instead of resetPreview, so the badge
                // text and icon become visible.
                setStatusBadge("Under Review", "#ffa200", ResourceIds.badgeUnderReview)
            }
            3 -> {
                val textFail = getString(StringRes.modifyGift)
                setActionButton(true, textFail)
                setStatusBadge("Not passed", "#ff333f", ResourceIds.badgeNotPassed)
            }
            4 -> {
                val textPass = getString(StringRes.modifyGift)
                setActionButton(true, textPass)
                resetPreview()
            }
            5 -> {
                val textOn = getString(StringRes.modifyGift)
                setActionButton(true, textOn)
                setStatusBadge("Online", "#3ccb54", ResourceIds.badgeOnline)
                binding.subtitleView.setVisibility(View.VISIBLE)
                binding.subtitleView.setText(java.lang.String.valueOf(giftInfo?.price))
            }
        }
        // && binds tighter than ||, so the counter shows when the record is null or its status is
        // anything but 0 or 1. For example, status 3 shows it and status 1 hides it.
        if (giftInfo == null || giftInfo!!.status != 0 && giftInfo!!.status != 1) {
            binding.countView.visibility = View.VISIBLE
            // The overload that takes FROM_HTML_MODE_COMPACT exists only from API 24 (N); older
            // devices use the single-argument fromHtml.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                binding.countView.text = Html.fromHtml(
                    java.lang.String.format(
                        getString(StringRes.remainingModifications), java.lang.String.valueOf(
                            giftInfo?.modificationsNum ?: 0
                        )
                    ), Html.FROM_HTML_MODE_COMPACT
                )
            } else {
                binding.countView.text = Html.fromHtml(
                    java.lang.String.format(
                        getString(StringRes.remainingModifications), java.lang.String.valueOf(
                            giftInfo?.modificationsNum ?: 0
                        )
                    )
                )
            }
        } else {
            binding.countView.visibility = View.GONE
        }
    }

    /**
     * Shows the status text with the given color and background, then loads the gift icon into the
     * badge view and the fixed preview background into the play view.
     */
    private fun setStatusBadge(i: String, s: String, j: Int) {
        binding.boldView.text = i
        binding.boldView.setTextColor(Color.parseColor(s))
        binding.boldView.setBackgroundResource(j)
        binding.boldView.visibility = View.VISIBLE
        binding.badgeView.visibility = View.VISIBLE

        //Icon resource
        ImageLoader.loadFallbackView(context, giftInfo?.icon, binding.badgeView)
        ImageLoader.loadResourceView(context, ResourceIds.previewBackground, binding.playView)
    }

    /**
     * true gives the secondary style (normal weight, #ffc000 text) and routes clicks to
     * onModifyClicked. false gives the primary style (bold, white text) and routes clicks to
     * onUnlockClicked.
     */
    private fun setActionButton(z: Boolean, s: String) {
        binding.timeView.text = s
        if (z) {
            binding.timeView.setBackgroundResource(ResourceIds.actionButtonSecondary)
            binding.timeView.setTypeface(null, Typeface.NORMAL)
            binding.timeView.setTextColor(Color.parseColor("#ffc000"))
            binding.timeView.setOnClickListener { v: View? -> onModifyClicked() }
        } else {
            binding.timeView.setBackgroundResource(ResourceIds.actionButtonPrimary)
            binding.timeView.setTypeface(null, Typeface.BOLD)
            binding.timeView.setTextColor(Color.parseColor("#ffffff"))
            binding.timeView.setOnClickListener { v: View? -> onUnlockClicked() }
        }
    }

    /**
     * Stores the record and listener. If the view does not exist yet, onViewCreated draws it
     * later.
     */
    fun setData(datas: GiftCustomInfo, callBack: GiftCustomInfoDialog.OnResultListener) {
        this.giftInfo = datas
        this.callback = callBack
        if (viewCreated) {
            refreshContent()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The inflater passed in is ignored. One built from mContext is cached and reused when the
        // view is recreated.
        if (this.inflater == null) {
            this.inflater = LayoutInflater.from(mContext)
        }
        binding = LiveRoomItemBinding.inflate(this.inflater!!)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set before drawing so that later setData calls refresh at once.
        viewCreated = true
        if (giftInfo != null) {
            refreshContent()
        }
    }

    /**
     * Status 2 asks whether to cancel the review. Otherwise a positive modificationsNum opens the
     * upload, and zero shows a toast; both of these paths report 0.
     */
    private fun onModifyClicked() {
        if (giftInfo != null && giftInfo!!.status == 2) {
            showCancelDialog()
        } else if ((if (giftInfo == null) 0 else giftInfo!!.modificationsNum) > 0) {
            openUpload()
            if (callback != null) {
                callback!!.onResult(0)
            }
        } else {
            ToastUtils.show(context, getString(StringRes.noModificationChances))
            if (callback != null) {
                callback!!.onResult(0)
            }
        }
    }

    /**
     * Status 1 opens the upload and status 0 routes to svipAction. Any other status does nothing
     * and reports nothing to the listener.
     */
    private fun onUnlockClicked() {
        if (giftInfo != null && giftInfo!!.status == 1) {
            openUpload()
            if (callback != null) {
                callback!!.onResult(0)
            }
        } else if (giftInfo != null && giftInfo!!.status == 0) {
            ActionRouter.startActionUrl(context, giftInfo!!.svipAction, "")
            if (callback != null) {
                callback!!.onResult(0)
            }
        }
    }

    /**
     * Attached to the play view only in the status 1 branch of refreshContent.
     */
    private fun onUploadClicked() {
        openUpload()
    }

    /**
     * Only the positive button sends the cancel request for auditId; every button dismisses the
     * dialog.
     */
    private fun showCancelDialog() {
        DialogHelper.showAlertWithTitle(activity,
            resources.getString(StringRes.cancelDialogTitle),
            resources.getString(StringRes.cancelDialogMessage),
            resources.getString(StringRes.confirm),
            resources.getString(StringRes.cancelReview),
            { dialog: DialogInterface, which: Int ->
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    if (giftInfo != null) {
                        // The reply arrives asynchronously. The listener gets 1 only on success,
                        // and errors are just printed, so a failed cancel reports nothing.
                        GiftLoadApiImpl.get().postGiftCustomCancel(giftInfo!!.auditId)
                            .subscribe({ basicResponse: BasicResponse<Any> ->
                                if (!TextUtils.isEmpty(basicResponse.message)) {
                                    ToastUtils.show(activity, basicResponse.message)
                                }
                                if (callback != null) {
                                    callback!!.onResult(1)
                                }
                            }, { throwable: Throwable -> throwable.printStackTrace() })
                    }
                }
                // Runs for every button, whether or not a request was sent.
                dialog.dismiss()
            },
            true
        )
    }
}
