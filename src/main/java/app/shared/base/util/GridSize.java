package app.shared.base.util;

/**
 * Columns of the file grid: a grid of 6 spans gives each file 6 / singleSize spans.
 */
public final class GridSize {
   public static int singleSize = 3;

   private GridSize() {
   }
}
