package com.galmevio.pekhom;

import android.app.Activity;
import android.content.Intent;

import com.galmevio.pekhom.activity.HomePageActivity;
import com.galmevio.pekhom.activity.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /** With no stored login the launcher goes to login. */
    @Test
    public void launcherWithoutLoginOpensLogin() {
        // A device gives an activity that finishes in onCreate no onPostCreate, so only create.
        Activity home = Robolectric.buildActivity(HomePageActivity.class).create().get();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(home.isFinishing());
    }
}
