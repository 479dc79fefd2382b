/*
 * Converts a list of history entries into thumbnail items and appends them to a list shared
 * through a mutable reference. Each item takes the entry's title as its title and the entry's URL
 * as its label.
 */
package acr.browser.lightning.browser.activity

import app.image.ThumbnailItem
import browser.app.core.database.HistoryEntry
import io.reactivex.functions.Consumer
import kotlin.jvm.internal.Ref

internal class BaseBrowserHistoryCollector<T>(private val items: Ref.ObjectRef<ArrayList<ThumbnailItem>>) : Consumer<MutableList<HistoryEntry>> {
    override fun accept(ht: MutableList<HistoryEntry>) {
        // Items keep the input order; an empty list adds nothing, and nothing is cleared, so
        // repeated calls accumulate.
        for (item in ht) {
            items.element.add(ThumbnailItem().apply {
                setTitle(item.title)
                setLabel(item.url)
            })
        }
    }
}
