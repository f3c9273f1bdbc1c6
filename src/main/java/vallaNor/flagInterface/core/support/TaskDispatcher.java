/*
 * Queues log entries from callers and writes them on one background thread. enqueue puts an entry
 * on an unbounded LinkedBlockingQueue, and run takes entries in order and passes each to
 * FileLogger.writeEntry. start launches the thread only while started is false. If the worker is
 * interrupted, it logs the error and clears started, which lets start launch a new thread.
 */
package vallaNor.flagInterface.core.support;

import crypto.StringDecoder;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

class TaskDispatcher implements Runnable {

    private BlockingQueue<LogEntry> queue;
    final FileLogger fileLogger;
    private volatile boolean started;

    TaskDispatcher(FileLogger fLogger) {
        fileLogger = fLogger;
        queue = new LinkedBlockingQueue<LogEntry>();
    }

    boolean isStarted(){
        synchronized(this) {
            return started;
        }
    }

    void enqueue(LogEntry entry) {
        try {
            queue.put(entry);
        } catch (InterruptedException e) {
            Logger.error(StringDecoder.decryptBytes(new byte[] {}, (byte) 54, new byte[] {}), e.getMessage());
        }
    }

    void start() {
        synchronized(this) {
            // The check and the assignment below share one lock, so concurrent calls to start
            // create only one thread.
            if (started) {
                return;
            }

            new Thread(this).start();
            started = true;
        }
    }

    @Override
    public void run() {
        try {
            while (true) {
                LogEntry report = queue.take();
                if (report == null) {
                    break;
                }
                fileLogger.writeEntry(report.timestamp, report.level, report.tag, report.message);
            }
        } catch (InterruptedException e) {
            Logger.error(StringDecoder.decryptBytes(new byte[] {}, (byte) 54, new byte[] {}), e.getMessage());
            synchronized(this) {
                started = false;
            }
        }
    }
}
