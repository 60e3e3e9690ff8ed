/*
 * Builds list rows for phone screens, each pairing an ad name label with its banner image. For
 * each visible position, getView reuses or inflates a rowlayoutphone row, writes the name into
 * adLabelPhone and sets smallBanners by exact string match on the name.
 */
package com.syroto.fairytalesniperfree;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

public class AdsAdapterPhone extends ArrayAdapter<String> {
	private final Activity context;
	private final String[] names;
	/**
	 * These fields are shared across calls, and each getView replaces them with the row being
	 * built.
	 */
	View rowView;
	ImageView imageView;
	TextView textView;
	LayoutInflater inflater;

	public AdsAdapterPhone(Activity context, String[] names) {
		// The array is also handed to ArrayAdapter, which uses its length as the row count.
		super(context, R.layout.rowlayoutphone, names);
		this.context = context;
		this.names = names;

	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		// A non-null convertView is an earlier row being recycled, so inflation is skipped.
		rowView = convertView;

		if (rowView == null) {
			inflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

			// The parent supplies layout params, and false keeps the inflater from attaching the
			// row itself.
			rowView = inflater.inflate(R.layout.rowlayoutphone, parent, false);
		}

		textView = rowView.findViewById(R.id.adLabelPhone);
		imageView = rowView.findViewById(R.id.smallBanners);

		// The entry is shown unchanged as the label text.
		textView.setText(names[position]);
		String adName = names[position];

		// Each branch tests a distinct name, so at most one sets the image. With names
		// {"lovephone","zombiephone"}, position 0 gets R.drawable.lovephone. A null entry throws
		// NullPointerException, and an unmatched name leaves a recycled row showing its old
		// banner.
		if (adName.equals("happyphone")) {
			imageView.setImageResource(R.drawable.happyphone);
		}

		if (adName.equals("captionphone")) {
			imageView.setImageResource(R.drawable.captionphone);
		}

		if (adName.equals("agephone")) {
			imageView.setImageResource(R.drawable.agephone);
		}

		if (adName.equals("differencesphone")) {
			imageView.setImageResource(R.drawable.differencesphone);
		}

		if (adName.equals("insertphone")) {
			imageView.setImageResource(R.drawable.insertphone);
		}

		if (adName.equals("annoyingphone")) {
			imageView.setImageResource(R.drawable.annoyingphone);
		}

		if (adName.equals("hiddenphone")) {
			imageView.setImageResource(R.drawable.hiddenphone);
		}

		if (adName.equals("moodphone")) {
			imageView.setImageResource(R.drawable.moodphone);
		}

		if (adName.equals("relaxphone")) {
			imageView.setImageResource(R.drawable.relaxphone);
		}

		if (adName.equals("sleepphone")) {
			imageView.setImageResource(R.drawable.sleepphone);
		}

		if (adName.equals("stupidphone")) {
			imageView.setImageResource(R.drawable.stupidphone);
		}

		if (adName.equals("dimwitphone")) {
			imageView.setImageResource(R.drawable.dimwitphone);
		}

		if (adName.equals("lovephone")) {
			imageView.setImageResource(R.drawable.lovephone);
		}

		if (adName.equals("americanphone")) {
			imageView.setImageResource(R.drawable.americanphone);
		}

		if (adName.equals("quickphone")) {
			imageView.setImageResource(R.drawable.quickphone);
		}

		if (adName.equals("illusionphone")) {
			imageView.setImageResource(R.drawable.illusionphone);
		}

		if (adName.equals("zombiephone")) {
			imageView.setImageResource(R.drawable.zombiephone);
		}

		if (adName.equals("doodlephone")) {
			imageView.setImageResource(R.drawable.doodlephone);
		}
		// The row is returned to ListView for display and later reuse.
		return rowView;
	}

	static class ViewHolder {
		public TextView text;
		public ImageView image;
	}
}
