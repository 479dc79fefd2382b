package app.shared.base.ad;

/**
 * The "remove ads" row; takes a full line of the grid.
 */
public class AdRemoveItem {
}
