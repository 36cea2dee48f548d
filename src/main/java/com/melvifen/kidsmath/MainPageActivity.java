/*
 * Shows a full-screen home page with its action bar hidden, and turns button taps into navigation.
 * Each click method starts one other activity, except share_click. It builds an SMS intent plus
 * one mail intent for each installed mail app, and offers them all in a single chooser.
 */
package com.melvifen.kidsmath;

import android.annotation.SuppressLint;
import android.support.v7.app.ActionBar;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v7.app.ActionBarActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;

import java.util.ArrayList;
import java.util.List;

public class MainPageActivity extends ActionBarActivity {
	@SuppressLint("InlinedApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Before Jelly Bean, the window flag hides the status bar. From Jelly Bean on, the decor
		// view's system UI flag does it, and the InlinedApi suppression covers that newer
		// constant.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN)
			getWindow().setFlags(
					WindowManager.LayoutParams.FLAG_FULLSCREEN,
					WindowManager.LayoutParams.FLAG_FULLSCREEN);
		else {
			View decorView = getWindow().getDecorView();
			decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
		}
		// The action bar is hidden before the layout is set, so the page uses the whole screen.
		ActionBar actionBar = getSupportActionBar();
		actionBar.hide();
		setContentView(R.layout.activity_main_page);

	}

	public void video_click(View v) {
		Intent i = new Intent(this, VideoActivity.class);
		startActivity(i);
	}

	public void pg_click(View v) {
		Intent i = new Intent(this, ParentGuideActivity.class);
		startActivity(i);
	}

	public void about_click(View v) {
		Intent i = new Intent(this, AboutActivity.class);
		startActivity(i);
	}

	public void learn_click(View v) {
		Intent i = new Intent(this, LearnActivity.class);
		startActivity(i);
	}

	public void share_click(View v) {
		// The smsto URI has an empty recipient, so the user picks one in the messaging app, and
		// the text goes in the sms_body extra.
		Intent shareSMS = new Intent(Intent.ACTION_SENDTO, Uri.fromParts(
				"smsto", "", null));
		shareSMS.addCategory(Intent.CATEGORY_DEFAULT);
		shareSMS.putExtra(
				"sms_body",
				"KIDS MATHS FOR KG:\n----------------------\nThis is an educational android app for young kids who want to learn maths.\n\nDownload link:\nhttps://play.google.com/store/apps/details?id=com.melvifen.kidsmath");

		Intent shareEmail = new Intent(Intent.ACTION_SENDTO, Uri.fromParts(
				"mailto", "", null));
		// Only activities that resolve a mailto SENDTO as a default match are found; if there are
		// none, the chooser offers just the SMS targets.
		List<ResolveInfo> mailActivityList = this.getPackageManager()
				.queryIntentActivities(shareEmail,
						PackageManager.MATCH_DEFAULT_ONLY);
		List<Intent> mailIntents = new ArrayList<Intent>();
		for (ResolveInfo resInfo : mailActivityList) {
			// Each intent is pinned to one package by setPackage, so every mail app gets its own
			// chooser entry carrying the subject and body.
			Intent targetedOpenIntent = new Intent(Intent.ACTION_SENDTO,
					Uri.fromParts("mailto", "", null))
					.setPackage(resInfo.activityInfo.packageName)
					.putExtra(Intent.EXTRA_EMAIL, "emails")
					.putExtra(Intent.EXTRA_SUBJECT,
							"Download KIDS MATHS FOR KG (android app for kids)")
					.putExtra(
							Intent.EXTRA_TEXT,
							"KIDS MATHS FOR KG:\n-------------------------\nThis is an educational android app for young kids who want to learn maths.\n\nDownload link:\nhttps://play.google.com/store/apps/details?id=com.melvifen.kidsmath");
			mailIntents.add(targetedOpenIntent);
		}

		Intent chooser = new Intent(Intent.ACTION_CHOOSER);
		chooser.putExtra(Intent.EXTRA_INTENT, shareSMS);
		chooser.putExtra(Intent.EXTRA_TITLE, "Share via");

		// The mail intents go in as initial entries beside the targets resolved for the SMS
		// intent.
		chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS,
				mailIntents.toArray(new Parcelable[] {}));
		startActivity(chooser);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle action bar item clicks here. The action bar will
		// automatically handle clicks on the Home/Up button, so long
		// as you specify a parent activity in AndroidManifest.xml.
		int id = item.getItemId();

		// noinspection SimplifiableIfStatement
		if (id == R.id.action_settings) {
			// The settings item is consumed without any action; every other item goes to the
			// superclass.
			return true;
		}

		return super.onOptionsItemSelected(item);
	}
}
