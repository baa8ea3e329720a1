/*
 * Carries a word id in a fragment's arguments Bundle: writeToParcel writes only the int, and
 * CREATOR reads it back in the same order to rebuild the object.
 */
package app.args;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The arguments of the definition screen: the id of the word to show.
 */
public final class ScreenArgs implements Parcelable {
    public final int itemId;

    public ScreenArgs(int itemId) {
        this.itemId = itemId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(itemId);
    }

    /**
     * Android looks this field up by the name CREATOR when it unparcels the arguments; without it,
     * reading them back fails.
     */
    public static final Creator<ScreenArgs> CREATOR = new Creator<ScreenArgs>() {
        @Override
        public ScreenArgs createFromParcel(Parcel source) {
            return new ScreenArgs(source.readInt());
        }

        @Override
        public ScreenArgs[] newArray(int size) {
            return new ScreenArgs[size];
        }
    };
}
