package unnamed;

import com.alvavia.ac.statstracker.FieldSet;

/**
 * Visitor of the node tree.
 */
public interface NodeVisitor {
    void visit(FieldSet fieldSet);
}
