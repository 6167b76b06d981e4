/*
 * Carries a watch's code, type and GPS flag through an Android Parcel; writeToParcel and CREATOR
 * must read and write the same fields in the same order.
 */
package app.watch.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.text.util.TextHelper;

/**
 * 
 * 手表类型信息，可通过 Parcel 传递
 * 
 */
public class WatchTypeHolder implements Parcelable {
	public String watchCode;// 手表号
	public int type;
	/**
	 * Instances built directly start with GPS on; CREATOR always overwrites this from the parcel.
	 */
	public boolean gpsOpen = true;

	@Override
	public String toString() {
		StringBuilder builder = TextHelper.newBuilderFromString("WatchTypeHolder [watchCode=")
				.append(watchCode)
				.append(", type=")
				.append(type)
				.append(", gpsOpen=")
				.append(gpsOpen)
				.append(", isNewWatch :")
				.append(type == 1 ? true : false)
				.append("]");
		return builder.toString();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(watchCode);
		dest.writeInt(type);
		// The flag is stored as 1 or 0; the reader treats only 1 as open.
		dest.writeInt(gpsOpen ? 1 : 0);
	}

	public static final Parcelable.Creator<WatchTypeHolder> CREATOR = new Parcelable.Creator<WatchTypeHolder>() {

		@Override
		public WatchTypeHolder createFromParcel(Parcel source) {
			WatchTypeHolder holder = new WatchTypeHolder();
			// Reads follow the write order (string, int, int); reordering either side would mix up
			// the fields.
			holder.watchCode = source.readString();
			holder.type = source.readInt();
			holder.gpsOpen = source.readInt() == 1;
			return holder;
		}

		@Override
		public WatchTypeHolder[] newArray(int size) {
			return new WatchTypeHolder[size];
		}

	};
}
