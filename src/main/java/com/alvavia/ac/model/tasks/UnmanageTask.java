package com.alvavia.ac.model.tasks;

import com.alvavia.ac.model.nodes.DeviceModel;
import com.alvavia.ac.model.nodes.Device;
import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.List;

import unnamed.BinaryStore;
import unnamed.UnmanageRunnable;

/**
 * Stops managing its devices: each device is handed to the model, with startedByUser telling
 * whether a user started the task.
 */
public class UnmanageTask extends TaskBase {
    @Expose public boolean startedByUser;
    public transient DeviceModel model;

    @Override
    protected List<Runnable> createJobs() {
        List<Runnable> jobs = new ArrayList<Runnable>();
        for (Device device : devices) {
            jobs.add(new UnmanageRunnable(this, device));
        }
        return jobs;
    }

    @Override
    public void saveAsBinary(BinaryStore out) {
        super.saveAsBinary(out);
        out.putBoolean(startedByUser, 20);
    }

    @Override
    public void loadFromBinary(BinaryStore in) {
        super.loadFromBinary(in);
        startedByUser = in.getBoolean(20);
    }
}
