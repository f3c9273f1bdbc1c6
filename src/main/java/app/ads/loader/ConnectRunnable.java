/*
 * Runnable that, when run, asks the task's loader to post a message with the task's host and path.
 */
package app.ads.loader;

class ConnectRunnable implements Runnable
{
    final ConnectTask outer;

    ConnectRunnable(ConnectTask connectTask)
    {
        outer = connectTask;
    }

    @Override
    public void run()
    {
        outer.loader.postMessage(outer.host, outer.path);
    }
}
