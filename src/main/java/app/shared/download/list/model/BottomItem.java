package app.shared.download.list.model;

import app.ui.binder.VisibilityState;

/**
 * Closing row of a section, bound by BottomViewBinder.
 */
public class BottomItem extends VisibilityState {
}
