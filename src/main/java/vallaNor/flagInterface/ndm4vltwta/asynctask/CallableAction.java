/*
 * Privileged action that calls the callable held by a PrivilegedCallable and returns its result,
 * letting any exception leave run unchanged.
 */
package vallaNor.flagInterface.ndm4vltwta.asynctask;

import java.security.PrivilegedExceptionAction;

class CallableAction
    implements PrivilegedExceptionAction<Object>
{
    final PrivilegedCallable callableHolder;

    CallableAction(PrivilegedCallable callableholder)
    {
    	callableHolder = callableholder;
    }

    @Override
    public Object run()
        throws Exception
    {
        return callableHolder.callable.call();
    }
}
