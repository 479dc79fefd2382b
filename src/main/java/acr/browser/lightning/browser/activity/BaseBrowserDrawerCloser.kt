/*
 * Wraps one DrawerLayout as a zero-argument callable that closes its drawers. It also reports the
 * function name, owning class and JVM signature that Kotlin reflection expects for that call.
 */
package acr.browser.lightning.browser.activity

import androidx.drawerlayout.widget.DrawerLayout
import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KClass

// Bound reference to DrawerLayout.closeDrawers() on the given layout.
internal class BaseBrowserDrawerCloser(layout: DrawerLayout) : FunctionReference(0, layout), () -> Any? {
    /**
     * Casts the receiver stored by the superclass constructor back to DrawerLayout, then closes
     * its drawers.
     */
    override fun invoke() {
        (boundReceiver as DrawerLayout).closeDrawers()
    }

    override val name: String
        get() {
            return "closeDrawers"
        }

    override fun getOwner(): KClass<*> {
        return Reflection.getOrCreateKotlinClass(DrawerLayout::class.java)
    }

    /**
     * This is a JVM method descriptor for a method with no parameters and a void return.
     */
    override fun getSignature(): String {
        return "closeDrawers()V"
    }
}
