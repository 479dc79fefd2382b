package app.shared.download.list.model;

import app.ui.binder.IconStyle;

/**
 * Last row of the home list, bound by NoneViewBinder.
 */
public class NoneItem extends IconStyle {
}
