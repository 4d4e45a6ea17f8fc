package unnamed;

/**
 * Unit of a value, used to format it for display.
 */
public class ns implements BinaryStorable {
    private String unit = "";

    public ns() {
    }

    public ns(String unit) {
        this.unit = unit;
    }

    /**
     * The value followed by its unit, e.g. "42 ms"; the bare number when there is no unit.
     */
    public String format(long value) {
        return unit.isEmpty() ? Long.toString(value) : value + " " + unit;
    }

    @Override
    public void saveAsBinary(BinaryStore store) {
        store.putString(unit, 1);
    }

    @Override
    public void loadFromBinary(BinaryStore store) {
        unit = store.getString(1);
    }
}
