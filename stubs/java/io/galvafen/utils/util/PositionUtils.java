// Stand-in for the base utils module's PositionUtils: grid positions in rows of a given count.
package io.galvafen.utils.util;

public class PositionUtils {
    public static boolean isRowStart(int position, int rowCount) {
        return position % rowCount == 0;
    }

    public static boolean isRowEnd(int position, int rowCount) {
        return position % rowCount == rowCount - 1;
    }
}
