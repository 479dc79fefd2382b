/*
 * Copies plain text to the system clipboard through one shared object, which fetches its
 * ClipboardManager from the app context on first use and reuses it afterwards.
 */
package app.ad

import android.content.ClipData
import android.content.ClipboardManager
import app.config.AppPreferences
import unnamed.ContextProvider

object ClipboardUtil {
    /**
     * Filled by the first getManager call and stays null until then.
     */
    private var manager: ClipboardManager? = null

    /** The object itself, for Java callers that write ClipboardUtil.instance. */
    @JvmField
    val instance: ClipboardUtil = this

    init {
        ContextProvider.hostContext
    }

    fun copyText(text:String?) {
        val clipComponent: ClipData? = ClipData.newPlainText(null, text)

        // Nothing is copied when no clipboard manager is available.
        clipComponent?.let {
            getManager()?.let { m->
                m.setPrimaryClip(it)
            }
        }
    }

    /** The name the home list uses for getManager. */
    fun manager(): ClipboardManager? = getManager()

    fun getManager(): ClipboardManager? {
        if (manager == null) {
            manager =
                AppPreferences.INSTANCE.appContext.getSystemService("clipboard") as ClipboardManager
        }
        return manager
    }
}
