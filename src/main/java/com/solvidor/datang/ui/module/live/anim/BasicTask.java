package com.solvidor.datang.ui.module.live.anim;

/**
 * A queued piece of live-room animation (gift, join/leave): it can be run, stopped, and asked
 * whether it is still running.
 */
public abstract class BasicTask {

    public abstract void run();

    public abstract void stop();

    public abstract boolean isRunning();
}
