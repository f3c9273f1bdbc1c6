/*
 * Callable that captures the creating thread's context class loader and access control context,
 * then runs the wrapped callable under both.
 */
package vallaNor.flagInterface.ndm4vltwta.asynctask;

import java.security.AccessControlContext;
import java.security.AccessController;
import java.security.PrivilegedActionException;
import java.util.concurrent.Callable;

final class PrivilegedCallable<T> implements Callable<T>
{

    final Callable<T> callable;
    final ClassLoader contextClassLoader;
    private final AccessControlContext accessControlContext;

    PrivilegedCallable(Callable<T> callable1)
    {
        contextClassLoader = Thread.currentThread().getContextClassLoader();
        callable = callable1;
        accessControlContext = AccessController.getContext();
    }

    @Override
    public T call() throws Exception
    {
        try
        {
            // The run is limited to the captured context, and ContextClassLoaderAction2 swaps in
            // the captured loader around the call.
            return (T)AccessController.doPrivileged(new ContextClassLoaderAction2(this), accessControlContext);
        }
        catch(PrivilegedActionException privilegedActionException)
        {
            // Rethrows the wrapped callable's own checked exception rather than the wrapper.
            throw privilegedActionException.getException();
        }
    }
}
