package unnamed;

/**
 * One table cell: the value it shows.
 */
public final class TableCell {
    final Object value;

    public TableCell(final Object value) {
        this.value = value;
    }
}
