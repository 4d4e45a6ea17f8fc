package unnamed;

import java.util.List;

/**
 * The regdomains record.
 */
public final class fT implements Mr {
    public List a;

    @Override
    public void saveAsBinary(Ms out) {
        out.b(a, 1);
    }

    @Override
    public void loadFromBinary(Ms in) {
        a = (List) in.j(1);
    }
}
