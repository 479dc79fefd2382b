package web.browser.app.script;

/**
 * The script a page runs to log through the browser: its template text, in which @log@ stands
 * where the message goes.
 */
public final class LogScript {
    /** Holds the template text in value. */
    public static final class Template {
        public final Object value;

        public Template(Object value) {
            this.value = value;
        }
    }

    public final Template template;

    public LogScript(String text) {
        this.template = new Template(text);
    }
}
