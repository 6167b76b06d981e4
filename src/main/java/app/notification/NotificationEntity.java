/*
 * Describes one posted notification, with its source package, title, text, phone number, post time
 * and category, and moves it between Android components as a Parcelable. The Parcel constructor
 * reads four strings, a long and a byte in exactly the order writeToParcel writes them, and
 * CREATOR passes that constructor to the framework.
 */
package app.notification;

import android.os.Parcel;
import android.os.Parcelable;

public class NotificationEntity implements Parcelable {

    public String packageName;
    public String title;
    public String text;
    /**
     * Starts as "1" instead of null, and a default-constructed entity carries that value through
     * parcelling.
     */
    public String phoneNo = "1";
    public long postTime;
    /**
     * Stored and parcelled as a single byte, so only values from -128 to 127 fit.
     */
    public byte categoryId;

    public NotificationEntity() {
    }

    public NotificationEntity(Parcel in) {
        packageName = in.readString();
        title = in.readString();
        text = in.readString();
        phoneNo = in.readString();
        postTime = in.readLong();
        categoryId = in.readByte();
    }

    public static final Creator<NotificationEntity> CREATOR = new Creator<NotificationEntity>() {
        @Override
        public NotificationEntity createFromParcel(Parcel in) {
            return new NotificationEntity(in);
        }

        @Override
        public NotificationEntity[] newArray(int size) {
            return new NotificationEntity[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return "ENCSNotification{" +
                "packageName='" + packageName + '\'' +
                ", title='" + title + '\'' +
                ", text='" + text + '\'' +
                ", phoneNo='" + phoneNo + '\'' +
                ", postTime=" + postTime +
                ", categoryId=" + categoryId +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(packageName);
        dest.writeString(title);
        dest.writeString(text);
        dest.writeString(phoneNo);
        dest.writeLong(postTime);
        dest.writeByte(categoryId);
    }
}
