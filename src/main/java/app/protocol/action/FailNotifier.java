/*
 * Main-thread task that reports failure to the action's result callback as -1 with no value.
 */
package app.protocol.action;

public class FailNotifier implements Runnable
{
    public final BaseAction action;
    
    public FailNotifier(BaseAction action)
    {
        this.action = action;
    }
    
    @Override
    public void run()
    {
        if (action.callback != null)
            action.callback.onValue(-1, null);
    }
}
