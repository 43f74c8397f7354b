/*
 * Builds a room entrance banner view. On construction it inflates its layout, shows the entrance's
 * param text when present, and then picks an animation source. A name resolved through
 * DebugLog.getEntranceSvgaName selects a bundled SVGA asset first. Otherwise the entrance url is
 * played as a network SVGA when it contains ".svga", or handed to GlideImageLoader as an image.
 * The animation view's tag records which source is loaded, and both SVGA paths fill dynamic-image
 * slots from the entrance's property list before playback starts.
 */
package com.prilelor.livevoice.ui.view.active

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.ui.binding.SvgaItemBinding
import com.prilelor.livevoice.model.liveroom.common.entrance.Entrance
import com.prilelor.livevoice.utils.DebugLog
import com.prilelor.livevoice.utils.GlideImageLoader
import com.prilelor.livevoice.utils.SvgaUtils
import com.prilelor.uikit.svgaplayer.SVGADrawable
import com.prilelor.uikit.svgaplayer.SVGADynamicEntity
import com.prilelor.uikit.svgaplayer.SVGAVideoEntity

class EntranceView(context: Context, entrance: Entrance) : LinearLayout(context) {
    private lateinit var binding: SvgaItemBinding
    /**
     * Runs once from init, and the binding is created here, so no other member may touch binding
     * before construction finishes. The asset branch returns from the whole method, so the url is
     * not looked at once an asset load has begun, even though that load's result arrives later
     * through the listener.
     */
    private fun bindEntrance(context: Context, entrance: Entrance) {

        binding = SvgaItemBinding.inflate(LayoutInflater.from( context), this, true)

        if (!TextUtils.isEmpty(entrance.param)) {
            binding.nameText.text = entrance.param
            binding.nameText.visibility = VISIBLE
        }else {
            binding.nameText.visibility = GONE
        }

        val name = DebugLog.getEntranceSvgaName(entrance.name)

        name?.run {
            if (!TextUtils.isEmpty(this)) {
                // Already showing this animation: fall through to the url handling
                if(binding.animationView.tag != null && binding.animationView.tag == this) return@run
                binding.animationView.tag = this
                binding.animationView.stopAnimation()
                SvgaUtils.loadSvgaFromAssert(
                    context,
                    this,
                    object : SvgaUtils.LoadListener {
                        // Runs with the decoded asset; a new dynamic entity is built for each
                        // load, and images are applied to it, starting at index 0, only when the
                        // property list has entries.
                        override fun loadFinished(svgaVideoEntity: SVGAVideoEntity, svgaDrawable: SVGADrawable) {
                            val dynamicEntity = SVGADynamicEntity()
                            val list = entrance.svgaPropertyList
                            if (list != null && list.size > 0) {
                                SvgaUtils.applyDynamicImages(
                                    context,
                                    dynamicEntity, list, 0
                                )
                            }
                            binding.animationView.setImageDrawable(SVGADrawable(svgaVideoEntity, dynamicEntity))
                            binding.animationView.startAnimation()
                        }

                        // Load failures are ignored; nothing else is loaded in their place.
                        override fun loadFailed() {
                        }
                    })
                return
            }
        }

        // Reached when no asset name resolved, the name was empty, or the same asset was already
        // tagged; an empty url leaves the animation view untouched.
        if (!TextUtils.isEmpty(entrance.url)) {
           entrance.url.run {
               // An svga url that is already showing is loaded as a plain image instead
               if(this.contains(".svga") && binding.animationView.tag != this){
                   binding.animationView.tag = this@run
                   binding.animationView.stopAnimation()
                   SvgaUtils.loadSvgaFromNet(
                       context,
                       this,
                       object : SvgaUtils.LoadListener {
                           override fun loadFinished(svgaVideoEntity: SVGAVideoEntity, svgaDrawable: SVGADrawable) {
                               val dynamicEntity = SVGADynamicEntity()
                               val list = entrance.svgaPropertyList
                               if (list != null && list.size > 0) {
                                   SvgaUtils.applyDynamicImages(
                                       context,
                                       dynamicEntity, list, 0
                                   )
                               }
                               binding.animationView.setImageDrawable(SVGADrawable(svgaVideoEntity, dynamicEntity))
                               binding.animationView.startAnimation()
                           }

                           override fun loadFailed() {
                           }
                       }
                       )
                   return@run
               }
               GlideImageLoader.loadFallbackView(context, this,
                   binding.animationView );

           }
        }
    }

    init {
        bindEntrance( context, entrance)
    }
}
