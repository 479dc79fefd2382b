/*
 * Runs a HomeFragment action chosen by the action code. Action 1 reloads everything. Action 0
 * syncs the PIN switch with whether a PIN is stored, then refreshes that row in the adapter.
 */
package unnamed

import app.config.AppPreferences
import app.downloader.DownloadDelegate
import app.pin.PinManager
import com.lanmetec.downloader.fragments.HomeFragment
import kotlin.jvm.internal.Ref

class HomeFragmentAction(val action: Int, val mFL: Any) : () -> Unit {
  override fun invoke() {
    when (action) {
      0 -> {
        (mFL as HomeFragment).mPinSwitchEntity.isChecked = PinManager.hasPin(AppPreferences.INSTANCE.appContext).also {
          if (it) {
            DownloadDelegate.setSecureFlag()
          }
        }
        // The index is kept in an IntRef, so the posted LogMessageSupplier3 and the check below
        // read the same value. -1, which means the row is absent, skips the notify.
        val indexRef = Ref.IntRef()
        mFL.mAdapter.items.indexOf(mFL.mPinSwitchEntity).also { indexRef.element = it }
        mFL.mFL.post(LogMessageSupplier3(98, indexRef))
        if (indexRef.element >= 0) {
          mFL.mAdapter.notifyItemChanged(indexRef.element)
        }
      }
      1 -> (mFL as HomeFragment).loadAll()
      else -> throw NullPointerException()
    }
  }
}
