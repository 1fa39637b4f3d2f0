/*
 * A LinearLayout that reads a duration from its XML attributes, loads a fade animation and
 * attaches an animation listener bound to itself. Its SavedState subclass carries one int through
 * a Parcel alongside the base view state.
 */
package com.mivorio.dev416454.app418138;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

public class SlidingPanel extends LinearLayout {

    private int duration = 300;
    /**
     * Starts false; nothing in this class changes it.
     */
    private boolean isOpen = false;
    private Animation animation = null;

    public SlidingPanel(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Reads the SlidingPanel attribute set from the inflating XML. The TypedArray must be
        // recycled after reading, which the recycle call below does.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.SlidingPanel, 0, 0);
        // When the attribute is absent the 300 default is kept.
        duration = array.getInt(R.styleable.SlidingPanel_duration, duration);
        array.recycle();

        // Create the animation
        animation = AnimationUtils.loadAnimation(context, R.anim.fade);
    }

    /**
     * Field initializers run after the LinearLayout super constructor and before the rest of the
     * constructor body, so the listener already exists when duration and animation are set.
     */
    Animation.AnimationListener animationListener = new PanelAnimationListener(this);

    /**
     * Extends the base saved state with one int. writeToParcel writes it after the base fields,
     * and the Parcel constructor reads it back in that same order, so the two must change
     * together.
     */
    static class SavedState extends View.BaseSavedState {

        int savedValue;

        public static final Parcelable.Creator<SavedState> CREATOR =
            new SavedStateCreator();

        SavedState(Parcel in) {
            super(in);

            savedValue = in.readInt();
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

}
