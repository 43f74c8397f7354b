package com.prilelor.livevoice.ui.activity

import android.os.Bundle
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.prilelor.livevoice.ui.base.BaseActivity

/**
 * Shows one room chat picture full screen (ChatImageViewHolder opens it with the picture's link, or
 * the local file while its upload is pending, in the "IMAGES" extra); a tap closes it.
 */
class ActivitySendImgPreview : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val imageView = ImageView(this)
        imageView.scaleType = ImageView.ScaleType.FIT_CENTER
        imageView.setBackgroundColor(0xFF000000.toInt())
        imageView.setOnClickListener { finish() }
        setContentView(imageView)
        Glide.with(this).load(intent.getStringExtra("IMAGES")).into(imageView)
    }
}
