package com.alvavia.ac.model.tasks;

import com.google.gson.annotations.Expose;

import unnamed.Mr;
import unnamed.Ms;

/**
 * A message of a task, kept as the key of its text.
 */
public class TaskMessage implements Mr {
    @Expose public String key;

    TaskMessage() {
    }

    public TaskMessage(String key) {
        this.key = key;
    }

    @Override
    public void saveAsBinary(Ms out) {
        out.a(key, 10);
    }

    @Override
    public void loadFromBinary(Ms in) {
        key = in.c(10);
    }
}
