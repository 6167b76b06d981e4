/*
 * Checks the bytes of the frame that TimeSetAction.getData builds. It reads the varint length
 * after the two header bytes and uses it to find the little-endian command id, the protobuf
 * payload and the little-endian CRC16 that ends the frame. It then parses the payload back into
 * its push message. A second call must give the same package byte.
 */
package app.device.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.support.ByteUtils;

import com.zalvelio.protocbuf.entity.DeviceTime;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The E2 frame an action builds: 'A', package number, varint size, cmdId, protobuf payload, CRC16. */
@RunWith(RobolectricTestRunner.class)
public class E2FrameTest {

    @Test
    public void timeSetFrameCarriesItsCommandPayloadAndChecksum() throws Exception {
        TimeSetAction action = new TimeSetAction();
        action.is24Hour = true;
        byte[] frame = action.getData();

        assertEquals('A', frame[0]);
        int[] used = new int[1];
        // The varint is read from at most nine bytes after the header. used[0] receives how many
        // of them it took, which places everything that follows.
        int size = ByteUtils.decodeLength(Arrays.copyOfRange(frame, 2, 11), used);
        // size counts the command id and payload, so the frame is 2 header bytes, then the varint
        // bytes, then size bytes, then 2 CRC bytes.
        assertEquals(frame.length, 2 + used[0] + size + 2);
        int body = 2 + used[0];
        assertEquals(16, (frame[body] & 0xFF) | (frame[body + 1] & 0xFF) << 8);
        // The checksum covers every byte before it, header and varint included.
        int crc = ByteUtils.computeCrc16(Arrays.copyOf(frame, frame.length - 2));
        assertEquals(crc, (frame[frame.length - 2] & 0xFF) | (frame[frame.length - 1] & 0xFF) << 8);

        DeviceTime.SetDeviceTimePush push = DeviceTime.SetDeviceTimePush.parseFrom(
                Arrays.copyOfRange(frame, body + 2, frame.length - 2));
        assertTrue(push.getIs24Hour());
        assertEquals(12, push.getTime().length());
        // A second build, as a retry does, keeps the package number the reply is checked against.
        assertEquals(frame[1], action.getData()[1]);
    }
}
