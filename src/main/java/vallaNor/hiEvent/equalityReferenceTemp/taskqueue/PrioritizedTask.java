/*
 * Wraps a Runnable with the flags MainThreadTaskQueue needs and defines the order in which the
 * queue polls tasks. Each task takes a sequence number from a static counter when it is built.
 * When urgency and priority do not separate two tasks, this number keeps them first in, first out.
 * TaskRunner uses setPriority to lower the priority of a task it puts back into the queue.
 */
package vallaNor.hiEvent.equalityReferenceTemp.taskqueue;

import crypto.StringDecoder;

public class PrioritizedTask implements Comparable<PrioritizedTask> {
    private int sequenceNumber;
    private int priority;
    private boolean urgent;
    private boolean repeatable;
    private boolean safeToFail;
    private Runnable runnable;
    /**
     * Pre-incremented in the constructor, so the first task gets 1 and each later task a larger
     * number.
     */
    private static int sequenceCounter = 0;

    public PrioritizedTask(Runnable runnable, int priority, boolean urgent, boolean repeatable, boolean safeToFail) {
        this.runnable = runnable;
        this.priority = priority;
        this.urgent = urgent;
        this.repeatable = repeatable;
        this.safeToFail = safeToFail;
        this.sequenceNumber = ++sequenceCounter;
    }

    public int getSequenceNumber() {
        return sequenceNumber;
    }

    /**
     * Changing a field of a task already in the queue does not reorder it, which is why TaskRunner
     * sets the priority before adding the task back.
     */
    public void setPriority(int priority) {
        this.priority = priority;
    }

    public void setRepeatable(boolean repeatable) {
        this.repeatable = repeatable;
    }

    public boolean isSafeToFail() {
        return safeToFail;
    }

    public void setSafeToFail(boolean safeToFail) {
        this.safeToFail = safeToFail;
    }

    /**
     * A negative result means this task is polled first. Urgency decides before priority, and
     * priority counts only when both tasks are urgent. For example, urgent tasks with priorities
     * 20 and 90 come out 20 first, while two non-urgent tasks with those priorities come out in
     * creation order. Zero is returned only for equal sequence numbers.
     */
    @Override
    public int compareTo(PrioritizedTask other) {
        // If both are urgent, compare by priority
        if (this.isUrgent() && other.isUrgent()) {
            int thisPriority = this.getPriority();
            int otherPriority = other.getPriority();
            if (thisPriority < otherPriority) {
                return -1;
            } else if (thisPriority > otherPriority) {
                return 1;
            } else {
                // If priorities are equal, compare by sequence number
                int thisSequence = this.getSequenceNumber();
                int otherSequence = other.getSequenceNumber();
                if (thisSequence < otherSequence) {
                    return -1;
                } else if (thisSequence > otherSequence) {
                    return 1;
                } else {
                    return 0;
                }
            }
        }
        // If only one is urgent, the urgent one should come first
        else if (this.isUrgent() && !other.isUrgent()) {
            return -1;
        } else if (!this.isUrgent() && other.isUrgent()) {
            return 1;
        }
        // If neither is urgent, compare by sequence number
        else {
            int thisSequence = this.getSequenceNumber();
            int otherSequence = other.getSequenceNumber();
            if (thisSequence < otherSequence) {
                return -1;
            } else if (thisSequence > otherSequence) {
                return 1;
            } else {
                return 0;
            }
        }
    }
    public boolean isUrgent() {
        return urgent;
    }

    public void setUrgent(boolean urgent) {
        this.urgent = urgent;
    }

    public Runnable getRunnable() {
        return runnable;
    }

    public int getPriority() {
        return priority;
    }

    public boolean isRepeatable() {
        return repeatable;
    }

    @Override
    public String toString() {
        return StringDecoder.decodeA(new byte[]{}, (byte) -113, new byte[]{}) + sequenceNumber + StringDecoder.decodeB((byte) -113, new byte[]{}, new byte[]{}) + priority + StringDecoder.decodeC(new byte[]{}, new byte[]{}, (byte) -113) + urgent + StringDecoder.decodeC(new byte[]{}, new byte[]{}, (byte) -113) + safeToFail + StringDecoder.decodeA(new byte[]{}, (byte) -113, new byte[]{}) + runnable + "}";
    }
}
