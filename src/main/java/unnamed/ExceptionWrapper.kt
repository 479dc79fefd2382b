/*
 * Builds a new Throwable that wraps e through a reflected constructor. kind selects the
 * constructor shape: (message, cause), (cause), (message) followed by initCause, or no arguments
 * followed by initCause. Any failure during construction or initCause, such as a cause that is
 * already set, returns null instead of throwing.
 */
package unnamed

import java.lang.reflect.Constructor

class ExceptionWrapper(val kind: Int, val ctor: Any) : Function1<Throwable, Throwable?> {
  override fun invoke(e: Throwable): Throwable? {
    return when (kind) {
      0 -> {
        val c = ctor as Constructor<*>
        runCatching { c.newInstance(e.message, e) as Throwable }.getOrNull()
      }
      1 -> {
        val c = ctor as Constructor<*>
        runCatching { c.newInstance(e) as Throwable }.getOrNull()
      }
      2 -> {
        val c = ctor as Constructor<*>
        runCatching { (c.newInstance(e.message) as Throwable).also { it.initCause(e) } }.getOrNull()
      }
      3 -> {
        val c = ctor as Constructor<*>
        runCatching { (c.newInstance() as Throwable).also { it.initCause(e) } }.getOrNull()
      }
      else -> throw NullPointerException()
    }
  }
}
