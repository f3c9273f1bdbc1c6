/*
 * Holds one shared Worker, created when the class is initialized; the private constructor blocks
 * any instances.
 */
package vallaNor.moFont.popAs;

class WorkerHolder {
    
    static final Worker INSTANCE = new Worker();

    private WorkerHolder() {}
}
