/*
 * Handles button clicks for several dialogs: the integer kind picks a branch, and the five untyped
 * constructor slots are cast to whatever that branch needs. Kind 0 sends HTTP auth credentials
 * from two text fields. Kinds 1 and 2 proceed or cancel an SSL error and can remember that choice
 * for the page URL. Kind 3 passes typed text to a callback, and kind 4 records a parameter and
 * opens a store listing. Each slot's type must match the kind, or the cast throws
 * ClassCastException.
 */
package unnamed

import android.app.Activity
import android.content.DialogInterface
import android.net.Uri
import android.webkit.HttpAuthHandler
import android.webkit.SslErrorHandler
import android.webkit.WebView
import android.widget.CheckBox
import android.widget.EditText
import app.ad.DialogHelper
import app.ad.PlayStoreLauncher
import browser.core.web.client.BrowserSettings
import web.browser.core.logging.LogSink
import browser.core.web.ssl.SslWarningAction
import kotlin.jvm.internal.Ref
import org.json.JSONObject

class AuthDialogClickListener(
        @JvmField val kind: Int,
        @JvmField val source: Any?,
        @JvmField val data: Any?,
        @JvmField val owner: Any?,
        @JvmField val errorHandler: Any?,
        @JvmField val target: Any?
) : DialogInterface.OnClickListener {

    // kind selects which dialog's button this listener handles
    @Suppress("UNCHECKED_CAST")
    override fun onClick(dialog: DialogInterface?, which: Int) {
        when (kind) {
            0 -> {
                val username = (source as EditText).text.toString()
                val password = (data as EditText).text.toString()
                val handler = target as HttpAuthHandler
                // The username is trimmed before proceed, so leading or trailing spaces typed
                // around it are never sent; the password is sent exactly as typed.
                handler.proceed(username.trim(), password)
                // The logger is expected to be the LogSink implementation
                (owner as BrowserSettings).logger as LogSink
            }
            1 -> {
                // The choice is saved only when the box is checked, keyed by the WebView's current
                // URL; a null URL skips saving, but the handler is still resolved.
                if ((source as CheckBox).isChecked) {
                    if ((target as WebView).url != null) {
                        (data as BrowserSettings).sslWarningPreferences.save((target as WebView?)?.url ?: "", SslWarningAction.PROCEED)
                    }
                }
                (errorHandler as SslErrorHandler).proceed()
            }
            2 -> {
                if ((source as CheckBox).isChecked) {
                    if ((target as WebView).url != null) {
                        (data as BrowserSettings).sslWarningPreferences.save((target as WebView?)?.url ?: "", SslWarningAction.CANCEL)
                    }
                }
                (errorHandler as SslErrorHandler).cancel()
            }
            3 -> {
                // The Ref's element is read at click time, so the text comes from whichever
                // EditText the holder points to when the button is pressed.
                val str = (source as Ref.ObjectRef<EditText>).element.text.toString()
                (target as (String) -> Unit).invoke(str)
            }
            4 -> {
                (owner as DialogHelper).worker.setParam("go_gp", (data as JSONObject).getString("id"))
                // The id from data is put into a market details URI, decoded, and passed to the
                // launcher with the store's package name.
                PlayStoreLauncher.openStoreListing((source as Activity), Uri.decode("market://details?id=" + (data as JSONObject).getString("id")), "com.android.vending")
            }
            else -> throw NullPointerException()
        }
    }

}
