/*
 * Shows one type of microphone emoji in a four-column grid and forwards item clicks to a listener
 * set by the host. The emoji list is kept in a fragment field, so a rebuilt view reuses it and
 * only the first view triggers loadEmojis. After loading, any emoji with a URL that is neither
 * found in EmojiConstants.emotions nor already in SVGACache is downloaded. The adapter refreshes
 * that emoji once its download finishes.
 */
package com.prilelor.livevoice.ui.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import app.ui.binding.RecyclerBinding
import com.prilelor.livevoice.model.common.CommonLiveApiImpl
import com.prilelor.livevoice.model.micemoji.MicEmoji
import com.prilelor.livevoice.ui.adapter.micemoji.MicEmojiAdapter
import com.prilelor.livevoice.ui.base.BaseFragment
import com.prilelor.livevoice.utils.EmojiConstants
import com.prilelor.livevoice.utils.SvgaUtils
import com.prilelor.uikit.svgaplayer.SVGACache

class MicEmojiFragment : BaseFragment() {

    private lateinit var binding: RecyclerBinding
    private var adapter: MicEmojiAdapter? = null
    /**
     * Outlives the view, so it is the copy initView reuses instead of requesting the list again.
     */
    private val emojis = ArrayList<MicEmoji>()
    private var listener: MicEmojiAdapter.MicEmojiClickListener? = null

    companion object {

        fun newInstance(emojiTypeId: Int): MicEmojiFragment {
            val args = Bundle()
            args.putInt("emoji_type_id", emojiTypeId)
            val fragment = MicEmojiFragment()
            fragment.arguments = args
            return fragment
        }

    }

    private fun initView() {
        binding.list.itemAnimator?.setChangeDuration(
            0
        )
        val layoutManager = GridLayoutManager(context, 4)
        binding.list.layoutManager = layoutManager
        // The adapter holds this wrapper, so a listener set later through setOnEmojiClickListener
        // still receives the clicks.
        adapter = MicEmojiAdapter(object : MicEmojiAdapter.MicEmojiClickListener {
            override fun onClick() {
                listener?.onClick()
            }
        })
        binding.list.swapAdapter(adapter, false)
        if (emojis.size == 0) {
            loadEmojis()
        } else {
            adapter?.setDatas(emojis)
            showContent()
        }
    }

    private fun loadEmojis() {
        // Without arguments the type id falls back to 0.
        val emojiId = arguments?.getInt("emoji_type_id") ?: 0
        CommonLiveApiImpl.getMicEmojiList(emojiId).subscribe({
            it?.let {
                // The isAdded check guards requireContext below, which throws once the fragment is
                // detached, and keeps a late answer from filling a detached fragment.
                if (isAdded) {
                    emojis.clear()
                    emojis.addAll(it)
                    adapter?.setDatas(it)
                    it.forEach { emoji ->
                        // Emojis not bundled locally are downloaded into the SVGA cache
                        val isLog =
                            TextUtils.isEmpty(emoji.emojiName) || !EmojiConstants.emotions.any { name ->
                                name.contentEquals(
                                    emoji.emojiName
                                )
                            }
                        if (isLog && !TextUtils.isEmpty(emoji.emojiUrl)) {
                            // The cache key is derived from the URL, so the same URL is looked up
                            // and stored under one name.
                            val assetsName = SVGACache.buildCacheKey(emoji.emojiUrl!!)
                            if (!SVGACache.isCached(assetsName)) {
                                SvgaUtils.downloadSvga(
                                    requireContext(),
                                    emoji.emojiUrl,
                                    assetsName,
                                    object : SvgaUtils.DownloadListener {
                                        override fun downloadFinish() {
                                            // The URL tells the adapter which emoji to refresh; a
                                            // failed download changes nothing.
                                            adapter?.updateEmojiByUrl(emoji.emojiUrl!!)
                                        }

                                        override fun downloadFailed() {
                                        }
                                    }
                                )
                            }
                        }
                    }
                    // Runs even when the list is empty, so the header is hidden and an empty grid
                    // is shown; a null answer leaves the header in place.
                    showContent()
                }
            }
        }, { it.printStackTrace() })
    }


    private fun showContent() {
        binding.header.root.visibility = View.GONE
        binding.list.visibility = View.VISIBLE
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = RecyclerBinding.inflate(inflater)
        // The grid and adapter are set up here, right after the binding is inflated, rather than
        // in onViewCreated.
        initView()
        return binding.root
    }

    fun setOnEmojiClickListener(listener: MicEmojiAdapter.MicEmojiClickListener) {
        this.listener = listener
    }
}
