package unnamed;

/**
 * Layout of one cell of an EN dialog. b places the cell across, c down: 0 start, 1 end,
 * 2 centre, 3 fill (a cell filling down also takes the dialog's extra height); a puts a wider
 * gap above the cell.
 */
public final class DialogCell {
    public boolean wideGap;
    public int horizontal;
    public int vertical;
}
