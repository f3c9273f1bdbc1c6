/*
 * Creates pool threads in the creating thread's group with a fixed priority. Each name is a prefix
 * built once per factory, followed by that factory's own running counter. The static pool counter
 * numbers the factories, so threads from different pools get different prefixes.
 */
package vallaNor.hiEvent.equalityReferenceTemp.axcb7.request;

import crypto.StringCrypto;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

class NamedThreadFactory implements ThreadFactory {

    /**
     * This counter is shared by every factory. Each constructor takes the next number, starting at
     * 1.
     */
    private static final AtomicInteger POOL_NUMBER = new AtomicInteger(1);

    private ThreadGroup group;
    private AtomicInteger threadNumber = new AtomicInteger(1);
    private String namePrefix;
    private int priority;

    public NamedThreadFactory(int priority) {
        
        this.priority = priority;

        group = Thread.currentThread().getThreadGroup();

        // The prefix is decoded text, then the pool number, then decoded text. It stays fixed for
        // the life of this factory.
        namePrefix = StringCrypto.decodeFirst(new byte[]{},(byte) -71,new byte[]{}) +
                POOL_NUMBER.getAndIncrement() +
                StringCrypto.decodeFirst(new byte[]{},(byte) -71,new byte[]{});
    }

    @Override
    public Thread newThread(Runnable target) {

        Thread thread = new Thread(group, target,
                namePrefix + threadNumber.getAndIncrement()
        );

        // The priority must lie between Thread.MIN_PRIORITY and Thread.MAX_PRIORITY, or
        // setPriority throws. It is also capped at the thread group's maximum priority.
        thread.setPriority(priority);
        // A new thread inherits daemon status from the thread that creates it, which is why this
        // check is needed.
        if (thread.isDaemon())
            // 设置为非后台线程
            thread.setDaemon(false);

        return thread;
    }
}
