package browser.core.web.ssl

/**
 * What the user chose in the SSL warning dialog for a page.
 */
enum class SslWarningAction {
    PROCEED,
    CANCEL
}
