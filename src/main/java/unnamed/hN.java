package unnamed;

import com.alvavia.ac.statstracker.FieldSet;

/**
 * Visitor of the node tree.
 */
public interface hN {
    void visit(FieldSet fieldSet);
}
