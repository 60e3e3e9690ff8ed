/*
 * Builds list rows for larger screens, each showing an ad name as a text label and a matching
 * banner image. ArrayAdapter calls getView once per visible position; the method reuses or
 * inflates a rowlayoutpad row, sets the label, then picks the drawable by exact name match.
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

public class AdsAdapterPad extends ArrayAdapter<String> {
	private final Activity context;
	private final String[] names;
	/**
	 * Each getView call overwrites these, so they hold only the most recently built row.
	 */
	View rowView;
	ImageView imageView;
	TextView textView;
	LayoutInflater inflater;
	
	public AdsAdapterPad(Activity context, String[] names) {
		// The same array goes to ArrayAdapter, so the row count it reports equals names.length.
		super(context, R.layout.rowlayoutpad, names);
		this.context = context;
		this.names = names;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		// ListView passes a recycled row here when it has one, and inflation is skipped.
		rowView = convertView;
		
		if (rowView == null) {
			inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			
			// Passing parent gives the row its layout params, and false leaves attaching it to the
			// ListView.
			rowView = inflater.inflate(R.layout.rowlayoutpad, parent, false);
		}
		
		 textView = rowView.findViewById(R.id.adLabelPad);
		 imageView = rowView.findViewById(R.id.largeBanners);
		 
		// The label shows the raw array entry, so "lovepad" displays as "lovepad".
		textView.setText(names[position]);
		String adName = names[position];

		// The ifs run in turn and at most one can match, since each compares with a different
		// string. For names {"happypad","agepad"} at position 1 the image becomes
		// R.drawable.agepad. A null entry throws NullPointerException here, and a name matching
		// none of the 18 sets no image, so a recycled row keeps its previous banner.
		if (adName.equals("happypad")) {
			imageView.setImageResource(R.drawable.happypad);
		}
		
       if (adName.equals("captionpad")) {
			imageView.setImageResource(R.drawable.captionpad);
		}
       
       if (adName.equals("agepad")) {
			imageView.setImageResource(R.drawable.agepad);
		}
       
       if (adName.equals("differencespad")) {
			imageView.setImageResource(R.drawable.differencespad);
		}
       if (adName.equals("annoyingpad")) {
			imageView.setImageResource(R.drawable.annoyingpad);
		}	
       if (adName.equals("insertpad")) {
			imageView.setImageResource(R.drawable.insertpad);
		}
       if (adName.equals("hiddenpad")) {
			imageView.setImageResource(R.drawable.hiddenpad);
		}	
       if (adName.equals("moodpad")) {
			imageView.setImageResource(R.drawable.moodpad);
		}
       if (adName.equals("relaxpad")) {
			imageView.setImageResource(R.drawable.relaxpad);
		}
       if (adName.equals("sleeppad")) {
			imageView.setImageResource(R.drawable.sleeppad);
		}
       if (adName.equals("stupidpad")) {
			imageView.setImageResource(R.drawable.stupidpad);
		}
       if (adName.equals("dimwitpad")) {
			imageView.setImageResource(R.drawable.dimwitpad);
		}
       if (adName.equals("lovepad")) {
			imageView.setImageResource(R.drawable.lovepad);
		}
       if (adName.equals("americanpad")) {
			imageView.setImageResource(R.drawable.americanpad);
		}
       if (adName.equals("quickpad")) {
			imageView.setImageResource(R.drawable.quickpad);
		}
       if (adName.equals("illusionpad")) {
			imageView.setImageResource(R.drawable.illusionpad);
		}
       if (adName.equals("zombiepad")) {
			imageView.setImageResource(R.drawable.zombiepad);
		}
       if (adName.equals("doodlepad")) {
			imageView.setImageResource(R.drawable.doodlepad);
		}
		// The filled row goes back to ListView, which may pass it in again later as convertView.
		return rowView;
	}

	static class ViewHolder {
		public TextView text;
		public ImageView image;
	}
}
