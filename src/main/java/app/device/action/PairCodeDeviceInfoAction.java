/*
 * Requests device information under command 1, as DeviceInfoAction does, and can also send a
 * pairing code that the caller gets back as the action's result. createWithPairCode(true) fills
 * pairCode with four random decimal digits. buildPayload sends the code only when it is non-empty,
 * and getResult returns it once a DeviceInfoPull has been parsed.
 */
package app.device.action;

import android.text.TextUtils;
import android.util.Log;

import com.zalvelio.protocbuf.entity.DeviceInfo;
import com.google.protobuf.InvalidProtocolBufferException;

import java.security.SecureRandom;

/**
 * 配对码
 */
@SuppressWarnings("unused")
public class PairCodeDeviceInfoAction extends BaseE2Action {

    /**
     * 4 位数字配对码
     */
    public String pairCode = "";
    public DeviceInfo.DeviceInfoPull pull;
    public boolean fast = false;

    public static PairCodeDeviceInfoAction createWithPairCode(boolean isCreate) {
        PairCodeDeviceInfoAction action = new PairCodeDeviceInfoAction();
        if (isCreate) {
            StringBuilder verStr = new StringBuilder();
            SecureRandom random = new SecureRandom();
            for (int i = 0; i < 4; i++) {
                // Each digit is drawn independently from SecureRandom, so codes such as "0427"
                // keep their leading zeros.
                verStr.append("0123456789".charAt(random.nextInt(10)));
            }
            action.pairCode = verStr.toString();
        }
        return action;
    }

    @Override
    public Object getResult() {
        // The callback gets the pair code rather than the pull. An empty code is still non-null,
        // so a parsed reply counts as success.
        return pull != null ? pairCode : null;
    }

    @Override
    public byte[] buildPayload() {
        DeviceInfo.DeviceInfoPush.Builder builder = DeviceInfo.DeviceInfoPush.newBuilder()
                .setOnlyReturnType(false);

        // 配对码使用
        if (!TextUtils.isEmpty(pairCode)) {
            builder.setPairCode(pairCode);
        }
        DeviceInfo.DeviceInfoPush info = builder
                .setIsFast(fast)
                .build();
        Log.i("wearlink", "DeviceInfoPush :" + info);
        return info.toByteArray();
    }

    @Override
    public void parseResponse(byte[] data) throws InvalidProtocolBufferException {
        pull = DeviceInfo.DeviceInfoPull.parseFrom(data);
    }

    @Override
    public int getCmdId() {
        return 1;
    }
}
