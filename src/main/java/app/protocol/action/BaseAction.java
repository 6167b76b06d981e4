/*
 * Runs one request and response exchange with the watch on a pooled background thread. execute
 * submits run once, getData builds a 20-byte request through the subclass's fillRequest, and each
 * reply passed to setData is queued in dataList and wakes the thread through lock so it reaches
 * parseResponse. Once the queue is empty, finishLoop lets the subclass settle the result in
 * onComplete and arms a 5-second TimeoutTask. succeed and onFailed set complete only once, so only
 * the first of them reports through the progress listener and the ValueCallback, both posted to
 * the main handler.
 */
package app.protocol.action;

import android.util.Log;

import app.ble.parser.WriteAction;
import app.ble.parser.WriteCallback;
import app.ble.parser.WriteChannel;
import app.ble.result.ValueCallback;
import app.ble.util.Logger;
import app.ble.util.MainHandler;
import app.watch.listener.WatchEventListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executors;

/**
 * 手表协议的抽象基类. <br>
 * 
 * @param <T> 实际动作返回的数据类型
 */
public abstract class BaseAction<T> implements WriteAction<T>
{
    /**
     * Returned as-is by getTimeoutSeconds; subclasses set it in their constructors.
     */
    public int actionType;
    
    /**
     * Monitor shared by waitLoop and notifyLoop, so the worker thread sleeps until setData,
     * onFailed or onTimeout wakes it.
     */
    public Object lock = new Object();
    
    // 是否正在循环
    public boolean loopRunning = false;
    
    /**
     * Set to true exactly once, by succeed or a failure path; every later result, failure or
     * incoming packet is ignored, and TimeoutTask does nothing once it is set.
     */
    public boolean complete = false;
    
    /**
     * Queue between the thread calling setData and the run thread, which always takes and removes
     * index 0 first.
     */
    public List<byte[]> dataList = Collections.synchronizedList(new ArrayList<byte[]>());
    
    public WriteCallback channel;
    
    public boolean started = false;
    
    /**
     * Created on the first finishLoop without a result and reused afterwards, so cancelTimeout can
     * remove it from the main handler.
     */
    public Runnable timeoutTask;
    
    public ValueCallback<T> callback;
    
    public WatchEventListener progressCallback;

    /**
     * The started flag makes repeated calls no-ops, so at most one run thread exists per action.
     */
    @Override
    public synchronized void execute()
    {
        // 判断是否执行过
        if (!this.started)
        {
            // 设置开始状态
            this.started = true;
            Log.i("ezon", "executedAction");
            // 使用线程池开启一个异步线程
            if (MainHandler.executor == null || MainHandler.executor.isShutdown())
            {
                // A shut-down pool rejects new tasks, so a fresh cached pool replaces it before
                // submit.
                MainHandler.executor = Executors.newCachedThreadPool();
            }
            MainHandler.executor.submit(this);
        }
    }
    
    @Override
    public void reset()
    {
        Logger.logInfo("callbackProgressStart..............readyWrite");
        MainHandler.getMainHandler().post(new ProgressStartNotifier(this));
    }
    
    @Override
    public void setData(byte[] data)
    {
        // Packets that arrive after a result are dropped rather than queued.
        if (complete)
        {
            Log.i("ezon", "baseAction isComplete dataList :" + dataList.size());
            return;
        }
        this.dataList.add(data);
        this.notifyLoop();
    }
    
    @Override
    public byte[] getData()
    {
        Logger.logInfo("prepare data..............");
        // Unfilled bytes stay zero; for example, EzonAction sets only bytes 0 and 1, and the other
        // 18 are sent as 0.
        byte[] data = new byte[20];
        for (int i = 0; i < data.length; i++)
        {
            data[i] = 0;
        }
        
        // An exception from fillRequest is only printed, so a partly filled buffer is still
        // returned and sent.
        try
        {
            this.fillRequest(data);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return data;
    }
    
    @Override
    public synchronized void onFailed()
    {
        if (this.complete)
        {
            return;
        }
        this.complete = true;
        this.cancelTimeout();
        Logger.logError("callbackResultFail..............");
        this.notifyResult(false);
        if (this.loopRunning)
        {
            Log.e("ezon", "timeout doneLoop");
        }
        // complete is already true here, so finishLoop only clears loopRunning and re-arms the
        // timeout without calling onComplete; notifyLoop then releases a thread blocked in
        // waitLoop.
        this.finishLoop();
        this.notifyLoop();
        MainHandler.getMainHandler().post(new Runnable()
        {
            @Override
            public void run()
            {
                if (callback != null)
                    callback.onValue(-1, null);
            }
        });
        
    }
    
    @Override
    public void onTimeout()
    {
        // Unlike onFailed, complete stays false, so finishLoop gives the subclass's onComplete the
        // chance to settle the result with whatever was parsed so far.
        Log.i("ezon", "callbackToSecondTimeout");
        if (this.loopRunning)
        {
            Log.e("ezon", "timeout doneLoop");
        }
        this.finishLoop();
        this.notifyLoop();
    }
    
    /**
     * When no result exists yet, onComplete runs first; if it calls succeed, complete becomes true
     * and the TimeoutTask posted 5000 ms later finds it and does nothing.
     */
    public final void finishLoop()
    {
        this.loopRunning = false;
        Log.i("ezon", "doneLoop");
        // 若成功，则不执行超时逻辑
        if (!this.complete)
        {
            this.onComplete();
            this.cancelTimeout();
            if (timeoutTask == null)
            {
                timeoutTask = new TimeoutTask(this);
            }
            MainHandler.getMainHandler().postDelayed(timeoutTask, 5000L);
        }
    }
    
    /**
     * 线程循环的唤醒（开启）
     */
    public final void notifyLoop()
    {
        Log.i("ezon", new StringBuilder("notifyThread isLoop :").append(this.loopRunning).toString());
        synchronized (this.lock)
        {
            lock.notifyAll();
        }
    }
    
    public final void waitLoop()
    {
        // 加锁，通知的作用
        synchronized (lock)
        {
            // 没有数据就让线程等待，等待的是change的信号
            try
            {
                Log.i("ezon", "wait");
                // There is no loop around wait, so any notifyAll on lock, or an interrupt, makes
                // this return.
                lock.wait();
            }
            catch (InterruptedException e)
            {
                e.printStackTrace();
            }
        }
    }
    
    /**
     * 线程开启的开始方法.
     */
    @Override
    public void run()
    {
        // The thread waits once for the first packet, drains every queued packet into
        // parseResponse, and then, because loopRunning stays false, calls finishLoop and returns.
        this.loopRunning = false;
        Log.i("ezon", new StringBuilder("BaseAction isLoop:").append(this.loopRunning).append(",dataList.size: ").append(dataList.size()).toString());
        // 第一次进入无数据，所以先等待
        synchronized (lock)
        {
            if (dataList.size() == 0)
            {
                waitLoop();
            }
        }
        
        while (true)
        {
            if (dataList.size() > 0)
            {
                Log.i("ezon", new StringBuilder("onParserResultData :").append(dataList.size()).toString());
                try
                {
                    byte[] data = dataList.get(0);
                    // 从集合删除数据
                    dataList.remove(0);
                    if (data != null)
                        this.parseResponse(data);
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                    Log.e("ezon", "onParserResultData exception :" + e.getLocalizedMessage());
                }
                // Goes back to the size check so all queued packets are parsed before the loop
                // ends.
                continue;
            }
            if (this.loopRunning)
            {
                waitLoop();
            }
            else
            {
                Log.e("ezon", "do end doneLoop");
                finishLoop();
            }
            if (!this.loopRunning)
            {
                Log.i("ezon", "run end");
                return;
            }
        }
    }
    
    public abstract void parseResponse(byte[] data);
    
    public abstract void fillRequest(byte[] data);
    
    @Override
    public void setResultCallback(ValueCallback<T> callback)
    {
        this.callback = callback;
    }
    
    @Override
    public boolean isFinished()
    {
        return false;
    }
    
    @Override
    public void setWriteCallback(WriteCallback callback)
    {
        this.channel = callback;
    }
    
    @Override
    public int getTimeoutSeconds()
    {
        return actionType;
    }
    
    
    public void succeed(final T result)
    {
        synchronized (this)
        {
            if (this.complete)
            {
                return;
            }
            this.complete = true;
            // 若成功，则不执行超时逻辑
            this.cancelTimeout();
            Logger.logInfo("callbackResultSuccess..............");
            this.notifyResult(true);
            // Tells the channel through onWriteReady that it may go on writing; the success
            // callback follows on the main thread.
            if(channel !=null)
            {
                ((WriteChannel) channel).onWriteReady();
            }
            MainHandler.getMainHandler().post(new Runnable()
            {
                @Override
                public void run()
                {
                    if (callback != null)
                        callback.onValue(0, result);
                }
            });
        }
        
    }
    
    public abstract void onComplete();
    
    /**
     * Reports the outcome to the progress listener's onGpsStateChanged on the main thread; both
     * success and failure paths call it.
     */
    public void notifyResult(final boolean success)
    {
        MainHandler.getMainHandler().post(new Runnable()
        {
            @Override
            public void run()
            {
                if (progressCallback != null)
                {
                    progressCallback.onGpsStateChanged(success);
                }
            }
        });
    }
    
    public final void cancelTimeout()
    {
        if (this.timeoutTask != null)
            MainHandler.getMainHandler().removeCallbacks(this.timeoutTask);
    }
}
