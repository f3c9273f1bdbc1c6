package vallaNor.flagInterface.ndm4vltwta.asynctask;

import java.security.AccessController;

// Runs a runnable with the access control context and class loader captured by the factory.
class FutureTaskHolder implements Runnable
{

    final PrivilegedThreadFactory context;
    final Runnable task;

    FutureTaskHolder(PrivilegedThreadFactory context, Runnable task)
    {
        this.context = context;
        this.task = task;
    }

    @Override
    public void run()
    {
        AccessController.doPrivileged(new ContextClassLoaderAction(this), context.accessControlContext);
    }
}
