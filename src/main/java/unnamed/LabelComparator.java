package unnamed;

import com.alvavia.ac.configurator.ChangeSet;
import com.alvavia.ac.configurator.LVPair;

import java.util.Comparator;

/**
 * Order of a change set's pairs by label, null labels first.
 */
public final class LabelComparator implements Comparator<LVPair> {
    private static final Comparator<String> labels = Comparator.nullsFirst(Comparator.<String>naturalOrder());

    public LabelComparator(ChangeSet changeSet) {
    }

    @Override
    public int compare(LVPair p1, LVPair p2) {
        return labels.compare(p1.label, p2.label);
    }
}
