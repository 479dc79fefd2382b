/*
 * Returns the same constant message string on every call, producing it on demand.
 */
package acr.browser.lightning.browser.activity

internal object WebShowActionBarLog : () -> String {
    override fun invoke(): String = "showActionBar Animation start"
}
