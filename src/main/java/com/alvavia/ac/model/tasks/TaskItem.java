package com.alvavia.ac.model.tasks;

import com.google.gson.annotations.Expose;

import unnamed.BinaryStorable;
import unnamed.BinaryStore;

/**
 * One device's part of a task: result (0 none yet, 1 done, 2 failed), progress in percent and the
 * last message.
 */
public class TaskItem implements BinaryStorable {
    @Expose public int result;
    @Expose public int progress;
    @Expose public TaskMessage itemMessage;

    @Override
    public void saveAsBinary(BinaryStore out) {
        out.putInt(result, 10);
        out.putInt(progress, 11);
        out.putObject(itemMessage, 12);
    }

    @Override
    public void loadFromBinary(BinaryStore in) {
        result = in.getInt(10);
        progress = in.getInt(11);
        itemMessage = (TaskMessage) in.getObject(12);
    }
}
