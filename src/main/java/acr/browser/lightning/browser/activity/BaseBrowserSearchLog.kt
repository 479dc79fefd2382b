/*
 * Prefixes the reference's value, read at call time; a null value prints as "null".
 */
package acr.browser.lightning.browser.activity

import kotlin.jvm.internal.Ref

internal class BaseBrowserSearchLog(private val ref: Ref.ObjectRef<String?>) : () -> String {
    override fun invoke(): String = "searchTheWeb ${ref.element}"
}
