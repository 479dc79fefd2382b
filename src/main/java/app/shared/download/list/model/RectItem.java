package app.shared.download.list.model;

import app.ui.binder.SwitchItem;

/**
 * Banner slot row, bound by RectViewBinder.
 */
public class RectItem extends SwitchItem {
}
