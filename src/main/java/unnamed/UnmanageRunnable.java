package unnamed;

import com.alvavia.ac.model.nodes.Device;
import com.alvavia.ac.model.tasks.UnmanageTask;

/**
 * Runs the task model's unmanage() call for one device, passing startedByUser and true.
 */
public final class UnmanageRunnable implements Runnable {
    private Device device;
    private UnmanageTask task;

    public UnmanageRunnable(final UnmanageTask task, final Device device) {
        this.task = task;
        this.device = device;
    }

    @Override
    public final void run() {
        // Read when run executes, so it sees the task's model and startedByUser values as they are
        // at that moment.
        this.task.model.unmanage(this.device, this.task.startedByUser, true);
    }
}
