/*
 * Shows a chooser dialog of billing countries pinned to the bottom of the screen and reports the
 * picked country to a listener. popCountryChooseDialog builds the dialog through initDialog, shows
 * it at once, and then fetches the countries. When the response arrives, the list is stored in the
 * singleton's field and pushed into the dialog. The selection callback reads that same field by
 * index, so the dialog's items and mCountryList must keep the same order.
 */
package com.prilelor.livevoice.model.billing

import android.app.Activity
import android.app.Dialog
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.prilelor.livevoice.model.bean.CountryProperty
import com.prilelor.livevoice.model.bean.ResultCountry
import com.prilelor.livevoice.utils.retrofit.BasicResponse
import com.bigkoo.pickerview.view.BasePickerView
import com.bigkoo.pickerview.view.OptionsPickerView
import io.reactivex.functions.Consumer
import app.res.ResourceIds2
import app.res.StringRes
import styles.ResourceStyles

class BillingCountryChoose {

    companion object {
        var mInstance: BillingCountryChoose? = null
        /**
         * Creates the instance on the first call and returns the same one afterwards, so the
         * stored country list carries over from one dialog to the next.
         */
        fun get(): BillingCountryChoose {
            if (mInstance == null) {
                mInstance = BillingCountryChoose()
            }
            return mInstance!!
        }
    }
    private var mCountryList: List<CountryProperty>? = null

    fun getCountryList(): List<CountryProperty>? {
        return mCountryList
    }

    fun interface CountrySelectedListener {
        fun selected(country: CountryProperty)
    }
    private fun initDialog(activity: Activity, listener: CountrySelectedListener?): OptionsPickerView<CountryProperty>{

        // Maps the clicked index back into mCountryList; if no list has loaded yet, nothing is
        // reported.
        val dialog = OptionsPickerBuilder(activity) { index, _, _, _ ->
            var selected = mCountryList?.let { item ->
               item.get(index)
            }
            selected?.let {
                listener?.selected(it)
            }

        }
            .setSubmitText(activity.getString(StringRes.picker_title))
            .setCancelText(activity.getString(StringRes.picker_message))
            .setSubCalSize(18)
            .setTitleSize(20)
            .setTitleText("")
            .setOutSideCancelable(false)
            .setSubmitColor(-0x4000)
            .setCancelColor(-0x1000000)
            .setTitleBgColor(-0xa0a0b)
            .setTitleColor(-0xcfcecd)
            .isDialog(true)
            .build<CountryProperty>()
        dialog.findViewById(ResourceIds2.picker_header).setBackground(null)
        dialog.findViewById(ResourceIds2.picker_body).setBackground(null)
        val pickerDialog: Dialog = dialog.dialog
        val params = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM)
        params.leftMargin = 0
        params.rightMargin = 0
        dialog.dialogContainerLayout?.layoutParams = params
        // Sets the window to full width and content height at the bottom of the screen. The
        // attributes are assigned back so the changed width and height take effect.
        val window = pickerDialog.window
        if (window != null) {
            val layoutParams = window.attributes
            layoutParams?.width = ViewGroup.LayoutParams.MATCH_PARENT
            layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
            window.setWindowAnimations(ResourceStyles.picker_animation)  //添加动画
            window.setGravity(Gravity.BOTTOM)
            window.attributes = layoutParams
        }
        return dialog
    }
    fun popCountryChooseDialog(activity: Activity, listener: CountrySelectedListener) {
        var dialog: BasePickerView? = null

        var chooseDialog = initDialog(activity,listener)
        dialog = chooseDialog
        dialog.show()
        // The request starts only after show, so the dialog first appears with no items.
        val country = BillingApiImpl.getCountry()
        country.subscribe(object : Consumer<BasicResponse<ResultCountry>?> {
            override fun accept(t: BasicResponse<ResultCountry>?) {
                // A null response or null data leaves both the stored list and the dialog's items
                // unchanged.
                if (t?.data != null) {
                    mCountryList = t.data?.getList()
                    (dialog as OptionsPickerView<CountryProperty>?)?.setPicker(mCountryList)
                }
            }
        }, object : Consumer<Throwable?>{
            // Failures are only printed, and the dialog stays open with whatever items it already
            // had.
            override fun accept(t: Throwable?) {
                t?.printStackTrace()
            }
        })
    }

}
