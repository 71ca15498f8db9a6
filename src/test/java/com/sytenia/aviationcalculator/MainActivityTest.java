/*
 * Checks under Robolectric that launching the main activity fills the left drawer with exactly the
 * configured drawer strings, in order.
 */
package com.sytenia.aviationcalculator;

import static org.junit.Assert.assertArrayEquals;

import android.widget.ListView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void startShowsDrawerItems() {
        // setup() drives the activity through creation and resume, so its layout exists before the
        // drawer is looked up.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListView drawer = (ListView) activity.findViewById(R.id.left_drawer);
        String[] shown = new String[drawer.getCount()];
        for (int i = 0; i < shown.length; i++) {
            shown[i] = drawer.getItemAtPosition(i).toString();
        }
        assertArrayEquals(activity.getResources().getStringArray(R.array.drawer_items), shown);
    }
}
