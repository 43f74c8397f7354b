/*
 * Shows one CinemaFragment for the given url in a pager inside a full-width dialog pinned to the
 * bottom of the screen. onCreateDialog builds and places the window, onCreateView inflates the
 * binding, and onViewCreated fills the page list and sets up the pager. The showing flag, set in
 * show(), decides in onResume whether the window is sized to 600dp tall or the dialog closes
 * itself. On dismissal the pages release their web views, then a bus event is sent and the cache
 * provider is notified.
 */
package app.cinema

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import cinema.CinemaFragment
import com.prilelor.apisdk.rxbus.EventBus
import com.prilelor.livevoice.utils.CacheDirProvider
import com.prilelor.livevoice.utils.ScreenUtils
import app.ui.binding.ImagePagerBinding
import com.prilelor.livevoice.utils.events.EventMessage
import app.res.StyleRes

class UrlPagerDialog(private val url: String = "") : DialogFragment() {
  /**
   * Set only in show() and cleared in onDismiss, so a dialog the system recreates without show()
   * reads false in onResume and closes.
   */
  private var showing = false
  private lateinit var binding: ImagePagerBinding
  private val pages = ArrayList<CinemaFragment>()
  private var dialog: Dialog? = null

  private fun detachPages() {
    pages.forEach {
      it.releaseWebView()
    }
  }

  private fun setupPager() {
    // Clearing first keeps exactly one page in the list when the view is created again for the
    // same dialog.
    pages.clear()
    pages.add(CinemaFragment.create(url))

    binding.viewPager.offscreenPageLimit = 1
    binding.viewPager.adapter = object : FragmentStatePagerAdapter(childFragmentManager) {
      override fun getItem(position: Int): Fragment {
        return pages[position]
      }

      override fun getCount(): Int {
        return pages.size
      }
    }
    binding.viewPager.currentItem = 0
    binding.imageView.setOnClickListener {
      onNextClick(it)
    }
  }

  private fun onNextClick(view: View) {
    val fragment = pages[binding.viewPager.currentItem]
    // A false result means the page had nothing to step back through, so a tap first goes back
    // inside the page and closes the dialog only after that.
    if (!fragment.handleBackPressed()) {
      dismiss()
    }
  }

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    dialog = Dialog(requireActivity(), StyleRes.dialogTheme)
    dialog!!.setCanceledOnTouchOutside(true)

    val window = dialog!!.window
    val layoutParams = window!!.attributes
    layoutParams.gravity = Gravity.BOTTOM
    layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT

    // The edited attributes reach the window only once they are assigned back.
    window.attributes = layoutParams
    return dialog!!
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    val context = LayoutInflater.from(context)
    binding = ImagePagerBinding.inflate(context, null, false)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    setupPager()
  }

  override fun onResume() {
    super.onResume()
    if (showing) {
      val dialog = getDialog()
      // The height is 600dp turned into pixels, so the pager's height does not depend on its
      // content.
      dialog?.window?.setLayout(
        WindowManager.LayoutParams.MATCH_PARENT,
        ScreenUtils.dpToPx(activity, 600f)
      )
    } else {
      // Not opened through show(), e.g. restored after recreation
      dismiss()
    }
  }

  override fun onDestroy() {
    super.onDestroy()
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }

  override fun onDismiss(dialog: DialogInterface) {
    showing = false
    super.onDismiss(dialog)
    // Runs after the base dismissal so each page frees its web view once the dialog is closing.
    detachPages()
    EventBus.getEventBus().sendEvent(EventMessage.ofType(128L))
    CacheDirProvider.instance.onDialogDismissed()
  }

  override fun show(manager: FragmentManager, tag: String?) {
    try {
      showing = true
      manager.beginTransaction().remove(this).commitAllowingStateLoss()
      super.show(manager, tag)
    } catch (e: java.lang.Exception) {
      e.printStackTrace()
    }
  }

  companion object Factory {
    fun create(url: String): UrlPagerDialog {
      return UrlPagerDialog(url)
    }
  }
}
