/*
 * Shows a user level as text, plus a background and an icon that both depend on the level number.
 * Call setLevel after construction, because until then the inflated layout keeps its defaults.
 */
package com.prilelor.livevoice.ui.view.common

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import app.ui.binding.ImageTextBinding
import com.prilelor.livevoice.utils.LogUtils

class LevelItemView : RelativeLayout {
    private lateinit var binding: ImageTextBinding

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initBinding()
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context,
        attrs,
        defStyle) {
        initBinding()
    }

    private fun initBinding() {
        val inflater = LayoutInflater.from(context)
        binding =
            ImageTextBinding.inflate(inflater, this, true)
    }


    fun setLevel(level: Int) {
        // For level 5 the text is Lv.5, and LogUtils maps the same 5 to both the background
        // resource and the icon resource.
        binding.levelText.text = "Lv.$level"
        val bg = LogUtils.getLevelBgRes(level)
        binding.levelText.setBackgroundResource(bg)
        val levelIcon = LogUtils.getLevelIconRes(level)
        binding.levelIcon.setImageResource(levelIcon)
    }
}
