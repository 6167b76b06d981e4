/*
 * Main-thread task posted by BaseAction.reset that calls onReset on the action's progress
 * listener, if one is set.
 */
package app.protocol.action;

public class ProgressStartNotifier implements Runnable
{
    public final BaseAction action;
    
    public ProgressStartNotifier(BaseAction action)
    {
        this.action = action;
    }
    
    @Override
    public void run()
    {
        if (action.progressCallback != null)
        {
            action.progressCallback.onReset();
        }
    }
}
