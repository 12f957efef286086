/*
 * Renders ItemCouponLatest entries as list rows with a big image, a brand image, a brand name and
 * offer text, and supports a brand-name search. The list given to the constructor is both
 * displayed by ArrayAdapter and refilled by filter. arrayacat keeps the original entries, so any
 * search can be undone with an empty query.
 */
package net.mirovio.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import net.mirovio.item.ItemCouponLatest;
import net.mirovio.tab3live.R;

public class CouponLatestAdapter extends ArrayAdapter<ItemCouponLatest> {
	
    private int row;
    private List<ItemCouponLatest> itemsLatest;
    private ItemCouponLatest objLatestBean;
    private Activity activity;
    private ArrayList<ItemCouponLatest> arrayacat;
    	
    public CouponLatestAdapter(Activity act, int resource, List<ItemCouponLatest> arrayList) {
        super(act, resource, arrayList);
        activity= act;
        row = resource;
        itemsLatest = arrayList;
        arrayacat = new ArrayList<ItemCouponLatest>();
        arrayacat.addAll(itemsLatest);
    }
	
	public class ViewHolder {
		public ImageView img_big;
		public TextView txt_brandname;
		public TextView txt_brandofferdesc;
		public ImageView img_brand;
	}
	
	/**
	 * A new row is inflated and tagged with a fresh ViewHolder only when no recycled view is
	 * supplied; a recycled view's holder is read back from its tag.
	 */
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = convertView;
	    final ViewHolder holder;
        if (view == null) {
            LayoutInflater inflater = (LayoutInflater) activity .getSystemService(Context.LAYOUT_INFLATER_SERVICE );
            view = inflater.inflate(row, null);
 
            holder = new ViewHolder();
            view.setTag(holder);
        } else {
        	holder = (ViewHolder) view.getTag();
        }
        if (itemsLatest!= null && (position + 1) <= itemsLatest.size()) {
        	objLatestBean = itemsLatest.get(position);
        	holder.img_big = (ImageView) view.findViewById(R.id.image_big);
        	holder.img_brand = (ImageView) view.findViewById(R.id.image_brand);
        	holder.txt_brandname = (TextView) view.findViewById(R.id.text_brandname);
        	holder.txt_brandofferdesc = (TextView) view.findViewById(R.id.text_offerdesc);
        	Picasso.with(activity).load("http://cdn.example/app_koora/upload/" +objLatestBean.getCouponBigImg().replace(" ", "%20")).into(holder.img_big);
        	Picasso.with(activity).load("http://cdn.example/app_koora/upload/"+objLatestBean.getCouponBrandImg().replace(" ", "%20")).into(holder.img_brand);
        	// Html.fromHtml flattens markup to plain text, so a name stored as "Caf&eacute; Nord"
        	// is shown as "Café Nord".
        	final String formattedStringbarandname = Html.fromHtml(objLatestBean.getCouponBrandName()).toString();
        	final String formattedStringsortdesc = Html.fromHtml(objLatestBean.getCouponOfferDesc()).toString();
        	holder.txt_brandname.setText(formattedStringbarandname);
        	holder.txt_brandofferdesc.setText(formattedStringsortdesc);
		}
		return view;
	}

	public void filter(String charText) {
		charText = charText.toLowerCase(Locale.getDefault());
		// Clearing the live list also empties the adapter's contents, because the same list object
		// was passed to the superclass.
		itemsLatest.clear();
		if (charText.length() == 0) {
			itemsLatest.addAll(arrayacat);
		} else {
		    for (ItemCouponLatest wp : arrayacat) {
		    	// Matching is a case-insensitive substring test on the brand name using the
		    	// default locale, so "SALE" and "sale" select the same entries.
		    	if (wp.getCouponBrandName().toLowerCase(Locale.getDefault()).contains(charText)) {
		    		itemsLatest.add(wp);
		    	}
		    }
		}
		notifyDataSetChanged();
	}
}
