/*
 * Builds a message from a fixed prefix and the reference's current value, read when invoked.
 */
package acr.browser.lightning.browser.activity

import kotlin.jvm.internal.Ref

internal class WebReloadLog(private val ref: Ref.ObjectRef<String?>) : () -> String {
    override fun invoke(): String = "reload called 跳过广告页面 ${ref.element}"
}
