/*
 * A callback with one no-argument method for reporting that something was selected.
 */
package app.ui.listener;

public interface SelectionListener {
  void onSelected();
}
