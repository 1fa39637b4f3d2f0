package com.mivorio.dev416454.app418138;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

/**
 * Saved view state that adds one int after the superclass state.
 */
class SlidingPanel$SavedState extends View.BaseSavedState {

    int savedValue;

    @SuppressWarnings("all")
    public static final Parcelable.Creator CREATOR =
        new SavedStateCreator();

    private SlidingPanel$SavedState(Parcel in) {
        super(in);

        // Read order must mirror writeToParcel: superclass state first, then savedValue.
        savedValue = in.readInt();
    }

    /**
     * Package-level entry to the private constructor; the byte argument is ignored.
     */
    SlidingPanel$SavedState(Parcel in, byte unused) {
        this(in);
    }

    /* (non-Javadoc)
     * @see android.view.AbsSavedState#writeToParcel(android.os.Parcel, int)
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(savedValue);
    }

}
