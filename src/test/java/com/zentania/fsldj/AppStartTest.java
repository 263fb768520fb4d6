/*
 * Checks that Robolectric creates the manifest's application class by comparing the application
 * context's class name with com.zentania.fsldj.App.
 */
package com.zentania.fsldj;

import static org.junit.Assert.assertEquals;

import androidx.test.core.app.ApplicationProvider;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void manifestApplicationIsCreated() {
        assertEquals("com.zentania.fsldj.App", ApplicationProvider.getApplicationContext().getClass().getName());
    }
}
