/*
 * Collects media results for the page being parsed and shows them as buttons in the parser view's
 * result container. mergeResult merges items into the holders list or adds them to it, and marks
 * the list dirty. When the list is dirty, refreshResults sorts it, fills in each item's format,
 * size text, icon, colour, quality and file name, and adds one button per item. showNotSupported
 * and clearResults empty the container directly. The view is fetched through parserViewProvider on
 * each call, and each drawing path skips its view work when that yields null.
 */
package app.downloader.sniffer

import android.annotation.SuppressLint
import android.content.Context
import android.text.Html
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.ad.PrefixedTracker
import app.ad.ResourceHelper
import app.ad.Tracker
import com.lanmetec.downloader.R
import com.lanmetec.downloader.parser.ParserStatusView
import java.util.Locale
import kotlin.jvm.internal.Ref
import kotlin.math.min
import unnamed.ClickCallback
import unnamed.HolderSupplier
import unnamed.LogClickListener
import unnamed.LogMessage2
import unnamed.ParserActionFunction as ResultClickCallback
import unnamed.LogMessageSupplier3 as Supplier10
import unnamed.LogMessageSupplier2 as Supplier9

class ResultListPresenter {

    /**
     * Set when mergeResult changes holders and cleared at the start of refreshResults, so a
     * refresh with no new results returns at once. clearResults leaves it as it is.
     */
    private var dirty = false
    private val holderLog = PrefixedTracker("ResultHolder")
    val traceLog: PrefixedTracker = PrefixedTracker("ResultTrace|ResultHolder")
    /**
     * Results for the current page. They stay in insertion order until refreshResults sorts them
     * in place, and refreshResults also rewrites their display fields.
     */
    private val holders = mutableListOf<MediaItem>()

    /**
     * Looked up anew by every method that draws. When it yields null, showNotSupported,
     * refreshResults and clearResults skip their view work.
     */
    var parserViewProvider: () -> ParserStatusView? = HolderSupplier.NULL_SUPPLIER_6

    /**
     * Gives an item's row in the parser view's result container; refreshResults puts the item's
     * button in it. Where it gives the parser view itself, or no ViewGroup, the button goes to
     * the container.
     */
    var viewProvider: (MediaItem) -> View? = { null }

    /**
     * Accepts only items whose pageUrl equals ParserController.currentPageUrl. The first holder
     * with the same url takes the item's size, and its quality if the holder's own is empty, only
     * when the item's size is positive and differs: holder size 0 with item size 500 gives 500.
     * The outcome string is logged last.
     */
    fun mergeResult(item: MediaItem, source: Boolean) {
        var state = ""
        state = if (item.pageUrl == ParserController.currentPageUrl) {
            var merged = false
            // only the first holder with the same url is considered for merging
            for (holder in holders) {
                traceLog.v(Supplier9(32, holder, item))
                if (holder.url != item.url) {
                    continue
                }
                traceLog.v(Supplier9(33, holder, item))
                if (holder.size != item.size && item.size > 0) {
                    traceLog.v(Supplier9(34, holder, item))
                    if (holder.quality.isEmpty()) {
                        holder.quality = item.quality
                    }
                    holder.size = item.size
                    // The lower of the two type codes wins: code 2 gives M3U8, 3 gives SNIFFER,
                    // and any other value gives PAGE.
                    holder.type = when (min(item.type.code, holder.type.code)) {
                        2 -> MediaType.M3U8
                        3 -> MediaType.SNIFFER
                        else -> MediaType.PAGE
                    }
                    merged = true
                }
                break
            }
            if (merged) {
                dirty = true
                "succeed : merge"
            } else {
                var duplicate = false
                // A holder counts as a duplicate when its url matches, or when the urls differ but
                // both sizes are equal and positive. Two different urls of size 500 collide; two
                // of size 0 do not.
                for (holder2 in holders) {
                    val urlMismatch = holder2.url != item.url
                    if (urlMismatch) {
                        if (holder2.size != item.size || holder2.size <= 0) {
                            continue
                        }
                    }
                    duplicate = true
                    break
                }
                if (duplicate) {
                    "fail : exit already"
                } else {
                    // With source true, nothing is stored and dirty stays unchanged, yet the state
                    // still reads succeed.
                    if (!source) {
                        holders.add(item)
                        dirty = true
                    }
                    "succeed"
                }
            }
        } else {
            "fail : different page " + item.pageUrl + ' ' + ParserController.currentPageUrl
        }
        traceLog.v(Supplier9(31, Ref.ObjectRef<String>().apply {
            element = state
        }, item))
    }

    /**
     * Adds a clickable label icon with small-icon size, padding and a start margin. Callers add it
     * right after clearing the container, so it leads the row. A null group adds nothing.
     */
    private fun addHeaderIcon(viewGroup: ViewGroup?) {
        if (viewGroup != null) {
            val context = viewGroup.context
            val imageView = ImageView(context)
            val pix = ResourceHelper.pixIconSmallDelegate.value.toInt()
            val layoutParams = LinearLayout.LayoutParams(pix, pix)
            layoutParams.marginStart = ResourceHelper.getPixPaddingSmall2().toInt()
            imageView.layoutParams = layoutParams
            imageView.scaleType = ImageView.ScaleType.FIT_XY
            imageView.setImageDrawable(
                ResourceHelper.getTintedDrawable(
                    R.drawable.ic_action_label,
                    R.color.primary_text,
                    true
                )
            )
            val pixPadding = ResourceHelper.pixPaddingMiddleDelegate.value.toInt()
            imageView.setPadding(pixPadding, pixPadding, pixPadding, pixPadding)
            imageView.setBackgroundResource(R.drawable.rect_solid_background)
            imageView.setOnClickListener(
                LogClickListener(
                    6,
                    this
                )
            )
            viewGroup.addView(imageView)
        }
    }

    /**
     * Replaces the container's contents with the header icon and one centred "not support" button.
     * Holders and dirty are not touched.
     */
    fun showNotSupported(clickCallback: (() -> Unit)?) {
        holderLog.v(LogMessage2.addForbiddenHint)
        val view = parserViewProvider()
        if (view != null) {
            view.mContainResult?.removeAllViews()
            addHeaderIcon(view.mContainResult)
            val textView = createResultButton(
                view.context,
                "not support",
                R.color.primary_text,
                2131231107,
                ClickCallback(23, this, clickCallback)
            )
            val dimen = ResourceHelper.getDimen(R.dimen.icon_webview_large).toInt()
            // setCompoundDrawables sets all four sides, so this drops the right-side icon that
            // createResultButton placed and puts the forbidden icon above the text.
            textView.setCompoundDrawables(
                null, ResourceHelper.getTintedDrawable(
                    R.drawable.ic_forbidden, android.R.color.white, dimen, dimen
                )  , null, null
            )
            textView.gravity = Gravity.CENTER
            view.mContainResult?.addView(textView)
        }
    }

    @SuppressLint("DefaultLocale")
    fun refreshResults() {
        if (!dirty) {
            return
        }
        holderLog.v(LogMessage2.applyChange)
        // dirty is cleared before the view lookups, so if no view or container is available, the
        // pending change is not drawn until another mergeResult sets dirty again.
        dirty = false
        val view = parserViewProvider() ?: return
        val containResult = view.mContainResult ?: return
        containResult.removeAllViews()
        if (holders.size > 1) {
            holders.sortWith(
                MediaTypeComparator(this)
            )
        }
        // The header icon appears only when there is at least one result.
        if (holders.isNotEmpty()) {
            addHeaderIcon(containResult)
        }
        for (insert in holders) {
            val format = insert.format
            // Keeps only the first run of letters and digits, lowercased: ".M3U8?x" becomes m3u8,
            // and a format with no such run becomes mp4.
            val match = Regex("([A-Za-z0-9]+)").find(format)
            var groupValues = ""
            if (match != null) {
                Tracker.instance.logDebug(
                    Supplier10(78, match)
                )
                groupValues = match.groupValues[1]
            }
            insert.format = groupValues.lowercase(Locale.getDefault())
            if (insert.format.isBlank()) {
                insert.format = "mp4"
            }
            // Default size line, used when the size is not positive and the format is not m3u8.
            insert.sizeText = "&nbsp;"
            if (insert.size > 0) {
                val sizeHtml = StringBuilder("<u>")
                var size = insert.size
                var unit: String? = null
                // Divides by 1024 once per step, up to three steps: 5,242,880 gives 5 with unit M.
                // Values under 1024 keep no unit.
                if (size >= 1024) {
                    size /= 1024
                    if (size >= 1024) {
                        size /= 1024
                        if (size >= 1024) {
                            size /= 1024
                            unit = "G"
                        } else {
                            unit = "M"
                        }
                    } else {
                        unit = "K"
                    }
                }
                // 1000 bytes has no unit and becomes "1,000". For "1234567" the insert positions
                // are 4, then 1, giving "1,234,567".
                val digits = StringBuilder(size.toString())
                // thousands separators, inserted from the right
                for (length in digits.length - 3 downTo 1 step 3) {
                    digits.insert(length, ',')
                }
                if (unit != null) {
                    digits.append(unit)
                }
                sizeHtml.append(digits.toString())
                sizeHtml.append("</u>")
                insert.sizeText = sizeHtml.toString()
            } else if (insert.format == "m3u8") {
                insert.sizeText = "LIVE"
                insert.type = MediaType.M3U8
            }
            insert.iconRes = when (insert.type) {
                MediaType.M3U8 -> R.drawable.ic_result_video
                MediaType.PAGE -> R.drawable.ic_result_webview
                MediaType.SNIFFER -> R.drawable.ic_result_sniffer
            }
            if (insert.quality.isEmpty()) {
                insert.quality = "default"
            }
            insert.textColorRes = if (insert.type == MediaType.PAGE) {
                R.color.primary_text
            } else {
                R.color.primary_light
            }
            // The url's md5Hex, then quality, then format: an item with no quality or format ends
            // as "<hex>.default.mp4".
            insert.fileName =
                "${
                    WebParserUtil.md5Hex(insert.url)
                }." + insert.quality + '.' + insert.format
            holderLog.v(Supplier10(117, insert))
            val moreHtmlText = Ref.ObjectRef<String>()
            val htmlBuilder = StringBuilder("<b>")
            val upperCase = insert.quality.uppercase(Locale.getDefault())
            // Button text: the quality in bold upper case, then the size line, then the format in
            // bold upper case. The last two are in double-small text, and line breaks separate all
            // three.
            moreHtmlText.element = htmlBuilder.append(upperCase).append("</b><small><small><br>")
                .append(insert.sizeText).append("<br><b>")
                .append(insert.format.uppercase(Locale.getDefault())).append("</b></small></small>").toString()
            val view2 = parserViewProvider()
            if (view2 != null) {
                val context = view2.context
                val resultButton = createResultButton(
                    context,
                    moreHtmlText.element, insert.textColorRes, insert.iconRes,
                    ResultClickCallback(4, view2, this, moreHtmlText, insert)
                )
                // If the row is a ViewGroup other than the parser view, it is cleared and receives
                // the button. Otherwise the button is appended to the container after the header
                // icon.
                val row = (viewProvider(insert) as? ViewGroup)?.takeIf { it != view2 }
                row?.removeAllViews()
                (row ?: view2.mContainResult)?.addView(resultButton)
            }
        }
    }

    /**
     * Builds a centred TextView that shows the HTML line. The icon sits on the right, is tinted
     * with colorRes and is 90% as wide as it is tall. The text colour also comes from colorRes.
     * Clicks go to ActionClickListener with the icon, colour, line and listener.
     */
    private fun createResultButton(
        context: Context, line: String,
        colorRes: Int, icon: Int, listener: (() -> Unit)?
    ): TextView {
        val textView = TextView(context)
        textView.setBackgroundResource(R.drawable.button_to_text_color)
        val dimen = ResourceHelper.getDimen(R.dimen.icon_webview_big).toInt()
        textView.setCompoundDrawables(
            null, null, ResourceHelper.getTintedDrawable(
                icon, colorRes, (dimen * 0.9).toInt(), dimen
            )   , null
        )
        textView.setTextColor(
            ResourceHelper.getColorWithAlpha(
                colorRes
            )
        )
        textView.text = Html.fromHtml(line)
        textView.setOnClickListener(
            ActionClickListener(
                icon,
                colorRes,
                line,
                listener
            )
        )
        textView.textSize = ResourceHelper.pixTextBigDelegate.value
        // Padding is 80% of the small padding; the side margin is 1.5 times that, and each
        // vertical margin a third of the side margin. A small padding of 10 gives 8, a left
        // padding of 16, a side margin of 12 and vertical margins of 4.
        val pixPaddingSmall = (ResourceHelper.getPixPaddingSmall2() * 0.8).toInt()
        val spacing = (pixPaddingSmall * 1.5).toInt()
        textView.setPadding(pixPaddingSmall * 2, pixPaddingSmall, pixPaddingSmall, pixPaddingSmall)
        textView.compoundDrawablePadding = pixPaddingSmall
        textView.gravity = Gravity.CENTER
        val layoutParams =
            LinearLayout.LayoutParams(-2, -2)
        val verticalMargin = spacing / 3
        layoutParams.setMargins(spacing, verticalMargin, 0, verticalMargin)
        layoutParams.gravity = Gravity.CENTER
        textView.layoutParams = layoutParams
        return textView
    }

    /**
     * Empties holders and the container but leaves dirty as it is. If dirty was set, the next
     * refresh just clears the container again, since the header needs at least one result.
     */
    fun clearResults(startUrl: String?) {
        traceLog.v(Supplier10(118, startUrl))
        holders.clear()
        val view = parserViewProvider()
        if (view != null) {
            val container = view.mContainResult
            if (container != null) {
                traceLog.v(LogMessage2.resetRemoveViews)
                container.removeAllViews()
            }
        }
    }
}
