/*
 * Sorts TaskBase objects by their int status field in ascending order, comparing boxed values so
 * large differences cannot overflow.
 */
package unnamed;

import com.alvavia.ac.model.tasks.TaskBase;

import java.util.Comparator;

public final class StatusComparator implements Comparator {
    public StatusComparator(final TaskBase taskBase) {
    }

    @Override
    public final int compare(final Object o, final Object o2) {
        return Integer.valueOf(((TaskBase)o).status).compareTo(Integer.valueOf(((TaskBase)o2).status));
    }
}
