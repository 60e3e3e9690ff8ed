package com.syroto.fairytalesniperfree;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Starts the app the way its host does: Robolectric builds MainActivity from the manifest, the
 * looper runs a few seconds, and each visible view of the main layout is printed.
 * Run: mvn -q test -Dtest=Launch
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = SizedWebViewShadow.class)
public class Launch {

	@Test
	public void start() {
		MainActivity activity = Host.start();
		// Three seconds let the start's posted work and the first layouts run.
		Host.run(3000);
		ViewGroup layout = (ViewGroup) activity.findViewById(R.id.mainLayout);
		System.out.println("Main layout " + layout.getWidth() + "x" + layout.getHeight() + ":");
		for (int i = 0; i < layout.getChildCount(); i++) {
			View view = layout.getChildAt(i);
			// Only views that are visible, non-empty and at least partly inside the layout are
			// printed, using positions relative to the layout.
			if (view.getVisibility() != View.VISIBLE || view.getWidth() == 0 || view.getHeight() == 0
					|| view.getLeft() >= layout.getWidth() || view.getTop() >= layout.getHeight()
					|| view.getRight() <= 0 || view.getBottom() <= 0) {
				continue;
			}
			// Buttons are TextViews too, so their labels print.
			String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
			System.out.println(view.getClass().getSimpleName() + " id=" + view.getId() + " at " + view.getLeft() + ","
					+ view.getTop() + " size " + view.getWidth() + "x" + view.getHeight() + text);
		}
	}
}
