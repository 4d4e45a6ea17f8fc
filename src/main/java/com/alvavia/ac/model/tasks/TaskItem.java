package com.alvavia.ac.model.tasks;

import com.google.gson.annotations.Expose;

import unnamed.Mr;
import unnamed.Ms;

/**
 * One device's part of a task: result (0 none yet, 1 done, 2 failed), progress in percent and the
 * last message.
 */
public class TaskItem implements Mr {
    @Expose public int result;
    @Expose public int progress;
    @Expose public TaskMessage itemMessage;

    @Override
    public void saveAsBinary(Ms out) {
        out.b(result, 10);
        out.b(progress, 11);
        out.b(itemMessage, 12);
    }

    @Override
    public void loadFromBinary(Ms in) {
        result = in.f(10);
        progress = in.f(11);
        itemMessage = (TaskMessage) in.j(12);
    }
}
