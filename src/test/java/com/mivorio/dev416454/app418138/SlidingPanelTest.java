/*
 * Robolectric tests of SlidingPanel. The duration field, read by reflection, comes from the
 * duration attribute or falls back to 300. SavedState comes back whole from a Parcel round trip
 * through CREATOR.
 */
package com.mivorio.dev416454.app418138;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.os.Parcel;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class SlidingPanelTest {

    private static int duration(SlidingPanel panel) throws Exception {
        Field field = SlidingPanel.class.getDeclaredField("duration");
        field.setAccessible(true);
        return field.getInt(panel);
    }

    @Test
    public void durationComesFromFirstAttributeOr300() throws Exception {
        SlidingPanel panel = new SlidingPanel(RuntimeEnvironment.getApplication(),
            Robolectric.buildAttributeSet().addAttribute(R.attr.duration, "500").build());
        assertEquals(500, duration(panel));
        // The page's layout holds a panel without the attribute
        SlidingPanel content = (SlidingPanel) WebsiteTest.launch().findViewById(R.id.contentLayout);
        assertEquals(300, duration(content));
    }

    @Test
    public void savedStateGoesThroughParcel() {
        Bundle superState = new Bundle();
        superState.putString("key", "value");
        Parcel in = Parcel.obtain();
        // The parcel is filled in the order that SavedState reads it: the base state first, then
        // one int.
        new View.BaseSavedState(superState).writeToParcel(in, 0);
        in.writeInt(42);
        // Rewinds so that reading starts at the beginning.
        in.setDataPosition(0);
        SlidingPanel.SavedState state = SlidingPanel.SavedState.CREATOR.createFromParcel(in);

        Parcel out = Parcel.obtain();
        // Writing and then reading again checks that both directions keep the same order.
        state.writeToParcel(out, 0);
        out.setDataPosition(0);
        SlidingPanel.SavedState copy = SlidingPanel.SavedState.CREATOR.createFromParcel(out);
        assertEquals(42, copy.savedValue);
        assertEquals("value", ((Bundle) copy.getSuperState()).getString("key"));
        // newArray gives an array of the asked length.
        assertEquals(2, SlidingPanel.SavedState.CREATOR.newArray(2).length);
    }
}
