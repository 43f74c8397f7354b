/*
 * Success consumer for a post-detail request: on an OK response it makes the album image open that
 * post's detail screen, reporting a moment_click usage event first.
 */
package com.prilelor.mamu.lite.ui.view.chat

import android.app.Activity
import android.content.Context
import android.widget.ImageView
import com.google.gson.Gson
import com.prilelor.livevoice.model.useage.UsageApiImpl
import com.prilelor.livevoice.utils.retrofit.BasicResponse
import com.prilelor.mamu.lite.model.item.ItemPost
import com.prilelor.mamu.lite.ui.activity.ActivityMomentDetails

internal class MomentOpenCallback(private val imageView: ImageView, private val context: Context) : (BasicResponse<ItemPost>?) -> Unit {

    override fun invoke(response: BasicResponse<ItemPost>?) {
        // A null or non-OK response adds no listener, so the view keeps the null listener the
        // holder set before subscribing.
        if (response?.isOk() == true) {
            imageView.setOnClickListener { _ ->
                response.data?.let { itemPost->
                    val mutableMapOf = mutableMapOf<String, String>()
                    mutableMapOf["event"] = "moment_click"
                    UsageApiImpl.get().report(context, "event_im", Gson().toJson(mutableMapOf))
                    ActivityMomentDetails.start(context as Activity, itemPost, false)
                }
            }
        }
    }
}
