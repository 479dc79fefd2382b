package acr.browser.lightning.browser.activity

import android.graphics.Bitmap
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.AutoCompleteTextView
import androidx.appcompat.app.AlertDialog
import app.image.ThumbnailItem
import browser.app.core.database.Bookmark
import browser.app.core.database.BookmarkFolder
import kotlin.jvm.internal.Ref
import video.downloader.dvd.R

/**
 * The browser as the app's screens use it: bookmark and history lists, favicons, the bookmark
 * edit and search dialogs, and the sliding toolbar.
 */
abstract class WebActivity : BrowserActivity() {

    /** The view that shows what the page parser found; the plain browser has none. */
    open fun getParserView(): View? = null

    /** Every bookmark, in stored order. */
    fun getAllBookMarkList(): MutableList<Bookmark> = ArrayList(bookmarkModel.getAllBookmarks().blockingGet())

    /** Every visited page, newest first, as list items (title, and the address as label). */
    fun getAllHistoryList(): List<ThumbnailItem> {
        val items = Ref.ObjectRef<ArrayList<ThumbnailItem>>()
        items.element = ArrayList()
        WebHistoryCollector<Any>(items).accept(historyModel.getAllHistoryEntries().blockingGet())
        return items.element
    }

    /**
     * Hands the bookmark's icon to loaded on the main thread, then tells done whether an icon
     * came.
     */
    fun loadFavIconForMeta(bookmark: Bookmark, loaded: (Bitmap) -> Unit, done: (Bookmark, Boolean) -> Unit) {
        faviconModel.faviconForUrl(bookmark.url, bookmark.title)
            .subscribeOn(databaseScheduler).observeOn(mainScheduler)
            .subscribe({ icon ->
                loaded(icon)
                done(bookmark, true)
            }, { done(bookmark, false) }, { done(bookmark, false) })
    }

    /** Opens the edit dialog for the bookmark stored under url. */
    fun showBookMarkEdit(url: String) {
        bookmarkModel.findBookmarkForUrl(url)
            .subscribeOn(databaseScheduler).observeOn(mainScheduler)
            .subscribe { bookmark -> showEditBookmarkDialog(bookmark) }
    }

    private fun showEditBookmarkDialog(bookmark: Bookmark) {
        val content = View.inflate(this, R.layout.dialog_edit_bookmark, null)
        val titleEdit = content.findViewById<EditText>(R.id.bookmark_title)!!.apply { setText(bookmark.title) }
        val urlEdit = content.findViewById<EditText>(R.id.bookmark_url)!!.apply { setText(bookmark.url) }
        val folderEdit = content.findViewById<AutoCompleteTextView>(R.id.bookmark_folder)!!.apply { setText(bookmark.folder.name) }
        AlertDialog.Builder(this)
            .setTitle(R.string.title_edit_bookmark)
            .setView(content)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                val edited = Bookmark(urlEdit.text.toString(), titleEdit.text.toString(), bookmark.type,
                    BookmarkFolder.of(folderEdit.text.toString()))
                bookmarkModel.editBookmark(bookmark, edited)
                    .subscribeOn(databaseScheduler).observeOn(mainScheduler)
                    .subscribe { handleBookmarksChange() }
            }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }

    /** Asks for an address or search words and loads them. */
    fun showSearchDialog() {
        val edit = EditText(this).apply { setSingleLine(); hint = getString(R.string.hint_search) }
        AlertDialog.Builder(this)
            .setTitle(R.string.action_search)
            .setView(edit)
            .setPositiveButton(android.R.string.ok) { _, _ -> searchTheWeb(edit.text.toString()) }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }

    override fun closeDrawers(action: () -> Unit) {
        WebDrawerCloser(drawerLayout).invoke()
        action()
    }

    /** In full screen, slides the toolbar up out of sight and the tab up under it. */
    override fun hideActionBar() {
        if (isFullScreen() && toolbarLayout.translationY > -0.01f) {
            Log.d(TAG, WebHideActionBarLog.invoke())
            val height = toolbarLayout.height.toFloat()
            toolbarLayout.animate().translationY(-height).setDuration(ANIMATION_MS)
                .setUpdateListener { setWebViewTranslation(height + toolbarLayout.translationY) }.start()
        }
    }

    override fun showActionBar() {
        if (toolbarLayout.translationY < 0f) {
            Log.d(TAG, WebShowActionBarLog.invoke())
            val height = toolbarLayout.height.toFloat()
            toolbarLayout.animate().translationY(0f).setDuration(ANIMATION_MS)
                .setUpdateListener { setWebViewTranslation(height + toolbarLayout.translationY) }.start()
        }
    }

    companion object {
        private const val ANIMATION_MS = 250L
    }
}
