/*
 * Builds the drawer's tab list from the browser activity's presenter. The adapter keeps no list of
 * its own: every count and bind reads the presenter's tabsManager afresh. It does not watch that
 * list, so refresh must be called after tabs change. Taps, long presses and the new-tab button
 * each hand their work to the presenter and do nothing while no BaseBrowserActivity hosts the
 * fragment.
 */
package acr.browser.lightning.browser.fragment

import acr.browser.lightning.browser.activity.BaseBrowserActivity
import acr.browser.lightning.browser.activity.WebEmptyAction
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import video.downloader.dvd.R
import web.browser.core.logging.LogSink
import web.browser.core.logging.Logger

/**
 * The tab list in the browser's drawer: one row per open tab (its title, or its address), the
 * shown one in bold. A tap shows the tab, a long press closes it, the button opens a new tab on
 * the home page.
 */
class TabsFragment : Fragment() {

    /** Where the callbacks this screen starts report failures. */
    @JvmField
    val logger: Logger = LogSink()

    /**
     * Null until onCreateView runs, so a refresh before then does nothing.
     */
    private var adapter: LightningViewAdapter? = null

    /**
     * Null when the fragment is detached or its host is some other activity; every callback below
     * then skips its work.
     */
    private val browser: BaseBrowserActivity?
        get() = activity as? BaseBrowserActivity

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.tab_drawer, container, false)
        val list = view.findViewById<RecyclerView>(R.id.tab_list_view)!!
        list.layoutManager = LinearLayoutManager(context)
        adapter = LightningViewAdapter().also { list.adapter = it }
        view.findViewById<View>(R.id.new_tab_button)?.setOnClickListener {
            browser?.let { activity ->
                activity.presenter?.newTab(activity.homePageUrl())
                // Scrolls to the last row: with five tabs it scrolls to position 4, and with no
                // adapter to position 0.
                list.smoothScrollToPosition((adapter?.itemCount ?: 1) - 1)
            }
        }
        return view
    }

    /** Shows the tabs as they are now. */
    fun refresh() {
        adapter?.notifyDataSetChanged()
    }

    inner class LightningViewAdapter : RecyclerView.Adapter<LightningViewAdapter.TabHolder>() {

        /**
         * A getter, so each access sees the tabs as they are now; a missing activity, presenter or
         * manager gives an empty list and zero rows.
         */
        private val tabs: List<WebView>
            get() = browser?.presenter?.tabsManager?.tabs ?: emptyList()

        override fun getItemCount(): Int = tabs.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TabHolder =
            TabHolder(LayoutInflater.from(parent.context).inflate(R.layout.tab_list_item, parent, false) as TextView)

        override fun onBindViewHolder(holder: TabHolder, position: Int) {
            // The position comes from the last count, so the list must not change between
            // notifications.
            val tab = tabs[position]
            val title = tab.title
            // A null or blank title falls back to the address, and a null address to empty text: a
            // title of "  " shows the address instead.
            holder.text.text = if (title.isNullOrBlank()) tab.url ?: "" else title
            // Only the tab the activity reports as current is drawn bold.
            val shown = tab == browser?.currentWebView
            holder.text.setTypeface(null, if (shown) android.graphics.Typeface.BOLD else android.graphics.Typeface.NORMAL)
            // Listeners are set again on every bind, so a recycled row acts on the tab it now
            // shows. A tap switches to the tab and closes the drawers.
            holder.text.setOnClickListener { browser?.let { it.presenter?.switchTo(tab); it.closeDrawers(WebEmptyAction) } }
            holder.text.setOnLongClickListener {
                // Returning true consumes the long press, so no tap follows it.
                browser?.presenter?.closeTab(tab)
                true
            }
        }

        /**
         * The row's root view is the TextView itself, so tab_list_item must have a TextView as its
         * root for the cast in onCreateViewHolder.
         */
        inner class TabHolder(val text: TextView) : RecyclerView.ViewHolder(text)
    }
}
