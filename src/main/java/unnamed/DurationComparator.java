/*
 * Sorts TaskBase objects by ascending getDuration(), comparing through Integer.compareTo so the
 * sign is correct even for extreme durations.
 */
package unnamed;

import com.alvavia.ac.model.tasks.TaskBase;

import java.util.Comparator;

public final class DurationComparator implements Comparator {
    public DurationComparator(final TaskBase taskBase) {
    }

    @Override
    public final int compare(final Object o, final Object o2) {
        return Integer.valueOf(((TaskBase)o).getDuration()).compareTo(Integer.valueOf(((TaskBase)o2).getDuration()));
    }
}
