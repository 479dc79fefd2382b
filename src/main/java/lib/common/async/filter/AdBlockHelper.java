package lib.common.async.filter;

import web.browser.core.logging.Logger;

/**
 * The ad blocker's side jobs (BackgroundTask modes 1 and 2): they need only its logger.
 */
public final class AdBlockHelper {
    public final Logger logger;

    public AdBlockHelper(Logger logger) {
        this.logger = logger;
    }
}
