/*
 * Holds one alarm's settings and moves them between Android components as a Parcelable. The Parcel
 * constructor reads the fields in exactly the order writeToParcel writes them. CREATOR hands that
 * constructor to the framework when it rebuilds instances or arrays.
 */
package app.device;

import android.os.Parcel;
import android.os.Parcelable;

public class AlarmEntity implements Parcelable {

    public int type = 0;
    public String time;
    public int remindType = 2;
    public String repeatType = "1234567";
    public boolean enable;

    public String extraInfo;


    public AlarmEntity(Parcel in) {
        type = in.readInt();
        time = in.readString();
        remindType = in.readInt();
        repeatType = in.readString();
        // The boolean travels as one byte, 1 or 0, and any nonzero byte reads back as true.
        enable = in.readByte() != 0;
        extraInfo = in.readString();
    }

    public AlarmEntity() {
    }

    public static final Creator<AlarmEntity> CREATOR = new Creator<AlarmEntity>() {
        @Override
        public AlarmEntity createFromParcel(Parcel in) {
            return new AlarmEntity(in);
        }

        @Override
        public AlarmEntity[] newArray(int size) {
            return new AlarmEntity[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return "AlarmEntity{" +
                "type=" + type +
                ", time='" + time + '\'' +
                ", remindType=" + remindType +
                ", repeatType='" + repeatType + '\'' +
                ", enable=" + enable +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(type);
        dest.writeString(time);
        dest.writeInt(remindType);
        dest.writeString(repeatType);
        dest.writeByte((byte) (enable ? 1 : 0));
        dest.writeString(extraInfo);
    }
}
