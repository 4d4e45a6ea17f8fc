/*
 * Sorts TaskBase objects by their int result field in ascending order, comparing boxed values so
 * large differences cannot overflow.
 */
package unnamed;

import com.alvavia.ac.model.tasks.TaskBase;

import java.util.Comparator;

public final class ResultComparator implements Comparator {
    public ResultComparator(final TaskBase taskBase) {
    }

    @Override
    public final int compare(final Object o, final Object o2) {
        return Integer.valueOf(((TaskBase)o).result).compareTo(Integer.valueOf(((TaskBase)o2).result));
    }
}
