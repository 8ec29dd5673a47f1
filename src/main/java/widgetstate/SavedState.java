/*
 * Parcelable base that carries a parent's saved state and uses the EMPTY instance in place of a
 * null parent state.
 */
package widgetstate;

import android.os.Parcel;
import android.os.Parcelable;

import parcels.SavedStateCreator;

public abstract class SavedState implements Parcelable {
    public static final Parcelable.Creator<SavedState> CREATOR = new SavedStateCreator(3);
    public static final EmptyState EMPTY = new EmptyState();
    public final Parcelable superState;

    public SavedState() {
        this.superState = null;
    }

    public final int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeParcelable(this.superState, i);
    }

    public SavedState(Parcel parcel, ClassLoader classLoader) {
        Parcelable readParcelable = parcel.readParcelable(classLoader);
        // A null read from the parcel becomes EMPTY, so superState is never null after
        // unparcelling.
        this.superState = readParcelable == null ? EMPTY : readParcelable;
    }

    public SavedState(Parcelable parcelable) {
        if (parcelable != null) {
            // Null is rejected and EMPTY is stored as null; writeToParcel then writes null, which
            // reads back as EMPTY.
            this.superState = parcelable == EMPTY ? null : parcelable;
            return;
        }
        throw new IllegalArgumentException("superState must not be null");
    }
}
