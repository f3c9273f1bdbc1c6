/*
 * A PrivilegedAction that sets the current thread's context class loader from the holder's
 * context, then runs the holder's task on that same thread and returns null.
 */
package vallaNor.flagInterface.ndm4vltwta.asynctask;

import java.security.PrivilegedAction;

class ContextClassLoaderAction implements PrivilegedAction<Void> {
    final FutureTaskHolder holder;

    ContextClassLoaderAction(FutureTaskHolder holder){
        this.holder = holder;
    }
    @Override
    public Void run() {
        Thread.currentThread().setContextClassLoader(holder.context.contextLoader);
        holder.task.run();
        
        return null;
    }
}
