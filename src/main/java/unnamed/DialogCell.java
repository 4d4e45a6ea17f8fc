package unnamed;

/**
 * Layout of one cell of a StackDialog. horizontal places the cell across, vertical down: 0 start, 1
 * end, 2 centre, 3 fill (a cell filling down also takes the dialog's extra height); wideGap puts a
 * wider gap above the cell.
 */
public final class DialogCell {
    public boolean wideGap;
    public int horizontal;
    public int vertical;
}
