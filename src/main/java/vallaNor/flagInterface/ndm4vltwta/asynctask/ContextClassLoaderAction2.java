/*
 * Runs a PrivilegedCallable's callable on the current thread under the class loader that was
 * current when that PrivilegedCallable was built.
 */
package vallaNor.flagInterface.ndm4vltwta.asynctask;

import java.security.PrivilegedExceptionAction;

class ContextClassLoaderAction2 implements PrivilegedExceptionAction<Object>
{

    final PrivilegedCallable privilegedCallable;
    
    ContextClassLoaderAction2(PrivilegedCallable privilegedCallable)
    {
    	this.privilegedCallable = privilegedCallable;
    }

	// Runs the callable with the captured context class loader, then restores the previous one.
	@Override
	public Object run() throws Exception {
		Thread thread = Thread.currentThread();
		ClassLoader context = null;
		ClassLoader previousContext = null;
		
		try{
			context = thread.getContextClassLoader();
			// previousContext is set only when a swap happens, so the finally block restores the
			// loader only after a swap, even when call throws.
			if(context != privilegedCallable.contextClassLoader){
				thread.setContextClassLoader(privilegedCallable.contextClassLoader);
				previousContext = context;
			}
			return privilegedCallable.callable.call();
		}
		finally
		{
			if(previousContext != null)
				thread.setContextClassLoader(previousContext);
		}
	}
}
