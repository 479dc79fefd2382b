/*
 * Runs the action for a tapped dialog item, where kind decides how the index, target and data are
 * read. Kind 0 opens a store listing chosen by position, kind 1 runs the callback registered for
 * the label at that index, and kind 2 dismisses the dialog and shows a full-screen message for the
 * positive button; other kinds throw NullPointerException.
 */
package unnamed

import app.downloader.fragments.FragmentWrapper
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import app.ad.DialogHelper
import app.ad.PlayStoreLauncher
import app.ad.ResourceHelper
import app.download.dialog.CallbackMap
import app.dvd.ui.ClickShowDialogListener
import kotlin.jvm.internal.Ref

class DialogItemAction(
        @JvmField val kind: Int,
        @JvmField val target: Any?,
        @JvmField val data: Any?
) : Function1<Int, Unit> {

    // kind selects which dialog's item click this action handles
    override fun invoke(index: Int) {
        when (kind) {
            0 -> {
                (target as FragmentWrapper).host.context?.run {
                    // The index picks a key by the HashMap's iteration order, so that order
                    // decides which entry a row opens; a missing value becomes an empty string.
                    PlayStoreLauncher.openStoreListing(this, ((data as Ref.ObjectRef<HashMap<String, String>>).element[((data as Ref.ObjectRef<HashMap<String, String>>).element.keys.toTypedArray())[index]] ?: ""), "")
                }
            }
            1 -> {
                ((target as CallbackMap).callbacks[(data as Ref.ObjectRef<Array<CharSequence>>).element[index]])?.invoke()
            }
            2 -> {
                (target as AlertDialog?)?.dismiss()
                if (index == DialogInterface.BUTTON_POSITIVE) {
                    DialogHelper().also { dialogHelper ->
                        dialogHelper.fullScreen = true
                    }.showMessageDialog((data as ClickShowDialogListener).binder.fragment.activity, ResourceHelper.getString(2131820811), "")?.show()
                }

            }
            else -> throw NullPointerException()
        }
    }

}
