/*
 * Keeps a set of listeners and delivers events to them on one owning thread. queueEvent stores a
 * task bound to a snapshot of the current listeners, flushEvents runs queued tasks in order, and
 * sendEvent does both. When checkThread is set, assertThread compares the caller with the owning
 * thread. lock guards only the released flag against addListener from other threads. release and
 * removeListener give any pending holder one last invoke call with its state before dropping it.
 */
package app.tasks;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.ArrayDeque;
import java.util.concurrent.CopyOnWriteArraySet;

public final class ListenerSet {

    public final Thread thread;
    public boolean checkThread;
    public final CopyOnWriteArraySet listeners;
    public final HandlerWrapper handler;
    public final ListenerInvoker listener;
    public final ArrayDeque queue;
    public final ArrayDeque drainQueue;
    public boolean released;
    public final Object lock;

    public ListenerSet(Thread thread) {
        this(new CopyOnWriteArraySet(), null, thread, null, null, true);
    }

    public final void addListener(Object object) {
        object.getClass();
        synchronized (this.lock) {
            // After release, adds are ignored, so a listener added late never receives events.
            if (this.released) return;
            ListenerHolder listenerHolder = new ListenerHolder(object);
            this.listeners.add(listenerHolder);
            return;
        }
    }

    public final void flushEvents() {
        assertThread();
        ArrayDeque queue = this.queue;
        if (!queue.isEmpty()) {
            // When an invoker exists and no message 1 is waiting, one message 1 is sent to the
            // front of the handler's queue; the hasMessages check stops repeated flushes from
            // queuing more.
            if (this.listener != null) {
                HandlerWrapper handlerWrapper = this.handler;
                handlerWrapper.getClass();
                Handler handler = handlerWrapper.handler;
                if (!handler.hasMessages(1)) {
                    MessageHolder messageHolder = HandlerWrapper.obtain();
                    Message message = handler.obtainMessage(1);
                    messageHolder.message = message;
                    message.getClass();
                    handler.sendMessageAtFrontOfQueue(message);
                    messageHolder.recycle();
                }
            }
            ArrayDeque drainQueue = this.drainQueue;
            // Only the outermost call drains; nested calls just append.
            boolean empty = drainQueue.isEmpty();
            drainQueue.addAll(queue);
            queue.clear();
            if (empty) {
                // Each task runs before it is removed, so the deque stays non-empty during the
                // run. Example: task A sends event B, the nested flush appends B, sees [A, B] was
                // not empty and returns, and the outer loop removes A and then runs B.
                while (!drainQueue.isEmpty()) {
                    ((Runnable) drainQueue.peekFirst()).run();
                    drainQueue.removeFirst();
                }
            }
        }
    }

    public final void queueEvent(int n, ListenerEvent event) {
        assertThread();
        // Because of this snapshot, listeners added or removed after queueing do not change who
        // receives this event.
        CopyOnWriteArraySet snapshot = new CopyOnWriteArraySet<>(this.listeners);
        ListenerEventTask task = new ListenerEventTask(snapshot, n, event, 0);
        this.queue.add(task);
    }

    public final void release() {
        assertThread();
        synchronized (this.lock) {
            // Setting released under lock means a concurrent addListener either finishes first or
            // sees released and adds nothing.
            this.released = true;
        }
        for (ListenerHolder listenerHolder : (CopyOnWriteArraySet<ListenerHolder>) this.listeners) {
            ListenerInvoker invoker = this.listener;
            listenerHolder.released = true;
            if (invoker != null && listenerHolder.pending) {
                listenerHolder.pending = false;
                invoker.invoke(listenerHolder.listener, listenerHolder.state.d());
            }
        }
        this.listeners.clear();
    }

    public final void removeListener(z5.t0_2 toRemove) {
        assertThread();
        CopyOnWriteArraySet listeners = this.listeners;
        // Iterating a CopyOnWriteArraySet walks a snapshot, so removing inside the loop is
        // allowed, and every holder whose listener equals toRemove is removed.
        for (ListenerHolder listenerHolder : (CopyOnWriteArraySet<ListenerHolder>) listeners) {
            if (listenerHolder.listener.equals(toRemove)) {
                listenerHolder.released = true;
                ListenerInvoker invoker = this.listener;
                if (invoker != null && listenerHolder.pending) {
                    listenerHolder.pending = false;
                    invoker.invoke(listenerHolder.listener, listenerHolder.state.d());
                }
                listeners.remove(listenerHolder);
            }
        }
    }

    public final void sendEvent(int n, ListenerEvent event) {
        queueEvent(n, event);
        flushEvents();
    }

    public final void assertThread() {
        boolean bl = this.checkThread;
        if (!bl) {
            return;
        }
        Thread thread = Thread.currentThread();
        Thread thread2 = this.thread;
        boolean bl2 = thread == thread2;
        a6.m.B(bl2);
    }

    public ListenerSet(Looper looper, HandlerFactory handlerFactory, ListenerInvoker invoker) {
        this(new CopyOnWriteArraySet(), looper, looper.getThread(), handlerFactory, invoker, true);
    }

    public ListenerSet(CopyOnWriteArraySet copyOnWriteArraySet, Looper looper, Thread thread, HandlerFactory handlerFactory, ListenerInvoker invoker, boolean bl) {
        this.thread = thread;
        this.listeners = copyOnWriteArraySet;
        this.listener = invoker;
        Object object = new Object();
        this.lock = object;
        ArrayDeque arrayDeque = new ArrayDeque();
        this.drainQueue = arrayDeque;
        ArrayDeque arrayDeque2 = new ArrayDeque();
        this.queue = arrayDeque2;
        // A handler is created only when looper, handlerFactory and invoker are all given; the
        // single-argument constructor supplies none of them.
        if (looper != null && handlerFactory != null && invoker != null) {
            HandlerCallback callback = new HandlerCallback(0, this);
            HandlerWrapper handlerWrapper = handlerFactory.create(looper, callback);
            this.handler = handlerWrapper;
        } else {
            this.handler = null;
        }
        this.checkThread = bl;
    }
}
