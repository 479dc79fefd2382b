/*
 * A no-argument callback that does nothing each time it is invoked.
 */
package acr.browser.lightning.browser.activity

internal object BaseBrowserEmptyAction2 : () -> Unit {
    override fun invoke() {
    }
}
