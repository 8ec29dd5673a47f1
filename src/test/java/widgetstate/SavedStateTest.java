/*
 * Round-trips SavedState through a Parcel: a Bundle super state comes back with its contents, the
 * EMPTY marker is stored as null but read back as EMPTY, and a null super state is rejected at
 * construction. A subclass instance is read back through the base CREATOR.
 */
package widgetstate;

import static org.junit.Assert.*;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SavedStateTest {
    static class State extends SavedState {
        State(Parcelable superState) {
            super(superState);
        }
    }

    static SavedState roundTrip(SavedState s) {
        Parcel p = Parcel.obtain();
        s.writeToParcel(p, 0);
        // Reading starts where writing stopped, so without the rewind createFromParcel would read
        // past the written data.
        p.setDataPosition(0);
        SavedState read = SavedState.CREATOR.createFromParcel(p);
        p.recycle();
        return read;
    }

    @Test
    public void superStateRoundTrips() {
        Bundle b = new Bundle();
        b.putInt("page", 7);
        Parcelable back = roundTrip(new State(b)).superState;
        assertEquals(7, ((Bundle) back).getInt("page"));
    }

    @Test
    public void emptyAndNullSuperStates() {
        State s = new State(SavedState.EMPTY);
        assertNull(s.superState);
        assertSame(SavedState.EMPTY, roundTrip(s).superState);
        assertThrows(IllegalArgumentException.class, () -> new State(null));
    }
}
