package unnamed;

/**
 * Chart colours; a field set field's color is an index into NAMES.
 */
public final class ChartColors {
    public static final String[] NAMES = {"Red", "Green", "Blue", "Orange", "Purple", "Cyan", "Magenta", "Yellow", "Gray", "Black"};
}
