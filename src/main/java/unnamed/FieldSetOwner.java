/*
 * Holds a mutable list of FieldSet objects; getFieldSets returns the live list, so callers change
 * it in place.
 */
package unnamed;

import com.alvavia.ac.statstracker.FieldSet;

import java.util.ArrayList;
import java.util.List;

/**
 * Owner of the chart field sets.
 */
public class FieldSetOwner implements NodeOwner {
    private final List<FieldSet> fieldSets = new ArrayList<FieldSet>();

    public final List<FieldSet> getFieldSets() {
        return fieldSets;
    }
}
