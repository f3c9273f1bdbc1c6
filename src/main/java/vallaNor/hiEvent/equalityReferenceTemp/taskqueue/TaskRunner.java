/*
 * Posted by dispatch, it either puts a repeatable task back while the queue is paused, or runs and
 * times the task and then continues the chain with runNext.
 */
package vallaNor.hiEvent.equalityReferenceTemp.taskqueue;

import crypto.StringDecoder;

import vallaNor.flagInterface.core.support.Logger;

class TaskRunner implements Runnable {
    final MainThreadTaskQueue queue;
    final PrioritizedTask task;

    TaskRunner(MainThreadTaskQueue queue, PrioritizedTask task) {
        this.queue = queue;
        this.task = task;
    }

    @Override
    public void run() {

        // The task goes back with priority 0 and runNext is skipped, so the chain waits for
        // resume. Among urgent tasks, priority 0 sorts ahead of any positive priority.
        if (queue.paused && task.isRepeatable()) {
            queue.resumePending = true;
            task.setPriority(0);
            Logger.debug(StringDecoder.decodeA(new byte[]{}, (byte) -44, new byte[]{}), StringDecoder.decodeA(new byte[]{}, (byte) -44, new byte[]{}) + task.toString());
            MainThreadTaskQueue.taskQueue.add(task);
            return;
        }
        long startTime = System.currentTimeMillis();
        Logger.debug(StringDecoder.decodeA(new byte[]{}, (byte) -44, new byte[]{}), StringDecoder.decodeA(new byte[]{}, (byte) -44, new byte[]{}) + startTime + StringDecoder.decodeC(new byte[]{}, new byte[]{}, (byte) -44) + task.toString());
        //This is where the task actually runs
        try {
            task.getRunnable().run();
        } catch (Exception e) {
            Logger.error(StringDecoder.decodeA(new byte[]{}, (byte) -44, new byte[]{}), StringDecoder.decodeB((byte) -44, new byte[]{}, new byte[]{}) + e.getMessage());
            // A task that is not safe to fail shuts the queue down and skips runNext; a
            // safe-to-fail one only logs, and the chain moves on.
            if (!task.isSafeToFail()) {
                queue.shutdown = true;
                throw new RuntimeException(StringDecoder.decodeC(new byte[]{}, new byte[]{}, (byte) -44), e);
            }
        }
        long duration = System.currentTimeMillis() - startTime;
        Logger.debug(StringDecoder.decodeA(new byte[]{}, (byte) -44, new byte[]{}), StringDecoder.decodeB((byte) -44, new byte[]{}, new byte[]{}) + duration + StringDecoder.decodeC(new byte[]{}, new byte[]{}, (byte) -44) + task.toString());
        queue.runNext();
    }
}
