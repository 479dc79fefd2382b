/*
 * Click handler whose behaviour is chosen by the action code, with holder and arg cast for that
 * action. Action 0 shrinks a FrameLayout to 1x1 and runs a callback; action 2 reports an item
 * click through the binder's listener.
 */
package unnamed

import android.view.View
import android.widget.FrameLayout
import app.ui.binder.ItemViewBinder

class ClickAction(val action: Int, val holder: Any, val arg: Any) : View.OnClickListener {

  override fun onClick(view: View) {
    when (action) {
      0 -> {
        (holder as FrameLayout).layoutParams?.apply {
          width = 1
          height = 1
          (holder as FrameLayout).layoutParams = this
        }
        (arg as Function0<*>).invoke()
      }
      1 -> throw NullPointerException()
      2 -> {
        (holder as ItemViewBinder<Any?, androidx.recyclerview.widget.RecyclerView.ViewHolder>).let {
          // The position is -1 when arg is not in items.
          it.getListener().invoke(it, arg, view, it.items.indexOf(arg), false)
        }
      }
      else -> throw NullPointerException()
    }
  }
}
