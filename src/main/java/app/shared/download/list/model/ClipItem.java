package app.shared.download.list.model;

import app.ui.binder.BaseItem;

/**
 * Clipboard row, bound by ClipViewBinder.
 */
public class ClipItem extends BaseItem {
}
