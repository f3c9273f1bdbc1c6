/*
 * Adapts a PrivilegedAction to a Callable by running it in the caller's context and casting its
 * result to T unchecked.
 */
package vallaNor.flagInterface.ndm4vltwta.asynctask;

import java.security.PrivilegedAction;
import java.util.concurrent.Callable;

class PrivilegedActionCallable<T> implements Callable<T>
{

    final PrivilegedAction action;

	PrivilegedActionCallable(PrivilegedAction privilegedaction)
    {
        action = privilegedaction;
    }

	@Override
	@SuppressWarnings("unchecked")
	public T call(){
		return (T)action.run();
	}
}
