/*
 * Checks that three task comparators order the same three tasks by result, by status and by
 * duration.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.alvavia.ac.model.tasks.AddDeviceTask;
import com.alvavia.ac.model.tasks.TaskBase;
import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.Test;

class TaskComparatorsTest {
    static TaskBase task(int result, int status, int seconds, boolean running) {
        TaskBase t = new AddDeviceTask();
        t.result = result;
        t.status = status;
        long now = System.currentTimeMillis();
        t.startTime = now - seconds * 1000L;
        t.endTime = running ? 0 : now;
        return t;
    }

    @Test
    @SuppressWarnings("unchecked")
    void sortsByResultStatusAndDuration() {
        // Task c is still running, started 50 seconds ago, so it sorts after b's 10 and a's 30 by
        // duration.
        TaskBase a = task(2, 2, 30, false), b = task(1, 0, 10, false), c = task(0, 1, 50, true);
        List<TaskBase> tasks = new ArrayList<>(List.of(a, b, c));
        tasks.sort(new ResultComparator(null));
        assertEquals(List.of(c, b, a), tasks);
        tasks.sort(new StatusComparator(null));
        assertEquals(List.of(b, c, a), tasks);
        tasks.sort(new DurationComparator(null));
        assertEquals(List.of(b, a, c), tasks);
    }
}
