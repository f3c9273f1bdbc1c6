/*
 * Thread factory that records the creating thread's class loader and access control context and
 * passes itself, with them, to a FutureTaskHolder wrapping each runnable.
 */
package vallaNor.flagInterface.ndm4vltwta.asynctask;

import java.security.AccessControlContext;
import java.security.AccessController;

class PrivilegedThreadFactory extends BaseThreadFactory
{

    final AccessControlContext accessControlContext;
    final ClassLoader contextLoader;

    PrivilegedThreadFactory()
    {
        contextLoader = Thread.currentThread().getContextClassLoader();
        accessControlContext = AccessController.getContext();
    }

    @Override
    public Thread newThread(Runnable runnable)
    {
        return super.newThread(new FutureTaskHolder(this, runnable));
    }
}
