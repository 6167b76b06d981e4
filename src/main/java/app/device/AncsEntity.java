/*
 * Carries a set of on/off switches for notification forwarding, one per source plus four spare
 * flags and is917ThirdPartAncs, and moves them between Android components as a Parcelable. Every
 * flag travels as a single byte. The Parcel constructor and writeToParcel must handle the same
 * fourteen bytes in the same order, and CREATOR passes the constructor to the framework.
 */
package app.device;

import android.os.Parcel;
import android.os.Parcelable;

public class AncsEntity implements Parcelable {
    /**
     * Every switch starts off, so a default-constructed entity forwards nothing until flags are
     * set.
     */
    public boolean callIsOpen = false;
    public boolean msgIsOpen = false;
    public boolean wechatIsOpen = false;
    public boolean qqIsOpen = false;
    public boolean linkedInIsOpen = false;
    public boolean lineIsOpen = false;
    public boolean whatsAppIsOpen = false;
    public boolean skypeIsOpen = false;
    public boolean othersIsOpen = false;
    public boolean extraFlag1 = false;
    public boolean extraFlag2 = false;
    public boolean extraFlag3 = false;
    public boolean extraFlag4 = false;


    public boolean is917ThirdPartAncs = false;

    public AncsEntity() {
    }

    /**
     * Reads fourteen bytes in write order, where any nonzero byte means true. A shifted or missing
     * read would give each later flag its neighbour's value.
     */
    public AncsEntity(Parcel in) {
        callIsOpen = in.readByte() != 0;
        msgIsOpen = in.readByte() != 0;
        wechatIsOpen = in.readByte() != 0;
        qqIsOpen = in.readByte() != 0;
        linkedInIsOpen = in.readByte() != 0;
        lineIsOpen = in.readByte() != 0;
        whatsAppIsOpen = in.readByte() != 0;
        skypeIsOpen = in.readByte() != 0;
        othersIsOpen = in.readByte() != 0;
        extraFlag1 = in.readByte() != 0;
        extraFlag2 = in.readByte() != 0;
        extraFlag3 = in.readByte() != 0;
        extraFlag4 = in.readByte() != 0;
        is917ThirdPartAncs = in.readByte() != 0;
    }

    public static final Creator<AncsEntity> CREATOR = new Creator<AncsEntity>() {
        @Override
        public AncsEntity createFromParcel(Parcel in) {
            return new AncsEntity(in);
        }

        @Override
        public AncsEntity[] newArray(int size) {
            return new AncsEntity[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return "ANCSEntity{" +
                "callIsOpen=" + callIsOpen +
                ", msgIsOpen=" + msgIsOpen +
                ", wechatIsOpen=" + wechatIsOpen +
                ", QQIsOpen=" + qqIsOpen +
                ", linkedInIsOpen=" + linkedInIsOpen +
                ", lineIsOpen=" + lineIsOpen +
                ", whatAppIsOpen=" + whatsAppIsOpen +
                ", skypeIsOpen=" + skypeIsOpen +
                ", othersIsOpen=" + othersIsOpen +
                ", is917ThirdPartAncs=" + is917ThirdPartAncs +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (callIsOpen ? 1 : 0));
        dest.writeByte((byte) (msgIsOpen ? 1 : 0));
        dest.writeByte((byte) (wechatIsOpen ? 1 : 0));
        dest.writeByte((byte) (qqIsOpen ? 1 : 0));
        dest.writeByte((byte) (linkedInIsOpen ? 1 : 0));
        dest.writeByte((byte) (lineIsOpen ? 1 : 0));
        dest.writeByte((byte) (whatsAppIsOpen ? 1 : 0));
        dest.writeByte((byte) (skypeIsOpen ? 1 : 0));
        dest.writeByte((byte) (othersIsOpen ? 1 : 0));
        dest.writeByte((byte) (extraFlag1 ? 1 : 0));
        dest.writeByte((byte) (extraFlag2 ? 1 : 0));
        dest.writeByte((byte) (extraFlag3 ? 1 : 0));
        dest.writeByte((byte) (extraFlag4 ? 1 : 0));
        dest.writeByte((byte) (is917ThirdPartAncs ? 1 : 0));
    }
}
