/*
 * Checks the generated resource constants, layouts, menu and preference defaults against each
 * other in the Robolectric application. The first two tests find resources by reflecting over R's
 * nested classes, so new resources are covered without editing the tests.
 */
package com.sytenia.aviationcalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.res.Resources;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void everyConstantNamesItsOwnResource() throws Exception {
        Resources resources = context.getResources();
        for (Class<?> type : R.class.getClasses()) {
            for (Field field : type.getFields()) {
                // Resource constants are static fields, so getInt takes a null receiver.
                int value = field.getInt(null);
                // The nested class name, such as string or layout, must equal the type the
                // resource table reports; the field name serves as the failure message.
                assertEquals(field.getName(), type.getSimpleName(), resources.getResourceTypeName(value));
                assertEquals(field.getName(), resources.getResourceEntryName(value));
            }
        }
    }

    @Test
    public void layoutsAndMenuHoldEveryId() throws Exception {
        List<View> roots = new ArrayList<>();
        for (Field field : R.layout.class.getFields()) {
            roots.add(LayoutInflater.from(context).inflate(field.getInt(null), null));
        }
        for (Field field : R.id.class.getFields()) {
            // The settings id belongs to the options menu rather than a layout, so it is checked
            // separately against the inflated menu below.
            if (field.getName().equals("settings")) {
                continue;
            }
            boolean found = false;
            for (View root : roots) {
                // An id passes if any one of the inflated layouts contains it.
                found |= root.findViewById(field.getInt(null)) != null;
            }
            assertTrue(field.getName(), found);
        }
        Menu menu = new RoboMenu(context);
        new MenuInflater(context).inflate(R.menu.settingsmenu, menu);
        assertNotNull(menu.findItem(R.id.settings));
    }

    @Test
    public void preferencesStoreTheirDefaults() {
        // With readAgain false, defaults are written only if they have not been applied before in
        // this application.
        PreferenceManager.setDefaultValues(context, R.xml.preferences, false);
        String key = context.getString(R.string.HorizontalSmallDecDigits);
        assertEquals("2", PreferenceManager.getDefaultSharedPreferences(context).getString(key, null));
    }
}
