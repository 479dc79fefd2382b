/*
 * Builds AlertDialogs for an Activity (input, message, custom view, lists and confirm) and returns
 * them unshown, or null when the activity is null, so the caller decides when to show them.
 * Message, list and items dialogs also get a custom view from the shared groupFactory, which is
 * called with the activity and fullScreen. launchActivity logs the intent and hands an
 * OpenActivityTask to the activity's UI thread.
 */
package app.ad

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import kotlin.jvm.internal.Ref
import unnamed.AuthDialogClickListener
import unnamed.LogMessage2
import unnamed.LogMessageSupplier4

class DialogHelper {
    /**
     * Log output goes through the "update"-prefixed tracker, which is also exposed as logger.
     */
    val worker = PrefixedTracker("update")
    /**
     * Passed as the second argument to groupFactory, so it must be set before a dialog is created.
     */
    @JvmField var fullScreen = false
    /** The same tracker, as Java callers (DownloadDelegate's promo dialog) read it. */
    @JvmField val logger: PrefixedTracker = worker
    /** Whether the dialogs of message, confirm and list can be dismissed with the back key. */
    var cancelable = false

    /**
     * A null parent makes this a no-op.
     */
    fun launchActivity(parent:Activity?, intent: Intent) {
        parent?.let {
            try {
                worker.logDebugIfEnabled(LogMessageSupplier4(6, this, it, intent))

                // runOnUiThread runs the task inline only when it is already on the UI thread;
                // otherwise the task is queued, and an ActivityNotFoundException thrown later does
                // not reach the catch below.
                it.runOnUiThread(
                    OpenActivityTask(
                        Ref.ObjectRef<Any?>().apply {
                            // A fresh holder whose element starts as null is passed to the task.
                            element = null
                        },
                        it,
                        this,
                        it,
                        intent
                    )
                )
            } catch (e: ActivityNotFoundException) {
                Tracker.instance.logError(LogMessage2.activityNotFound)
            }
        }
    }

    /**
     * The inflated layout's root must be an EditText or the cast below throws; the field is
     * prefilled with content, or left empty when content is null.
     */
    fun createInputDialog(parent: Activity?,  title: String?, msg: String, positive:String?, content:String?, action:(String)->Unit):AlertDialog? {
        if (parent != null) {
            val edittext = Ref.ObjectRef<EditText>()
            val view: View? = LayoutInflater.from(parent).inflate(2131493098, null)
            val text = view as EditText
            text.setText(content ?: "")
            text.setTextColor(ResourceHelper.getColorWithAlpha(2131099725, 0.0f, 2))
            // The holder gives the positive-button listener access to this field, together with
            // content, title, positive and action.
            edittext.element = text

            var dialog = AlertDialog.Builder(parent)
                .setTitle(title)
                .setMessage(msg)
                .setPositiveButton(positive, AuthDialogClickListener(3, edittext, content, title, positive, action))
                .setNegativeButton(2131820592, EmptyDialogClickListener.INSTANCE)

            // The field is wrapped in a padded LinearLayout and set as the view only when content
            // is non-null; with null content the dialog shows title and message but no input
            // field.
            content?.let {
                val ll = LinearLayout(parent)
                ll.addView(edittext.element)
                // -1 is MATCH_PARENT width and -2 is WRAP_CONTENT height.
                val params = LinearLayout.LayoutParams(-1, -2)
                edittext.element.layoutParams = params
                val padding = ResourceHelper.INSTANCE.pixPaddingBig.toInt()
                ll.setPadding(padding, padding, padding, padding)
                dialog.setView(ll)
            }

            return dialog.create()
        }
        return null
    }

    /** Java callers' name for createInputDialog: the caller shows the dialog. */
    fun showInputDialog(parent: Activity?, title: String?, msg: String, positive: String?, content: String?, action: (String) -> Unit): AlertDialog? =
        createInputDialog(parent, title, msg, positive, content, action)

    /** Java callers' name for createMessageDialog: the caller shows the dialog. */
    fun showMessageDialog(parent: Activity?, title: String?, msg: String): AlertDialog? = createMessageDialog(parent, title, msg)

    fun createMessageDialog(parent: Activity?,title: String?, msg: String):AlertDialog? {
        if (parent != null) {
            val builder = AlertDialog.Builder(parent)
                .setIcon(2131623936)
                    .setTitle(title)

            builder.setMessage(msg)
            // If groupFactory returns null, the builder keeps no custom view.
            groupFactory(parent, fullScreen, false)?.let {
                builder.setView(it)
            }

            return builder.create()
        }
        return null
    }


    /**
     * cancelable decides whether the back key dismisses the dialog; a null view gives a dialog
     * with no body.
     */
    fun createViewDialog(parent:Activity?,view: View?, cancelable:Boolean): AlertDialog? {
        if (parent != null) {
            val builder =  AlertDialog.Builder(parent)
            view?.let {
                builder.setView(it)
            }

            return builder.setCancelable(cancelable).create()
        }
        return null
    }

    fun createListDialog(parent: Activity?,action:(Int)->Unit,vararg title: String):AlertDialog? {
        if (parent != null) {
            // The vararg titles become the items; the click listener also receives this helper,
            // the titles, the action and the parent.
            val builder=AlertDialog.Builder(parent)
                .setItems(title, DialogClickListener(this, title, action, parent))

            groupFactory(parent, fullScreen, false)?.let {
                builder.setView(it)
            }

            return builder.create()
        }
        return null
    }

    fun createItemsDialog(parent:Activity?, action:(Int)->Unit, arrayList:Array<CharSequence>):AlertDialog? {
        if (parent != null) {
            // Works the same way as createListDialog, but takes a CharSequence array.
            val builder = AlertDialog.Builder(parent)
                .setItems(arrayList, ChoiceClickListener(this, arrayList, action, parent))

            groupFactory(parent, fullScreen, false)?.let {
                builder.setView(it)
            }

            return builder.create()
        }
        return null
    }

    fun showViewDialog(parent: Activity?, view: View?, cancelable: Boolean): AlertDialog? =
        createViewDialog(parent, view, cancelable)

    /** The message dialog, cancelable as this helper says. */
    fun message(parent: Activity?, title: String?, msg: String): AlertDialog? =
        createMessageDialog(parent, title, msg)?.apply { setCancelable(cancelable) }

    /** Asks msg with OK (calling listener) and Cancel. */
    fun confirm(parent: Activity?, listener: DialogInterface.OnClickListener, msg: String): AlertDialog? {
        if (parent == null) {
            return null
        }
        // The Cancel button has no listener, so tapping it only dismisses the dialog.
        return AlertDialog.Builder(parent)
            .setMessage(msg)
            .setPositiveButton(android.R.string.ok, listener)
            .setNegativeButton(android.R.string.cancel, null)
            .setCancelable(cancelable)
            .create()
    }

    /** A dialog listing items; listener gets the index of the chosen one. */
    fun list(parent: Activity?, listener: DialogInterface.OnClickListener, items: Array<CharSequence>): AlertDialog? {
        if (parent == null) {
            return null
        }
        return AlertDialog.Builder(parent)
            .setItems(items, listener)
            .setCancelable(cancelable)
            .create()
    }

    /**
     * groupFactory is shared by every DialogHelper and defaults to EmptyActivityAction.INSTANCE;
     * replacing it affects all later message, list and items dialogs.
     */
    companion object {
        @JvmField
        var groupFactory: (Activity, Boolean, Boolean) -> ViewGroup? = EmptyActivityAction.INSTANCE
    }
}
