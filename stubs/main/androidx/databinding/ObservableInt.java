// Stand-in for the data binding runtime's androidx.databinding.ObservableInt (library not served
// here): a int holder that tells its callbacks when set() changes the value.
package androidx.databinding;

import java.io.Serializable;

public class ObservableInt extends BaseObservable implements Serializable {
    private int mValue;

    public int get() {
        return mValue;
    }

    public void set(int value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
