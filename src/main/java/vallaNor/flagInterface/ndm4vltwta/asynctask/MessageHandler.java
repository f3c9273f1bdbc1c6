/*
 * Handler on the main looper that delivers AsyncTask callbacks on that thread: what 1 passes
 * data[0] to finish, what 2 passes the whole data array to onProgressUpdate, and other codes are
 * ignored.
 */
package vallaNor.flagInterface.ndm4vltwta.asynctask;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

class MessageHandler extends Handler
{

    MessageHandler()
    {
        super(Looper.getMainLooper());
    }

    @Override
    public void handleMessage(Message message)
    {
        AsyncTaskResult result = (AsyncTaskResult)message.obj;
        switch(message.what)
        {
        default:
            break;

        case 1:
            result.task.finish(result.data[0]);
            break;

        case 2:
            result.task.onProgressUpdate(result.data);
            break;
        }
    }
}
