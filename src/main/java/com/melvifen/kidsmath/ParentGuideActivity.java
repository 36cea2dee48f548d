/*
 * Shows a static screen by inflating the activity_parent_guide layout, keeping no state of its
 * own.
 */
package com.melvifen.kidsmath;

import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;

public class ParentGuideActivity extends ActionBarActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_parent_guide);
	}
}
