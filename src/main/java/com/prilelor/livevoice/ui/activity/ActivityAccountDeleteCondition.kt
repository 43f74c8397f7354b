/*
 * Shows whether the account meets the conditions for deletion, fetched once when the screen opens.
 * Three flags in the response each pick a checked or unchecked icon for their own view.
 * verifyStatus decides countView's style and what a tap does: when true it opens
 * ActivityAccountDeleteFinal, when false it reveals titleView and a tap only shows a toast. The
 * back button and subtitleView both just close the screen.
 */
package com.prilelor.livevoice.ui.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView

import app.res.DrawableRes
import app.res.IdRes
import app.ui.binding.ProfileItemBinding

import com.prilelor.livevoice.model.common.CommonLiveApiImpl
import com.prilelor.livevoice.ui.base.BaseActivity
import com.prilelor.livevoice.utils.ToastUtils

import io.reactivex.functions.Consumer

class ActivityAccountDeleteCondition : BaseActivity() {

    private lateinit var binding: ProfileItemBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ProfileItemBinding.inflate(layoutInflater)

        setContentView(binding.root)

        initView()
    }

    private fun initView() {

        binding.root.findViewById<TextView>(IdRes.titleText).text = "Delete Conditions"
        binding.root.findViewById<View>(IdRes.backButton).setOnClickListener { finish() }

        // subtitleView acts as a second way to leave the screen.
        binding.subtitleView.setOnClickListener { finish() }

        loadCondition()
    }

    private fun loadCondition() {
        CommonLiveApiImpl.getAccountDeleteCondition()
            .subscribe (Consumer { result ->
                if (isFinishing) {
                    return@Consumer
                }

                // Each validation flag is mapped on its own: true shows the checked icon and false
                // the unchecked one.
                if (result.data.userAssetValidated) binding.iconView.setImageResource(DrawableRes.checkedIcon)
                else binding.iconView.setImageResource(DrawableRes.uncheckedIcon)

                if (result.data.officialRoleValidated) binding.badgeView.setImageResource(DrawableRes.checkedIcon)
                else binding.badgeView.setImageResource(DrawableRes.uncheckedIcon)

                if (result.data.familyLeaderValidated) binding.statusView.setImageResource(DrawableRes.checkedIcon)
                else binding.statusView.setImageResource(DrawableRes.uncheckedIcon)

                // When verification fails, countView keeps its layout style and titleView is made
                // visible instead.
                if (result.data.verifyStatus) {
                    binding.countView.setBackgroundResource(DrawableRes.verifiedBackground)
                    binding.countView.setTextColor(Color.parseColor("#ffa200"))
                } else {
                    binding.titleView.visibility = View.VISIBLE
                }

                // The click listener is set only after a successful response, so before loading or
                // after a failure this screen gives countView no action.
                binding.countView.setOnClickListener {
                    // Reads the same response captured when the listener was set, so the result of
                    // a tap cannot change without reloading the screen.
                    if (result.data.verifyStatus) {
                        startActivity(Intent(this, ActivityAccountDeleteFinal::class.java))
                    } else {
                        ToastUtils.showLongToast(this, "Your account does not meet the conditions for deletion, please contact the official for processing.")
                    }
                }

            }, Consumer {
                // On failure the icons stay as laid out, and the toast appears only while the
                // activity is not finishing.
                it.printStackTrace()
                if (!isFinishing) {
                    ToastUtils.showLongToast(this, "Failed to load deletion conditions, please try again later.")
                }
            })
    }
}
