/*
 * Accepts a string and discards it, so invoking it has no effect.
 */
package acr.browser.lightning.browser.activity

internal object WebStringConsumer : (String) -> Unit {
    override fun invoke(it: String) {
    }
}
