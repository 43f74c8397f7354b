/*
 * Shows an HTML string as styled text in a fragment, with inline images that fill in once they
 * load. The text can arrive through setHtml before or after the view exists, and renderHtml runs
 * from both places so whichever comes last does the drawing. Each image tag gets an empty
 * LevelListDrawable at once. An image loader then fills it in through one of the nested target
 * classes. Each target sizes the image to the screen width and then reassigns the text so the view
 * lays out again.
 */
package app.brilatia

import android.graphics.drawable.Drawable
import android.graphics.drawable.LevelListDrawable
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.prilelor.livevoice.ui.base.BaseFragment
import com.prilelor.livevoice.utils.ImageLoader
import com.prilelor.livevoice.utils.ScreenUtils
import com.prilelor.uikit.view.highlightpro.util.dp

import databinding.FragmentHtmlBinding

import htmltag.SessionManager
import htmltag.TreasureAdapter

import com.bumptech.glide.request.target.SimpleTarget

import com.bumptech.glide.request.transition.Transition

class HtmlFragment : BaseFragment() {

    private lateinit var binding: FragmentHtmlBinding

    /**
     * Holds the last HTML passed to setHtml; while it is empty, renderHtml draws nothing.
     */
    private var html = ""
    /**
     * Built from mContext on the first onCreateView and reused when the view is created again; the
     * inflater argument is not used.
     */
    private var inflater: LayoutInflater? = null

    /**
     * Set in onViewCreated; until then binding may not be initialised, so renderHtml checks this
     * first.
     */
    private var viewCreated = false

    companion object {
        fun newInstance(): HtmlFragment {
            val fragment = HtmlFragment()
            val bundle = Bundle()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        if (this.inflater == null) this.inflater = LayoutInflater.from(mContext)
        binding = FragmentHtmlBinding.inflate(this.inflater!!)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewCreated = true

        renderHtml()
    }

    /**
     * Can be called before the view exists; the string is kept and drawn once onViewCreated runs.
     */
    fun setHtml(html: String) {
        this.html = html

        renderHtml()
    }

    private fun renderHtml() {
        if (viewCreated && !TextUtils.isEmpty(html)) {
            // Both branches pass the same tag handler; only the image getter differs.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                binding.htmlText.text =
                    Html.fromHtml(
                        html,
                        0,
                        { createImageDrawable(it) },
                        TreasureAdapter(SessionManager())
                    )
            } else {
                binding.htmlText.text =
                    Html.fromHtml(
                        html,
                        { createImageDrawableAlt(it) },
                        TreasureAdapter(SessionManager())
                    )
            }
        }
    }

    /**
     * Returns a placeholder at once because Html.fromHtml needs a drawable right away; it stays
     * blank until the load finishes, and a null url leaves it blank.
     */
    private fun createImageDrawable(url: String?): Drawable {
        val drawable = LevelListDrawable()
        if (url != null) {
            ImageLoader.loadDrawableIntoTarget(context, url, LevelDrawableTarget(this, drawable))
        }
        return drawable
    }

    private fun createImageDrawableAlt(url: String?): Drawable {
        val drawable = LevelListDrawable()
        if (url != null) {
            ImageLoader.loadDrawableIntoTarget(context, url, LevelDrawableTargetAlt(this, drawable))
        }
        return drawable
    }

    class LevelDrawableTarget(
        private val fragment: HtmlFragment,
        private val drawable: LevelListDrawable
    ) :
        SimpleTarget<Drawable>() {

        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
            val bitmap = resource
            val width = ScreenUtils.getScreenWidthPx(fragment.context) - 40.dp
            // Scales the height to keep the aspect ratio: with a width of 960 and a 600×300 image,
            // the height is 960*300/600 = 480.
            val height = width * bitmap.intrinsicHeight / bitmap.intrinsicWidth

            drawable.setBounds(0, 0, width, height)
            // addLevel picks its child again using the current level, so setting level 1 first
            // makes the new image show straight away.
            drawable.setLevel(1)
            drawable.addLevel(1, 1, bitmap)
            // Setting the same text again makes the TextView lay out again, so the line makes room
            // for the new bounds.
            fragment.binding.htmlText.text = fragment.binding.htmlText.text
        }
    }

    class LevelDrawableTargetAlt(
        private val fragment: HtmlFragment,
        private val drawable: LevelListDrawable
    ) :
        SimpleTarget<Drawable>() {
        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
            val bitmap = resource
            val width = ScreenUtils.getScreenWidthPx(fragment.context) - 40.dp
            val height = width * bitmap.intrinsicHeight / bitmap.intrinsicWidth

            drawable.setBounds(0, 0, width, height)
            drawable.setLevel(1)
            drawable.addLevel(1, 1, bitmap)
            fragment.binding.htmlText.text = fragment.binding.htmlText.text
        }
    }
}
