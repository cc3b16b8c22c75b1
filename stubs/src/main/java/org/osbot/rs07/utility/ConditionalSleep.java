// Stand-in for the bot client's script API (see README): sleeps until a condition holds or time runs out.
package org.osbot.rs07.utility;

public abstract class ConditionalSleep {
    private final int timeout;

    public ConditionalSleep(int timeout) {
        this.timeout = timeout;
    }

    public abstract boolean condition() throws InterruptedException;

    /** True once the condition holds, false when the timeout passes first. */
    public boolean sleep() throws InterruptedException {
        long end = System.currentTimeMillis() + timeout;
        while (!condition()) {
            if (System.currentTimeMillis() >= end) {
                return false;
            }
            Thread.sleep(25);
        }
        return true;
    }
}
