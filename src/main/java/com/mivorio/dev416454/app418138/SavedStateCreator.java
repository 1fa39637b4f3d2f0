/*
 * Parcelable creator for SlidingPanel.SavedState. createFromParcel passes the parcel, at the
 * caller's position, to the SavedState constructor, and newArray returns a null-filled array of
 * the asked size.
 */
package com.mivorio.dev416454.app418138;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Creates SlidingPanel.SavedState instances from a Parcel
 */
final class SavedStateCreator implements Parcelable.Creator<SlidingPanel.SavedState> {

    @Override
    public SlidingPanel.SavedState createFromParcel(Parcel in) {
        return new SlidingPanel.SavedState(in);
    }

    @Override
    public SlidingPanel.SavedState[] newArray(int size) {
        return new SlidingPanel.SavedState[size];
    }
}
