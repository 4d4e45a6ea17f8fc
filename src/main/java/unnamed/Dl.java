package unnamed;

/**
 * One table cell: the value it shows.
 */
public final class Dl {
    final Object a;

    public Dl(final Object value) {
        a = value;
    }
}
