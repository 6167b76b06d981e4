/*
 * Serialises a WeatherInfo into one length-prefixed, CRC-terminated payload in getData and
 * succeeds when the reply begins "WEATHEROK". getData builds each section as its own array and
 * sums their sizes into a length field. It then copies the sections in order into one buffer
 * through appendSection, which advances the shared offset field, and appends a CRC over that
 * buffer. skipIcons drops the three icon sections and their separators from both the length and
 * the copy.
 */
package app.watch.protocol.action;

import app.support.ByteUtils;

import app.protocol.action.BaseAction;

import app.device.WeatherInfo;

import app.text.util.TextHelper;

import app.ble.util.Logger;

import java.util.List;

/**
 * Class for setting weather data.
 (Size)      (description)

 7           WEATHER
 2           all long
 n           city,
 n           weather,
 n           air,
 3           day temp MAX MIN TODAY
 n           ,24 hour weather states,
 24          24 hour temps
 n           ,Future 5 day weather states,
 5           Future 5 day MAX Temperature
 1           ,
 5           Future 5 day MIN Temperature
 1           ,
 //unless icons are skipped:
 2           current weather icon
 1           ,
 48          24h Weather Status Icon
 1           ,
 10          Future 5 day Weather Icon
 1           ,
 //always:
 2           Weather CRC
 *
 */

public class WeatherAction extends BaseAction<Boolean> {
    public WeatherInfo info;
    public String tag = "WEATHER";
    public boolean skipIcons = false;
    public int offset = 0;
    public boolean acknowledged = false;

    @Override
    public byte[] getData() {
        // tagData is always seven bytes; a shorter tag leaves zero bytes at the end, and a longer
        // one throws, which getData turns into null.
        byte[] tagData = new byte[7];
        for(int i = 0; i < this.tag.length(); ++i) {
            tagData[i] = (byte)this.tag.charAt(i);
        }

        byte[] crc;
        try {
            // crc first holds the two-byte total length field and is only replaced by the finished
            // payload at the end.
            crc = new byte[2];
            byte[] city = (this.info.getCityName() + ",").getBytes("UTF-8");
            byte[] weather = (this.info.getWeatherState() + ",").getBytes("UTF-8");
            byte[] airQuality = (this.info.getAirQuality() + ",").getBytes("UTF-8");
            byte[] dayTemp = new byte[]{ByteUtils.toByte(this.info.getDayMaxTemp()), ByteUtils.toByte(this.info.getDayMinTemp()), ByteUtils.toByte(this.info.getDayTemp())};
            StringBuffer hoursWeatherSb = new StringBuffer();
            List<String> hours = this.info.getHoursWeatherState();

            // Exactly the first 24 hourly states are used, and a list with fewer throws. The
            // result looks like ",s0,s1,...,s23,", so 24 one-character states give 49 bytes.
            for(int hoursTempData = 0; hoursTempData < 24; ++hoursTempData) {
                hoursWeatherSb.append(",");
                hoursWeatherSb.append((String)hours.get(hoursTempData));
            }

            byte[] hoursWeatherData = hoursWeatherSb.append(",").toString().getBytes("UTF-8");
            List<Integer> hoursTemp = this.info.getHoursTemp();
            // This array holds the 24 hourly temperatures; more than 24 entries throw, and fewer
            // leave trailing zeros.
            byte[] past5DayWeatherData = new byte[24];

            for(int fiveDayForecastHighTempData = 0; fiveDayForecastHighTempData < hoursTemp.size(); ++fiveDayForecastHighTempData) {
                past5DayWeatherData[fiveDayForecastHighTempData] = ByteUtils.toByte(((Integer)hoursTemp.get(fiveDayForecastHighTempData)).intValue());
            }

            StringBuffer past5DayWeatherSb = new StringBuffer();
            List<String> past5DayWeather = this.info.getFuture5DayWeatherState();

            // Unlike the hourly states, every future-day state in the list is included, wrapped in
            // commas the same way.
            for(int dayIndex = 0; dayIndex < past5DayWeather.size(); ++dayIndex) {
                past5DayWeatherSb.append(",");
                past5DayWeatherSb.append((String)past5DayWeather.get(dayIndex));
            }

            byte[] future5DayWeatherData = past5DayWeatherSb.append(",").toString().getBytes("UTF-8");
            List<Integer> past5DayHighTemp = this.info.getFuture5DayMaxTemp();
            // Up to five daily maxima fit; missing days stay 0 and a sixth entry throws.
            byte[] future5DayMaxTempData = new byte[5];

            int i;
            for(i = 0; i < past5DayHighTemp.size(); ++i) {
                future5DayMaxTempData[i] = ByteUtils.toByte(((Integer)past5DayHighTemp.get(i)).intValue());
            }

            byte[] separator = new byte[]{','};
            List<Integer> past5DayLowTemp = this.info.getFuture5DayMinTemp();
            // This array carries the daily minimum temperatures, with the same five-entry limit as
            // the maxima.
            byte[] hoursIconData = new byte[5];

            for(i = 0; i < past5DayLowTemp.size(); ++i) {
                hoursIconData[i] = ByteUtils.toByte(((Integer)past5DayLowTemp.get(i)).intValue());
            }

            byte[] currentWeatherIcon = new byte[2];
            byte[] hoursIcon = new byte[48];
            byte[] future5DayWeatherIcon = new byte[10];
            // The icon arrays are still allocated when skipIcons is set, but they stay zero and
            // are never copied.
            if(!this.skipIcons) {
                ByteUtils.putShort(currentWeatherIcon, (short)this.info.getIcon(), 0);
                List<Integer> aHours = this.info.getHoursIcon();
                int aFiveDayForecast = 0;

                for(int bFiveDayForecast = 0; bFiveDayForecast < aHours.size(); ++bFiveDayForecast) {
                    // Each hourly icon takes two bytes, so 24 icons fill the 48-byte array and a
                    // 25th throws.
                    ByteUtils.putShort(hoursIcon, ((Integer)aHours.get(bFiveDayForecast)).shortValue(), aFiveDayForecast);
                    aFiveDayForecast += 2;
                }

                List currentCA1 = this.info.getFuture5DayWeatherStateIcon();

                for(i = 0; i < currentCA1.size(); ++i) {
                    ByteUtils.putShort(future5DayWeatherIcon, ((Integer)currentCA1.get(i)).shortValue(), i * 2);
                }
            }

            byte[] crcData = new byte[2];
            int allLength;
            // 9 covers the seven tag bytes plus the two length bytes; the constants after that are
            // day temps 3, hourly temps 24, maxima 5, comma 1, minima 5 and comma 1.
            allLength = 9 + city.length + weather.length + airQuality.length + 3 + hoursWeatherData.length + 24 + future5DayWeatherData.length + 5 + 1 + 5 + 1;
            if(!this.skipIcons) {
                // 63 = 2 current icon + 1 + 48 hourly + 1 + 10 daily + 1, which covers the icon
                // sections and their commas.
                allLength += 63;
            }

            // The length field also counts the trailing two CRC bytes, so it equals the final
            // payload size.
            allLength += crcData.length;
            ByteUtils.putShort(crc, (short)allLength, 0);
            Logger.logInfo("SetWeatherAction allLong :" + allLength);
            // offset persists between calls and every copy starts where the last one ended, so it
            // must be zeroed before the first appendSection.
            this.offset = 0;
            // all excludes the CRC, so the appended sections must add up to exactly allLength - 2
            // or arraycopy throws.
            byte[] all = new byte[allLength - 2];
            this.appendSection(tagData, all);
            this.appendSection(crc, all);
            this.appendSection(city, all);
            this.appendSection(weather, all);
            this.appendSection(airQuality, all);
            this.appendSection(dayTemp, all);
            this.appendSection(hoursWeatherData, all);
            this.appendSection(past5DayWeatherData, all);
            this.appendSection(future5DayWeatherData, all);
            this.appendSection(future5DayMaxTempData, all);
            this.appendSection(separator, all);
            this.appendSection(hoursIconData, all);
            this.appendSection(separator, all);
            if(!this.skipIcons) {
                this.appendSection(currentWeatherIcon, all);
                this.appendSection(separator, all);
                this.appendSection(hoursIcon, all);
                this.appendSection(separator, all);
                this.appendSection(future5DayWeatherIcon, all);
                this.appendSection(separator, all);
            }

            // CRC-16 (initial value 0xFFFF) over everything except the CRC itself
            int crcValue;
            crcValue = 65535;

            for(i = 0; i < all.length; ++i) {
                // Shift binds tighter than xor, so this mixes the byte with the CRC's high byte;
                // the mask with 255 is needed because all[i] is sign-extended.
                int value = all[i] ^ crcValue >> 8;
                value &= 255;
                value ^= value >> 4;
                // The shifts by 12, 5 and 0 apply the polynomial 0x1021 one byte at a time without
                // a table. With the default tag, the first byte 'W' (0x57) gives value 0xA8, then
                // 0xA2, and crcValue becomes 0xCBE2.
                crcValue = (crcValue << 8 ^ value << 12 ^ value << 5 ^ value) & '\uffff';
            }

            short crcShort = (short)crcValue;
            // The CRC goes out high byte first, after every other byte.
            crcData[0] = (byte)(crcShort >> 8);
            crcData[1] = (byte)(crcShort >> 0);
            byte[] result = new byte[allLength];
            System.arraycopy(all, 0, result, 0, all.length);
            System.arraycopy(crcData, 0, result, all.length, crcData.length);
            crc = result;
        } catch (Exception e) {
            e.printStackTrace();
            crc = null;
        }

        return crc;
    }

    /**
     * Copies src into target at offset and advances offset by its length; callers must append in
     * wire order into a buffer sized for the sum.
     */
    public final void appendSection(byte[] src, byte[] target) {
        System.arraycopy(src, 0, target, this.offset, src.length);
        this.offset += src.length;
        TextHelper.logDebugBuilder(TextHelper.newBuilderFromString("index :").append(this.offset).append(",src.length :"), src.length, "SetWeatherAction");
    }

    @Override
    public boolean checkResponse(byte[] response) {
        String check = ByteUtils.bytesToString(response, "WEATHEROK".length());
        // checkResponse and parseResponse use the same test, so an accepted reply always sets
        // acknowledged.
        return check.equals("WEATHEROK");
    }

    @Override
    public void parseResponse(byte[] response) {
        String ret = ByteUtils.bytesToString(response, "WEATHEROK".length());
        if(ret.equals("WEATHEROK")) {
            this.acknowledged = true;
        }

    }

    @Override
    public void fillRequest(byte[] request) {
    }

    @Override
    public void onComplete() {
        this.succeed(this.acknowledged);
    }
}
