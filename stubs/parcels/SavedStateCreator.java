// Stand-in for the library's shared Parcelable creator: kind 3 reads a widgetstate.SavedState.
package parcels;

import android.os.Parcel;
import android.os.Parcelable;

import widgetstate.SavedState;

public final class SavedStateCreator implements Parcelable.Creator<SavedState> {
    public final int kind;

    public SavedStateCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public SavedState createFromParcel(Parcel parcel) {
        return new Read(parcel, SavedStateCreator.class.getClassLoader());
    }

    @Override
    public SavedState[] newArray(int size) {
        return new SavedState[size];
    }

    /** A state read back from a parcel, with its super state. */
    public static final class Read extends SavedState {
        Read(Parcel parcel, ClassLoader loader) {
            super(parcel, loader);
        }
    }
}
