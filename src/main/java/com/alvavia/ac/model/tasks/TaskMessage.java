package com.alvavia.ac.model.tasks;

import com.google.gson.annotations.Expose;

import unnamed.BinaryStorable;
import unnamed.BinaryStore;

/**
 * A message of a task, kept as the key of its text.
 */
public class TaskMessage implements BinaryStorable {
    @Expose public String key;

    TaskMessage() {
    }

    public TaskMessage(String key) {
        this.key = key;
    }

    @Override
    public void saveAsBinary(BinaryStore out) {
        out.putString(key, 10);
    }

    @Override
    public void loadFromBinary(BinaryStore in) {
        key = in.getString(10);
    }
}
