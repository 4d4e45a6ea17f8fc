package unnamed;

/**
 * Chart colours; a field set field's color is an index into a.
 */
public final class yh {
    public static final String[] a = {"Red", "Green", "Blue", "Orange", "Purple", "Cyan", "Magenta", "Yellow", "Gray", "Black"};
}
