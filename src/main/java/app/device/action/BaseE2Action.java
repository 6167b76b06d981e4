/*
 * Runs one request and reply exchange with a Bluetooth device: it frames a subclass's protobuf
 * payload, collects the reply packets, validates and decodes them, and reports the outcome on the
 * main handler. getData builds the outgoing frame: 'A', package number, varint length, two-byte
 * command id, payload and CRC16. setData receives incoming packets. run, submitted once by execute
 * to a shared thread pool, waits on waitLock until the buffered bytes reach the length announced
 * in the first packet, then calls doneLoop. doneLoop checks the prefix, package number, CRC and
 * command id, then either passes the payload to parseResponse and getResult or asks
 * checkFailOrRestart for a resend or a final abort. isComplete, checked under the instance lock,
 * makes the success or failure callback fire at most once.
 */
package app.device.action;

import android.os.Handler;
import android.util.Log;

import app.ble.parser.BluetoothDataParser;
import app.ble.parser.WriteAction;
import app.ble.parser.WriteCallback;
import app.ble.result.ValueCallback;
import app.ble.util.Logger;
import app.ble.util.MainHandler;
import app.support.ByteUtils;
import app.watch.listener.WatchEventListener;

import com.zalvelio.protocbuf.entity.ErrorInfo;
import com.google.protobuf.InvalidProtocolBufferException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executors;

/**
 * WriteAction 实现类
 */
@SuppressWarnings("unused")
public abstract class BaseE2Action<T> implements WriteAction<T> {
    /**
     * setData, onFailed and onTimeout wake the run thread through this monitor via notifyThread.
     */
    public final Object waitLock = new Object();// 新 block 等待锁
    /**
     * Guards appends to resultDatas together with dataSize, so the run thread reads a byte count
     * that matches the stored packets.
     */
    public final Object dataLock = new Object();// 存放 block 的数据锁
    public WriteCallback parser;
    public boolean isLoop = false;// 整个大 Block 循环期间都在这里，方便控制停止循环处理
    public boolean isComplete = false;
    /**
     * Packets are kept in arrival order, and only the first is checked for the 'A' prefix.
     * doneLoop concatenates all of them as they are.
     */
    public List<byte[]> resultDatas = Collections.synchronizedList(new ArrayList<byte[]>());// 按块提取出来的数据
    /**
     * -2 means no package number has been assigned yet. getData assigns one on its first call and
     * keeps it for resends, so doneLoop compares replies against the same number.
     */
    public int pkgNo = -2;
    /**
     * Package number read from the first reply packet as an unsigned byte. It is -1 until a packet
     * arrives and is reset to -1 on each restart.
     */
    public int resultPkgNo = -1;
    public String resultPkgPrefix = "";
    /**
     * Total bytes across resultDatas, compared against the frame size decoded from the first
     * packet.
     */
    public int dataSize = 0;
    public boolean restart = false; // 是否需要重新do result data...
    /**
     * Counts failed validations. checkFailOrRestart allows a resend only while this is below 2.
     */
    public int errorResultNoCount = 0; // 错误次数
    public boolean executed = false;
    public ValueCallback<T> callback;
    /**
     * Last percentage posted, so the same value is not posted twice.
     */
    public int progress = 0;
    public WatchEventListener listener;
    /**
     * Created once as a ConnectionCheckTask and reused for each delayed connection check.
     */
    public Runnable timeoutTask;

    @Override
    public synchronized void execute() {
        // The executed flag makes repeat calls no-ops, so run is submitted at most once per
        // instance.
        if (!executed) {
            executed = true;
            Logger.logInfo("executedAction");
            // The pool is shared through MainHandler and is recreated when it is missing or shut
            // down.
            if (MainHandler.executor == null || MainHandler.executor.isShutdown()) {
                MainHandler.executor = Executors.newCachedThreadPool();
            }
            MainHandler.executor.submit(this);
        }
    }

    @Override
    public void reset() {
        MainHandler.getMainHandler().post(new StartCallbackTask(this));
    }

    /**
     * @param data 数据并在里面处理
     */
    @Override
    public void setData(byte[] data) {
        Logger.logInfo("BaseE2Action addResultData ...");
        // Packets that arrive after the action has finished are dropped.
        if (isComplete) {
            Logger.logInfo(new StringBuilder("BaseE2Action isComplete datas :").append(resultDatas.size()).toString());
            return;
        }
        synchronized (dataLock) {
            // The first packet is accepted only when it has at least the prefix and package-number
            // bytes and starts with byte 'A'. Otherwise it is dropped and the run thread is not
            // woken.
            if (resultDatas.size() == 0) { // 首个包
                if (data == null || data.length < 2) {
                    Log.e("wearlink", "BaseE2Action Invalid First Package");
                    return;
                }
                char startChar = (char) (data[0]);
                String headPkgPrefix = String.valueOf(startChar);
                if (!"A".equals(headPkgPrefix)) {
                    Log.e("wearlink", "BaseE2Action Invalid First Package");
                    return;
                }
                resultDatas.add(data);
                dataSize += data.length;
            } else {
                resultDatas.add(data);
                dataSize += data.length;
            }
        }
        // Wakes the run thread so it measures dataSize again against the expected frame size.
        if (resultDatas.size() > 0) {
            notifyThread();
        }
    }

    @Override
    public byte[] getData() {
        // The payload is built fresh on each call, so a resend picks up the current field values.
        byte[] data = buildPayload();
        int cmdId = getCmdId();
        // Package numbers come from the shared counter modulo 255. For example, a counter value of
        // 300 gives 45.
        if (pkgNo == -2) {
            int no;
            synchronized (PackageNoCounter.getInstance()) {
                synchronized (PackageNoCounter.lock) {
                    no = PackageNoCounter.counter.getAndIncrement();
                }
            }
            pkgNo = no % 255;
        }
        byte[] datas = new byte[data.length + 2];
        // Because the value is parsed through a String, cmdId must fit in a short, or a
        // NumberFormatException is thrown.
        short i = Short.parseShort(String.valueOf(cmdId), 10);
        ByteUtils.writeShort(datas, i, 0); // cmdId index 0 , 1  共 2 个字节的长度
        System.arraycopy(data, 0, datas, 2, data.length);
        int lengthPayload = datas.length;

        // 长度的二进制字符串
        String l = Integer.toBinaryString(lengthPayload);
        System.out.println("l :" + l);
        // The length of cmdId plus payload is written in 7-bit groups, lowest group first, with
        // the top bit set on every byte but the last. For example, length 300 is binary 100101100,
        // which gives 10101100 (0xAC) then 00000010 (0x02). Length 5 gives the single byte
        // 00000101.
        List<String> lists = new ArrayList<String>();
        int endIndex = l.length();
        int beginIndex = 0;
        // 转化成每段占用数据
        while (true) {
            beginIndex = endIndex - 7; // 每个长度占用7位，最大到最后一位
            beginIndex = beginIndex < 0 ? 0 : beginIndex;
            String subLength = l.substring(beginIndex, endIndex);
            StringBuilder subSb = new StringBuilder();
            if (beginIndex > 0) {
                subSb.append("1");
            }
            subSb.append(subLength);
            StringBuilder pre = new StringBuilder();
            // Only the final, most significant group can be shorter than 8 characters, and it is
            // left-padded with zeros to a full byte.
            if (subSb.length() < 8) {
                int tmpLength = subLength.length();
                for (int i1 = tmpLength; i1 < 8; i1++) {
                    pre.append("0");
                }
            }
            String byteStr = pre.toString() + subSb.toString();
            System.out.println("byteStr :" + byteStr);
            lists.add(byteStr);
            endIndex = beginIndex; // 下标往前移
            if (beginIndex <= 0) { // 已经遍历到头
                break;
            }
        }
        byte[] length = new byte[lists.size()];
        for (int i1 = 0; i1 < lists.size(); i1++) {
            length[i1] = ByteUtils.toByte(Integer.parseInt(lists.get(i1), 2));
        }

        // 总共的数据长度
        byte[] resultData = new byte[1 + 1 + length.length + datas.length];
        // Frame layout: 'A', package number, length bytes, cmdId, payload, then two CRC bytes.
        resultData[0] = 65; // "A"
        resultData[1] = ByteUtils.toByte(pkgNo);

        // 数据长度 以及 数据
        System.arraycopy(length, 0, resultData, 2, length.length);
        System.arraycopy(datas, 0, resultData, 2 + length.length, datas.length);

        // 进行crc 校验， crc 校验出来的转为字节占用2个字节
        int crcInt = ByteUtils.computeCrc16(resultData);
        // 把crc放到最后
        byte[] resultCrcData = new byte[resultData.length + 2];
        System.arraycopy(resultData, 0, resultCrcData, 0, resultData.length);
        // The CRC covers every byte before it and is stored low byte first, the same order
        // doneLoop uses when it reads a reply's CRC.
        resultCrcData[resultData.length + 1] = (byte) (crcInt >> 8 & 255);
        resultCrcData[resultData.length + 0] = (byte) (crcInt >> 0 & 255);

        Log.i("wearlink", new StringBuilder("onBodyData  pkgNo :").append(pkgNo).append(", cmdId :").append(cmdId)
                .append(" , resultData.length :").append(resultCrcData.length).toString());
        return resultCrcData;
    }

    @Override
    public synchronized void onFailed() {
        // isComplete is set before doneLoop runs below, so that call cannot restart or deliver a
        // result and only ends the loop. The run thread is then woken so it can exit.
        if (isComplete) {
            return;
        }
        isComplete = true;
        cancelTimeout();
        Log.e("wearlink", "callbackResultFail..............");
        notifyResult(false);

        if (isLoop) {
            Log.i("wearlink", "timeout doneLoop");
            doneLoop();
            notifyThread();
        }

        // 通知结果
        MainHandler.getMainHandler().post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onValue(-1, null);
                }
            }
        });
    }

    @Override
    public void onTimeout() {
        // Unlike onFailed, this does not mark the action complete, so doneLoop may still accept a
        // full reply or request a resend. The woken run thread then leaves its wait and, if
        // restart was set, sends the request again.
        Logger.logInfo("callbackToSecondTimeout");

        // IMPORTANT，分段的超时结束
        if (isLoop) {
            Log.i("wearlink", "timeout doneLoop");
            doneLoop();
            notifyThread();
        }
    }

    public final void checkFailOrRestart() {
        // The count is incremented after the check, which allows two resends: the first two
        // failures see counts 0 and 1 and restart, and the third sees 2 and aborts. A restart also
        // needs an unfinished action and a connected parser, and the resend itself happens when
        // run's outer loop sees restart set.
        restart = !isComplete && errorResultNoCount < 2 && parser != null && ((BluetoothDataParser) parser).isConnected();
        errorResultNoCount++;
        Log.i("wearlink", new StringBuilder("BaseE2Action checkFailOrRestart restart:").append(restart)
                .append(", errorResultNoCount :").append(errorResultNoCount).append(",mParser != null:")
                .append(parser != null).toString());
        // 如果不能重新开始，直接调用报错 即可
        if (!restart) {
            abort();
        }
    }

    /**
     * 数据已经遍历完
     */
    public final void doneLoop() {
        isLoop = false;
        Logger.logInfo("BaseE2Action doneLoop");
        // readyEnd becomes false when there is nothing to decode or the payload fails to parse.
        // The do/while(false) lets those cases break out to one shared retry check.
        boolean readyEnd = true;
        do {
            if (resultDatas.size() == 0) {
                readyEnd = false;
                break;
            }
            // 首个包的信息
            byte[] firstPkg = resultDatas.get(0);
            // 获取长度, 头两个是 "A" 和 pkgNo
            byte[] result = new byte[9];
            // At most 9 bytes after the prefix and package number go to decodeLength. It returns
            // the declared cmdId-plus-payload length and stores the number of length bytes in
            // outLength.
            System.arraycopy(firstPkg, 2, result, 0, Math.max(0, Math.min(9, firstPkg.length - 2)));
            int[] outLength = new int[1]; // 可变数据长度
            int llen = ByteUtils.decodeLength(result, outLength); // 负载的数据总长度
            int len = outLength[0]; // 长度字段占用的字节数
            int dataLength = dataSize; // 总共获取到了的数据
            // Expected frame size is 2 header bytes, plus the length field, plus llen bytes of
            // cmdId and payload, plus 2 CRC bytes. For example, llen 300 with a 2-byte length
            // field needs 306 bytes.
            long tmpLength = (long) len + 2 + llen + 2; // 获取到CRC后的总长度
            // An llen below 2 cannot hold the cmdId. The prefix and package number must match what
            // getData sent.
            if (llen < 2 || len < 0 || dataLength < tmpLength || !"A".equals(resultPkgPrefix) || pkgNo != resultPkgNo) {// 还没到入校验条件
                StringBuilder sb = new StringBuilder("BaseE2Action datas.size readyFail ")
                        .append("dataSize:").append(dataSize)
                        .append(",fullSize :").append(tmpLength)
                        .append(",resultPkgPrefix :").append(resultPkgPrefix)
                        .append(",pkgNo :").append(pkgNo)
                        .append(",resultPkgNo :").append(resultPkgNo);
                Log.e("wearlink", sb.toString());
                checkFailOrRestart();
                return;
            }
            // 合并所有数据
            int resultLen = 0;
            // Chunks are joined in arrival order into one buffer of dataSize bytes. Any bytes past
            // the expected frame size are ignored by the checks below.
            byte[] resultData = new byte[dataSize];
            for (int i = 0; i < resultDatas.size(); i++) {
                byte[] tmp = resultDatas.get(i);
                System.arraycopy(tmp, 0, resultData, resultLen, tmp.length);
                resultLen += tmp.length;
            }
            // 获取数据区
            int contentSize = llen - 2;
            byte[] datas = new byte[contentSize];
            System.arraycopy(resultData, outLength[0] + 2 + 2, datas, 0, contentSize);

            // 开始验证 crc 数据区 2 字节，字节顺序一样
            byte[] crcTmpData = new byte[2 + llen + len];
            // The CRC is computed over everything before the trailing 2 CRC bytes, which matches
            // the bytes getData covers.
            System.arraycopy(resultData, 0, crcTmpData, 0, 2 + llen + len);
            int crcInt = ByteUtils.computeCrc16(crcTmpData);// crc

            byte[] resultCrcData = new byte[2];
            System.arraycopy(resultData, outLength[0] + 2 + llen, resultCrcData, 0, 2);
            // The received CRC is read low byte first, so bytes 0x34 0x12 give 0x1234.
            int crcShort = (resultCrcData[1] & 0xFF) << 8 | (resultCrcData[0] & 0xFF) & 0xFFFF;
            Log.i("wearlink", "BaseE2Action crcInt :" + crcInt + ", crcShort:" + crcShort);
            if (crcInt != crcShort) {
                Log.e("wearlink", "BaseE2Action crcInt != crcShort readyFail "
                        + "crcInt :" + crcInt + ",crcShort:" + crcShort);
                checkFailOrRestart();
                return;
            }
            // 开始验证 cmdId 数据占用2 字节
            int cmdId = getCmdId(); // 此指令下的cmdId
            int cmdIdIndex = outLength[0] + 2; // 从上面的 2 开始+
            // The cmdId is also read low byte first, starting right after the length field.
            short resultCmdId = (short) ((resultData[cmdIdIndex + 1] & 0xFF) << 8 | (resultData[cmdIdIndex] & 0xFF));
            Log.i("wearlink", "BaseE2Action  cmdId :" + cmdId
                    + ",resultCmdIdGet :" + resultCmdId
                    + " , crcInt :" + crcInt + ",crcShort:" + crcShort);
            // 判断是否原指令
            if (cmdId != resultCmdId) {
                // A reply with command 153 carries an ErrorPull. It is decoded only for the log,
                // and the attempt still counts as a failure.
                if (resultCmdId == 153) { // 是错误提示
                    try {
                        ErrorInfo.ErrorPull errorPull = ErrorInfo.ErrorPull.parseFrom(datas);
                        Log.i("wearlink", "errorPull >>>>>" + errorPull);
                    } catch (InvalidProtocolBufferException e) {
                        e.printStackTrace();
                    }
                }
                checkFailOrRestart();
                return;
            }
            // 解析详细数据
            try {
                // Subclasses store the decoded message here, and getResult reads it afterwards.
                parseResponse(datas);
            } catch (Exception e) {
                e.printStackTrace();
                // A payload that fails to parse goes to the retry check below.
                readyEnd = false;
                break;
            }
        } while (false);
        if (!readyEnd) {
            // 判断需要重试
            checkFailOrRestart();
            return;
        }

        // 结果数据下发
        if (!isComplete) {
            // A null result is treated as a failure and aborts without a retry.
            T res = getResult();
            if (res != null) {
                // isComplete is checked again under the instance lock, which onFailed and abort
                // also hold, so only one of success or failure is reported.
                synchronized (this) {
                    if (!isComplete) {
                        isComplete = true;
                        cancelTimeout();
                        Logger.logInfo("callbackResultSuccess..............");
                        notifyResult(true);
                        if (parser != null) {
                            ((BluetoothDataParser) parser).checkConnection();
                        }
                        // 通知 0 成功 -1 失败
                        MainHandler.getMainHandler().post(new ResultCallbackTask(this, res));
                    }
                }
            } else {
                abort();
            }
            // A connection check is scheduled 5 seconds later. ConnectionCheckTask does nothing
            // once isComplete is set.
            cancelTimeout();
            if (timeoutTask == null) {
                timeoutTask = new ConnectionCheckTask(this);
            }
            MainHandler.getMainHandler().postDelayed(timeoutTask, 5000L);
        }
    }

    public final void cancelTimeout() {
        // Does nothing until timeoutTask has been created.
        if (timeoutTask != null) {
            MainHandler.getMainHandler().removeCallbacks(timeoutTask);
        }
    }

    // 等待线程处理onBodyData
    @Override
    public void run() {
        // The outer loop repeats once for each resend that checkFailOrRestart requests. The first
        // pass starts with restart false and only waits for reply packets.
        do {
            Log.i("wearlink", new StringBuilder("BaseE2Action restart :").append(restart).toString());
            if (restart) {
                // A resend discards any partial reply and rebuilds the frame. pkgNo is kept, so
                // the expected reply number does not change.
                resultDatas.clear();
                dataSize = 0;
                int what = -1;
                resultPkgNo = -1;
                byte[] data = getData();
                BluetoothDataParser dataParser = (BluetoothDataParser) parser;
                BluetoothDataParser.WriteTask writeTask = dataParser.writeTask;
                Handler handler;
                // Without a write task, the parser's handler gets message -1 after pending ones
                // are removed. With a write task, the new frame is loaded into it, writing starts,
                // and message 5 is sent.
                if (writeTask == null) {
                    dataParser.handler.removeMessages(-1);
                    handler = dataParser.handler;
                } else {
                    writeTask.state = 1;
                    writeTask.data = data;
                    writeTask.interval = Math.max(writeTask.minInterval, writeTask.interval);
                    dataParser.startWrite();
                    handler = dataParser.handler;
                    what = 5;
                }
                handler.sendEmptyMessage(what);
            }
            restart = false;
            isLoop = true;
            do {
                // A lost connection ends the action through onFailed instead of waiting
                // indefinitely.
                if (parser != null && !((BluetoothDataParser) parser).isConnected())  {
                    // 连接断开，不再进行后续
                    onFailed();
                    return;
                }
                // 当没有数据时
                synchronized (waitLock) {
                    // The size check and the wait both hold waitLock, which notifyThread also
                    // needs, so a packet that arrives between them cannot be missed.
                    if (resultDatas.size() == 0) {
                        waitForData();
                    }
                }
                // A wake-up with no data, such as one from onFailed or onTimeout, leaves this
                // pass, and the outer loop then decides whether to resend.
                if (resultDatas.size() == 0) {
                    continue;
                }

                byte[] firstPkg = resultDatas.get(0);

                char startChar = (char) (firstPkg[0]);
                resultPkgPrefix = String.valueOf(startChar);
                // The package number is read unsigned, so byte 0xC8 gives 200, which can be
                // compared with pkgNo.
                resultPkgNo = (firstPkg[1] & 0xFF);

                // 获取长度
                byte[] result = new byte[9]; // 最大占用长度，因为一开始还没能知道长度
                System.arraycopy(firstPkg, 2, result, 0, Math.max(0, Math.min(9, firstPkg.length - 2)));
                int[] outLength = new int[1]; // 可变数据长度
                long dataLength = ByteUtils.decodeLength(result, outLength);
                int len = outLength[0]; // 长度字段占用的字节数
                Log.i("wearlink", new StringBuilder("BaseE2Action firstPkg len :").append(firstPkg.length).append(" , dataLen:").append(dataLength).toString());

                do {
                    Log.i("wearlink", "run len :" + len + ",dataLen:" + dataLength + ",datas.size():" + resultDatas.size());
                    // A-1-长度-数据-crcshort
                    long dataSize;
                    long fullSize;
                    synchronized (dataLock) {
                        dataSize = this.dataSize;
                        // Uses the same frame size formula as doneLoop, computed under dataLock
                        // together with the current byte count.
                        fullSize = 2 + len + dataLength + 2L;
                        // 一直小于当前数据
                        isLoop = dataSize < fullSize;
                    }

                    // Percentage of the expected frame received, capped at 99. For example, 150 of
                    // 306 bytes gives 49.
                    final int d = Math.min(99, (int) (this.dataSize * 100L / fullSize));
                    if (progress != d) {
                        progress = d;
                        MainHandler.getMainHandler().post(new ProgressCallbackTask(this, d));
                    }

                    if (isLoop) {
                        boolean waiting;
                        synchronized (waitLock) {
                            synchronized (dataLock) {
                                // Checked again under both locks right before waiting, so no
                                // wake-up is missed.
                                waiting = this.dataSize < fullSize;
                                isLoop = waiting;
                            }
                            if (waiting) { // 可以循环再次等data
                                waitForData();
                            }
                        }
                        if (waiting) {
                            continue;
                        }
                    }
                    Log.i("wearlink", "do end doneLoop");
                    // doneLoop clears isLoop, so this inner loop ends after one validation
                    // attempt.
                    doneLoop();
                } while (isLoop);
                Logger.logInfo("run end");
            } while (false);
        } while (restart);
        Logger.logInfo("thread end");
    }

    // 接收数据
    @Override
    public final boolean checkResponse(byte[] data) {
        // Every packet is accepted here, and validation happens in doneLoop.
        return true;
    }

    // 指令下发后处理
    public abstract void parseResponse(byte[] data) throws InvalidProtocolBufferException;

    @Override
    public void setResultCallback(ValueCallback<T> callback) {
        this.callback = callback;
    }

    public abstract T getResult();

    public abstract byte[] buildPayload();

    public abstract int getCmdId();


    @Override
    public final boolean isFinished() {
        return true;
    }

    @Override
    public void setWriteCallback(WriteCallback parser) {
        this.parser = parser;
    }

    @Override
    public int getTimeoutSeconds() {
        return 0;
    }

    public void notifyResult(final boolean b) {
        // The outcome is passed to listener.onGpsStateChanged on the main thread: true on success,
        // false on failure or abort.
        MainHandler.getMainHandler().post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onGpsStateChanged(b);
                }
            }
        });
    }

    public synchronized void abort() {
        if (isComplete) {
            return;
        }
        isComplete = true;
        cancelTimeout();
        notifyResult(false);
        // Unlike onFailed, abort also disconnects the parser before reporting code -1.
        if (parser != null) {
            ((BluetoothDataParser) parser).disconnect();
        }
        MainHandler.getMainHandler().post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onValue(-1, null);
                }
            }
        });
    }

    public final void notifyThread() {
        Logger.logInfo(new StringBuilder("notifyThread isLoop :").append(isLoop).toString());
        synchronized (waitLock) {
            waitLock.notifyAll();
        }
    }

    public final void waitForData() {
        synchronized (waitLock) {
            try {
                Logger.logInfo("wait");
                // An interrupt is only printed. Each caller checks its condition again after the
                // wait returns.
                waitLock.wait();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

}
