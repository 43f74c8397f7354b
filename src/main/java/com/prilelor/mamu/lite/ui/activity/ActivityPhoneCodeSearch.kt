/*
 * Shows a list of phone area entries and filters it live as the user types, switching the list
 * between a full-list adapter and a search-result adapter. onCreate inflates the binding,
 * registers with the EventBus, then calls init to build the list and the hidden empty-state bar,
 * and then setupSearchListener to attach the text watcher; both steps need the binding set first.
 * Each search reads the entries held by the full-list adapter and copies the matches into the
 * search adapter. A SearchResultItem event of type 14 closes the screen, and the observer is
 * unregistered in onDestroy.
 */
package com.prilelor.mamu.lite.ui.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.prilelor.apisdk.rxbus.EventBus
import com.prilelor.apisdk.rxbus.EventHandler
import com.prilelor.livevoice.ui.base.BaseFragmentActivity
import com.prilelor.mamu.lite.R
import com.prilelor.mamu.lite.binding.ListScreenBinding
import com.prilelor.mamu.lite.model.phonecodesearch.PhoneAreaData
import com.prilelor.mamu.lite.util.payload.SearchResultItem
import com.prilelor.mamu.lite.adapter.PhoneAreaAdapter
import com.prilelor.mamu.lite.adapter.PhoneSearchResultAdapter
import java.util.Locale

class ActivityPhoneCodeSearch : BaseFragmentActivity(), EventHandler {
    private lateinit var binding: ListScreenBinding

    private var phoneAreaAdapter: PhoneAreaAdapter? = null
    private var searchResultAdapter: PhoneSearchResultAdapter? = null

    override fun asyncObserver(): Boolean {
        return false
    }

    override fun getSupportedEventTypes(eventType: Any?): Boolean {
        // Only SearchResultItem events whose type is 14 are accepted, and handleEvent repeats the
        // same check before acting.
        return eventType is SearchResultItem && eventType.type == 14L
    }

    override fun handleEvent(event: Any?) {
        if (event is SearchResultItem && event.type == 14L) {
            // finish goes through runOnUiThread so it runs on the main thread whatever thread
            // delivers the event.
            runOnUiThread { finish() }
        }
    }

    override fun handleError(error: Throwable) {}

    override fun onBackPressed() {
        super.onBackPressed()
    }

    override fun onDestroy() {
        // Unregistering before super.onDestroy pairs with the registration in onCreate and stops
        // the bus from delivering events to a finished activity.
        EventBus.getEventBus().unregisterObserver(this)
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
    }

    private fun init() {
        binding.avatarImage?.setOnClickListener(::onBackClicked)

        val layoutManager = LinearLayoutManager(this).apply {
            orientation = RecyclerView.VERTICAL
        }
        binding.listView.apply {
            this.layoutManager = layoutManager
            setHasFixedSize(true)
        }
        // The full-list adapter is attached first; the search adapter is created here but only
        // attached once the query is non-empty.
        phoneAreaAdapter = PhoneAreaAdapter()
        binding.listView.adapter = phoneAreaAdapter

        searchResultAdapter = PhoneSearchResultAdapter()

        // The empty-state bar starts hidden and is shown only when a non-empty query matches
        // nothing.
        binding.topBarBinding.root.visibility = View.GONE
        binding.topBarBinding.icon.setImageResource(R.mipmap.em5)
        binding.topBarBinding.titleText.text = getString(R.string.phoneCodeSearchEmpty)
    }

    private fun setupSearchListener() {
        binding.bottomBarBinding.imageView?.setOnClickListener(::clearSearchText)
        binding.bottomBarBinding.editText?.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                if ((s?.length ?: 0) > 0) {
                    binding.bottomBarBinding.imageView?.visibility = View.VISIBLE
                    // The adapter is reassigned on every keystroke, so the list shows search
                    // results while any text is present.
                    binding.listView.adapter = searchResultAdapter
                    // Name and prefix are both lowercased with the default locale before the
                    // substring test, so the query "IN" becomes "in" and matches names such as
                    // "India" and "Argentina".
                    phoneAreaAdapter?.getCountries()!!.let { list ->
                        val dataList = ArrayList<PhoneAreaData>()
                        // Match the query against country name or phone prefix, case-insensitively
                        list.forEach { data ->
                            if (data.countryName!!.lowercase(Locale.getDefault())
                                    .contains(s.toString().lowercase(Locale.getDefault())) || data.phonePrefix!!.lowercase(Locale.getDefault())
                                    .contains(s.toString().lowercase(Locale.getDefault()))
                            ) {
                                // The contains check uses PhoneAreaData equality, so equal entries
                                // that appear more than once in the source list are added once.
                                if (!dataList.contains(data)) {
                                    dataList.add(data)
                                }
                            }
                        }
                        // With no matches the list is hidden and the empty-state bar is shown; any
                        // match reverses that.
                        if (dataList.isEmpty()){
                            binding.topBarBinding.root.visibility = View.VISIBLE
                            binding.listView.visibility = View.GONE
                        }else{
                            binding.topBarBinding.root.visibility = View.GONE
                            binding.listView.visibility = View.VISIBLE
                        }
                        searchResultAdapter?.setItems(dataList)
                    }

                } else {
                    // An empty query hides the clear button, clears the empty state and restores
                    // the unfiltered list.
                    binding.bottomBarBinding.imageView?.visibility = View.GONE
                    binding.listView.visibility = View.VISIBLE
                    binding.topBarBinding.root.visibility = View.GONE
                    // The search adapter keeps its last items while detached; they are replaced on
                    // the next non-empty query.
                    binding.listView.adapter = phoneAreaAdapter
                }
            }
        })
    }

    private fun onBackClicked(view: View) {
        onBackPressed()
    }

    private fun clearSearchText(view: View) {

        // Setting empty text triggers afterTextChanged with length 0, which restores the full list
        // and hides this button.
        binding.bottomBarBinding.editText?.setText("")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ListScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)
        EventBus.getEventBus().registerObserver(this)
        init()
        setupSearchListener()
    }


}
