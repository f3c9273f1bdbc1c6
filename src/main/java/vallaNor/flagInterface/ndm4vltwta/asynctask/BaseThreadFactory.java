package vallaNor.flagInterface.ndm4vltwta.asynctask;

import java.util.concurrent.ThreadFactory;

// Plain thread factory that PrivilegedThreadFactory extends.
class BaseThreadFactory implements ThreadFactory
{

    @Override
    public Thread newThread(Runnable runnable)
    {
        return new Thread(runnable);
    }
}
