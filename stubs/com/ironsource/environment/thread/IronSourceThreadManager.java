package com.ironsource.environment.thread;

import java.util.concurrent.CountDownLatch;

/** Stand-in for IronSource's thread manager: its run-and-signal step. */
public class IronSourceThreadManager {

    public static void b(Runnable task, CountDownLatch latch) {
        task.run();
        latch.countDown();
    }
}
