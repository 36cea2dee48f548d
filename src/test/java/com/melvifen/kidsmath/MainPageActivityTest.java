/*
 * Checks the main screen under Robolectric. It must start full screen with the action bar hidden.
 * Its first four child views must open screens with the expected titles and non-empty text. The
 * fifth must offer an SMS share alongside every resolved mail app, and the settings menu item must
 * be reported as handled.
 */
package com.melvifen.kidsmath;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;

@RunWith(RobolectricTestRunner.class)
public class MainPageActivityTest {
	/**
	 * JUnit makes a new test instance per test method, so each test gets a freshly set-up
	 * activity.
	 */
	MainPageActivity main = Robolectric.setupActivity(MainPageActivity.class);

	static View content(Activity a) {
		// The first child of the content frame is the root view that setContentView inflated.
		return ((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0);
	}

	Intent click(int button) {
		((ViewGroup) content(main)).getChildAt(button).performClick();
		// Takes the next intent from the shadow's started queue, which holds only what this click
		// launched.
		return shadowOf(main).getNextStartedActivity();
	}

	@Test
	public void startsFullScreenWithActionBarHidden() {
		assertFalse(main.getSupportActionBar().isShowing());
		// A nonzero masked value means the fullscreen flag is set on the decor view.
		assertNotEquals(0, main.getWindow().getDecorView().getSystemUiVisibility() & View.SYSTEM_UI_FLAG_FULLSCREEN);
	}

	@Test
	public void buttonsOpenTheirScreens() {
		Class[] screens = {LearnActivity.class, VideoActivity.class, ParentGuideActivity.class, AboutActivity.class};
		String[] titles = {"Learn", "Video", "Parent guide", "About"};
		// The index serves both as the layout child position and the array slot, so the button
		// order must match screens and titles.
		for (int i = 0; i < 4; i++) {
			Intent started = click(i);
			assertEquals(screens[i].getName(), started.getComponent().getClassName());
			// Launching the screen with the intent that was actually produced checks that the
			// screen can be built from it.
			Activity screen = (Activity) Robolectric.buildActivity(screens[i], started).setup().get();
			assertEquals(titles[i], screen.getTitle());
			assertNotEquals("", ((TextView) content(screen)).getText());
		}
	}

	@Test
	public void shareOffersSmsAndEachMailApp() {
		ResolveInfo mail = new ResolveInfo();
		mail.activityInfo = new ActivityInfo();
		mail.activityInfo.packageName = "mail.app";
		// Registers one mail app for mailto SENDTO so the share code finds it and adds it to the
		// chooser.
		shadowOf(main.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")), mail);
		Intent chooser = click(4);
		Intent sms = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("smsto", sms.getScheme());
		assertNotNull(sms.getStringExtra("sms_body"));
		// The mail app is expected as the first extra intent, targeted by its package name.
		assertEquals("mail.app", ((Intent) chooser.getParcelableArrayExtra(Intent.EXTRA_INITIAL_INTENTS)[0]).getPackage());
	}

	@Test
	public void settingsItemIsConsumed() {
		RoboMenu menu = new RoboMenu();
		main.onCreateOptionsMenu(menu);
		assertTrue(main.onOptionsItemSelected(menu.findItem(R.id.action_settings)));
	}
}
