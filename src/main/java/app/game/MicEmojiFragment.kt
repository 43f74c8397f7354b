/*
 * Shows a four-column grid of mic emojis for one emoji type, fetching the list once and
 * pre-downloading any SVGA animations that are not yet cached. onCreateView inflates the binding
 * and calls setupRecyclerView, which either loads the list through CommonLiveApiImpl or reuses the
 * emojis already held in the field, so a rebuilt view skips the network call. Adapter clicks are
 * forwarded to the listener given by setListener, which is read at click time and can therefore be
 * set after the view exists.
 */
package app.game

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import app.ui.binding.RecyclerWithHeaderBinding
import app.emoji.EmojiAdapter
import com.prilelor.livevoice.model.common.CommonLiveApiImpl
import com.prilelor.livevoice.model.micemoji.MicEmoji
import com.prilelor.livevoice.ui.base.BaseFragment
import com.prilelor.livevoice.utils.EmojiConstants
import com.prilelor.livevoice.utils.SvgaUtils
import com.prilelor.uikit.svgaplayer.SVGACache

class MicEmojiFragment : BaseFragment() {
    private lateinit var binding: RecyclerWithHeaderBinding
    private var adapter: EmojiAdapter? = null
    private var listener: EmojiAdapter.EmojiClickListener? = null
    private val emojis = ArrayList<MicEmoji>()

    companion object {
        // The type id goes into the arguments bundle under "emoji_type_id" so it survives fragment
        // recreation; loadEmojis reads it back with the same key.
        fun newInstance(tab: Int): MicEmojiFragment {
            val args = Bundle()
            args.putInt("emoji_type_id", tab)
            val fragment = MicEmojiFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = RecyclerWithHeaderBinding.inflate(inflater)
        setupRecyclerView()
        return binding.root
    }

    private fun setupRecyclerView() {
        val animator = binding.recyclerView.itemAnimator
        animator?.setChangeDuration(0)
        val layoutManager = GridLayoutManager(context, 4)
        binding.recyclerView.layoutManager = layoutManager
        // The adapter gets a wrapper rather than listener itself, so a listener installed or
        // replaced later still receives clicks.
        val emojiAdapter = EmojiAdapter(object : EmojiAdapter.EmojiClickListener {
            override fun onClick() {
                listener?.onClick()
            }
        }).also {
            adapter = it
        }
        binding.recyclerView.swapAdapter(emojiAdapter, false)
        // An empty emojis list means nothing has loaded yet, or the server returned no entries, so
        // it fetches; otherwise the held list fills the new adapter and the header is hidden at
        // once.
        if (emojis.size == 0) {
            loadEmojis()
        } else {
            emojiAdapter.setDatas(emojis)
            showEmojiList()
        }
    }

    private fun showEmojiList() {
        binding.header.root.visibility = View.GONE
        binding.recyclerView.visibility = View.VISIBLE
    }

    private fun loadEmojis() {
        // Missing arguments fall back to type 0.
        val type = arguments?.getInt("emoji_type_id") ?: 0
        CommonLiveApiImpl.getMicEmojiList(type).subscribe(
            { onEmojisLoaded(it) },
            { onLoadError(it) }
        )
    }

    private fun onEmojisLoaded(list: List<MicEmoji>?) {
        // A null list is ignored, and so is a result that arrives after the fragment is detached,
        // because requireContext below would throw then.
        if (list == null || !isAdded) return
        // The list is kept in emojis before display so a later view rebuild can reuse it without
        // reloading.
        emojis.clear()
        emojis.addAll(list)
        adapter?.setDatas(list)
        for (e in list) {
            //has default
            var hasDefault = false
            if (!TextUtils.isEmpty(e.emojiName)) {
                for (name in EmojiConstants.NAMES) {
                    val equals = e.emojiName?.let { name!!.contentEquals(it) }!!
                    if (equals) {
                        hasDefault = true
                        break
                    }
                }
            }
            // An emoji whose name matches an entry of EmojiConstants.NAMES, or that has no URL, is
            // never downloaded.
            if (hasDefault || TextUtils.isEmpty(e.emojiUrl)) continue
            val cacheKey = SVGACache.buildCacheKey(e.emojiUrl!!)
            // The cache key is built from the URL, so a download starts only when no cached file
            // exists for that exact URL.
            if (!SVGACache.isCached(cacheKey)) {
                SvgaUtils.downloadSvga(
                        requireContext(),
                        e.emojiUrl,
                        cacheKey,
                        object : SvgaUtils.DownloadListener {
                            override fun onDownloadStart() {}
                            // Once the file is stored, the adapter refreshes the entries using
                            // that URL.
                            override fun downloadFinish() {
                                adapter?.refreshEmojiByUrl(e.emojiUrl!!)
                            }
                        })
            }
        }
        // The header is hidden even when the loaded list is empty.
        showEmojiList()
    }

    private fun onLoadError(throwable: Throwable) {
        throwable.printStackTrace()
    }

    fun setListener(listener: EmojiAdapter.EmojiClickListener) {
        this.listener = listener
    }
}
