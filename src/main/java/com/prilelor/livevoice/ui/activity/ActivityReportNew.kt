/*
 * Shows a list of report reasons fetched from the server and sends a report, or hands the chosen
 * reason back to the caller. The static start methods pack the source, id, location, parent key
 * and key list into intent extras. onCreate copies them into fields and then calls initView and
 * loadData. loadData checks the response's end flag to pick the screen. If end is set, a checkable
 * list with a submit button calls getReport and returns result 99. Otherwise a plain list returns
 * REPORT_ITEM_RESULT_CODES as soon as an item is tapped.
 */
package com.prilelor.livevoice.ui.activity

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.res.DrawableRes
import app.res.LayoutIds
import app.res.ResourceIds
import app.ui.binding.RecyclerStatusBinding
import com.prilelor.apisdk.rxbus.EventBus
import com.prilelor.livevoice.model.bean.Gson_Result
import com.prilelor.livevoice.model.common.CommonFunApiImpl
import com.prilelor.livevoice.model.common.ItemReport
import com.prilelor.livevoice.model.common.ResultReport
import com.prilelor.livevoice.ui.adapter.CheckableReportAdapter
import com.prilelor.livevoice.ui.adapter.ReportAdapter
import com.prilelor.livevoice.ui.base.BaseActivity
import com.prilelor.livevoice.utils.ToastUtils
import com.prilelor.livevoice.utils.events.EventMessage

class ActivityReportNew : BaseActivity() {
    private lateinit var binding: RecyclerStatusBinding
    /**
     * These four fields are filled from intent extras in onCreate. They stay null when the caller
     * did not supply an extra.
     */
    var mFrom: String? = null
    var mReportFunId: String? = null
    var mLocation: String? = null
    /**
     * A comma-joined list of keys that is put in front of the newly selected key at submit time.
     * For example, "4,7" plus a selected key of 12 sends "4,7,12", and an empty list sends just
     * "12".
     */
    var mKeyList: String? = null
    /**
     * Created on the first showLoadingDialog call and reused after that, so hideDialog and later
     * shows act on the same instance.
     */
    private var dialog: AlertDialog? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            RecyclerStatusBinding.inflate(layoutInflater)
        val view: View = binding.root
        setContentView(view)
        mFrom = intent.getStringExtra(EXTRA_REPORT_FROM)
        mReportFunId = intent.getStringExtra(EXTRA_REPORT_ID)
        mLocation = intent.getStringExtra(EXTRA_REPORT_LOCATION)
        mKeyList = intent.getStringExtra(EXTRA_REPORT_KEY_LIST)
        initView()
        loadData()
    }

    /**
     * Called from both the success and the failure callbacks of the submit request, so the loading
     * spinner is removed either way.
     */
    fun hideDialog() {
        if (dialog != null) {
            if (dialog!!.isShowing) dialog!!.dismiss()
        }
    }

    /**
     * The loading view and builder are made on every call, but they are used only when no dialog
     * exists yet. Later calls just re-show the existing dialog.
     */
    private fun showLoadingDialog(activity: Activity) {
        val loadingView = LayoutInflater.from(activity).inflate(LayoutIds.dialog_loading, null)
        val builder = AlertDialog.Builder(activity).setView(loadingView)
        if (dialog == null) {
            dialog = builder.show()
            dialog?.setCanceledOnTouchOutside(false)
        } else {
            dialog!!.show()
        }
    }

    private fun initView() {
        binding.frameList.setLayoutManager(LinearLayoutManager(this))
        binding.closeIcon.setOnClickListener { v: View? -> finish() }
    }

    /**
     * The parent key falls back to 0 when the intent has no EXTRA_REPORT_PARENT_KEY, as with the
     * short start overload.
     */
    private fun loadData() {
        CommonFunApiImpl.getReportList(
            mReportFunId,
            mFrom,
            intent.getIntExtra(EXTRA_REPORT_PARENT_KEY, 0)
        )
            .subscribe(
                { resp: Gson_Result<ResultReport>? ->
                    if (resp != null && resp.data != null) {
                        // Runs only when both the response and its data are non-null. Otherwise
                        // the views are left as inflated and the error handler only prints.
                        binding.myframelistNoDataTv.visibility = View.GONE
                        // The server toast replaces the message text only when it is non-empty, so
                        // an empty value keeps the text from the layout.
                        if (!TextUtils.isEmpty(resp.data.toast)) {
                            binding.messageText.text = resp.data.toast
                        }
                        // The end flag picks the final, selectable list with a submit step over
                        // the plain list where a tap returns at once.
                        if (resp.data.end) {
                            binding.myframelistTv.visibility = View.VISIBLE
                            val multiReportNewAdapter =
                                CheckableReportAdapter()
                            binding.frameList.setAdapter(multiReportNewAdapter)
                            multiReportNewAdapter.setReports(
                                resp.data.data!!,
                                true
                            ) {
                                // The submit button gets its active background and click listener
                                // only when the adapter invokes this callback. Until then, this
                                // code sets no click handler on the visible button.
                                binding.myframelistTv.setBackgroundResource(DrawableRes.bg_report_submit)
                                binding.myframelistTv.setOnClickListener { view: View? ->
                                    showLoadingDialog(this)
                                    // The zeros and null are passed as literal values. The key
                                    // argument joins mKeyList with the selected key as described
                                    // on the field.
                                    CommonFunApiImpl.getReport(
                                        applicationContext,
                                        if (TextUtils.isEmpty(mKeyList)) "${multiReportNewAdapter.selectedKey}" else mKeyList + "," + multiReportNewAdapter.selectedKey,
                                        mReportFunId,
                                        mFrom,
                                        0,
                                        0,
                                        null,
                                        mLocation
                                    )
                                        .subscribe({ resp1: Gson_Result<Any>? ->
                                            hideDialog()
                                            // On success this posts an EventMessage of type 33,
                                            // shows a long toast and then returns result code 99.
                                            // That is the same code onActivityResult looks for in
                                            // a chained report screen.
                                            EventBus.getEventBus()
                                                .sendEvent(EventMessage.ofType(33L))
                                            ToastUtils.showToast(
                                                applicationContext,
                                                getString(ResourceIds.report_success),
                                                1
                                            )
                                            setResult(99)
                                            finish()
                                        }, { throwable1: Throwable ->
                                            hideDialog()
                                            // On failure the dialog is dismissed and the error is
                                            // printed, but the screen stays open, so the user can
                                            // tap submit again.
                                            throwable1.printStackTrace()
                                        })
                                }
                            }
                        } else {
                            // The plain list needs no submit button, so it is hidden.
                            binding.myframelistTv.visibility = View.GONE
                            val multiReportAdapter =
                                ReportAdapter()
                            binding.frameList.setAdapter(multiReportAdapter)
                            // A tap here sends no request. It only sets REPORT_ITEM_RESULT_CODES
                            // and closes the screen, leaving any follow-up to the caller.
                            multiReportAdapter.submitReports(
                                resp.data.data!!,
                                true
                            ) { _, _ ->
                                setResult(ActivityOther.REPORT_ITEM_RESULT_CODES)
                                finish()
                            }
                        }
                    }
                },
                { throwable: Throwable ->
                    throwable.printStackTrace()
                })
    }

    /**
     * Request code 3 is the one used by start when startForResult is true.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A report screen opened for result has submitted a report: close this one as well
        if (requestCode == 3 && resultCode == 99) {
            setResult(99)
            finish()
        }
    }

    companion object {
        /**
         * Intent extra keys shared by start, which writes them, and onCreate, which reads them.
         */
        val EXTRA_REPORT_FROM = "extra_report_from"
        val EXTRA_REPORT_ID = "extra_report_id"
        val EXTRA_REPORT_LOCATION = "extra_report_location"
        val EXTRA_REPORT_PARENT_KEY = "extra_report_parent_key"
        val EXTRA_REPORT_KEY_LIST = "extra_report_key_list"

        @JvmStatic
        fun start(context: Context, from: String, id: String, location: String) {
            // The short form passes parent key 0, an empty key list and a plain startActivity.
            start(context, from, id, location, 0, "", false)
        }

        @JvmStatic
        fun start(
            context: Context,
            from: String,
            id: String,
            location: String,
            reportParentKey: Int,
            keyList: String,
            startForResult: Boolean
        ) {
            val intent =
                Intent(context, ActivityReportNew::class.java).putExtra(EXTRA_REPORT_FROM, from)
                    .putExtra(EXTRA_REPORT_ID, id).putExtra(EXTRA_REPORT_LOCATION, location)
                    .putExtra(EXTRA_REPORT_PARENT_KEY, reportParentKey)
                    .putExtra(EXTRA_REPORT_KEY_LIST, keyList)
            // When startForResult is true, context must be an Activity, or this cast throws
            // ClassCastException. When it is false, any Context works.
            if (startForResult) (context as Activity).startActivityForResult(intent, 3) else context.startActivity(
                intent
            )
        }
    }
}
