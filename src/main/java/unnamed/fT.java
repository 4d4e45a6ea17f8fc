/*
 * Wraps the regulatory domain list, stored as a single object under key 1 and cast back to a List
 * when loaded.
 */
package unnamed;

import java.util.List;

/**
 * The regdomains record.
 */
public final class fT implements BinaryStorable {
    public List regDomains;

    @Override
    public void saveAsBinary(BinaryStore out) {
        out.putObject(regDomains, 1);
    }

    @Override
    public void loadFromBinary(BinaryStore in) {
        regDomains = (List) in.getObject(1);
    }
}
