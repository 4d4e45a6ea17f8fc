package com.alvavia.ac.model.tasks;

import com.alvavia.ac.model.nodes.Device;
import com.alvavia.lib.tree.Node;
import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.BinaryStore;
import unnamed.Loggers;

/**
 * A task of the server for a list of devices. status: 0 waiting, 1 running, 2 finished; result:
 * 0 none yet, 1 success, 2 failed. Running the task runs its jobs, one per device, each on a
 * worker thread of its own, and waits for all of them.
 */
public class TaskBase extends Node implements Runnable {
    @Expose public int status;
    @Expose public int result;
    @Expose public long startTime;
    @Expose public long endTime;
    public transient List<Device> devices = new ArrayList<Device>();

    /**
     * Seconds the task has run (up to now while it runs; 0 before it starts).
     */
    public int getDuration() {
        if (startTime == 0) {
            return 0;
        }
        return (int) (((endTime != 0 ? endTime : System.currentTimeMillis()) - startTime) / 1000);
    }

    /**
     * The jobs of this task, one per device.
     */
    protected List<Runnable> createJobs() {
        return new ArrayList<Runnable>();
    }

    @Override
    public void run() {
        status = 1;
        startTime = System.currentTimeMillis();
        final AtomicBoolean failed = new AtomicBoolean();
        List<Thread> workers = new ArrayList<Thread>();
        for (final Runnable job : createJobs()) {
            Thread worker = new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        job.run();
                    } catch (RuntimeException e) {
                        failed.set(true);
                        Loggers.SERVER.error(new StringBuilder("Task ").append(id).append(" failed on a device").toString(), e);
                    }
                }
            });
            workers.add(worker);
            worker.start();
        }
        for (Thread worker : workers) {
            try {
                worker.join();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                failed.set(true);
                break;
            }
        }
        endTime = System.currentTimeMillis();
        result = failed.get() ? 2 : 1;
        status = 2;
    }

    @Override
    public void saveAsBinary(BinaryStore out) {
        super.saveAsBinary(out);
        out.putInt(status, 10);
        out.putInt(result, 11);
        out.putLong(startTime, 12);
        out.putLong(endTime, 13);
    }

    @Override
    public void loadFromBinary(BinaryStore in) {
        super.loadFromBinary(in);
        status = in.getInt(10);
        result = in.getInt(11);
        startTime = in.getLong(12);
        endTime = in.getLong(13);
    }
}
