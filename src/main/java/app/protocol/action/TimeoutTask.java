/*
 * Delayed task armed by finishLoop that calls the channel's onWriteReady only if the action has
 * not completed yet.
 */
package app.protocol.action;

import app.ble.parser.WriteChannel;

public class TimeoutTask implements Runnable
{
    public final BaseAction action;
    
    public TimeoutTask(BaseAction action)
    {
        this.action = action;
    }
    
    @Override
    public void run()
    {
        if (!action.complete)
        {
            ((WriteChannel) action.channel).onWriteReady();
        }
    }
}
