/*
 * Creates threads that all carry the fixed name; kind 0 keeps the default priority, and any other
 * kind sets priority 10, Thread.MAX_PRIORITY.
 */
package app.tasks;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {

    public final String name;
    public final int kind;

    /**
     * kind is the second argument and is read only in newThread to pick the priority branch.
     */
    public NamedThreadFactory(String string, int n) {
        this.kind = n;
        this.name = string;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        switch (this.kind) {
            case 0: {
                String string = this.name;
                Thread thread = new Thread(runnable, string);
                return thread;
            }
            default: {
                String string2 = this.name;
                Thread thread2 = new Thread(runnable, string2);
                thread2.setPriority(10);
                return thread2;
            }
        }
    }
}
