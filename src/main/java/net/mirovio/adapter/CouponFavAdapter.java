/*
 * Shows CPojo records as list rows and narrows them by a search on the brand name. The constructor
 * keeps the caller's list, which ArrayAdapter also displays, plus a full copy in arrayacat.
 * getView fills rows from the live list, and filter rebuilds that live list from the copy before
 * asking for a redraw.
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

import net.mirovio.database.CPojo;
import net.mirovio.tab3live.R;

public class CouponFavAdapter extends ArrayAdapter<CPojo> {
	
    private int row;
    private List<CPojo> itemsLatest;
    private CPojo objLatestBean;
    private Activity activity;
    /**
     * Full set copied at construction; filter always rebuilds from it, so items added to the
     * caller's list later are never searched.
     */
    private ArrayList<CPojo> arrayacat;

    public CouponFavAdapter(Activity act, int resource, List<CPojo> arrayList) {
        super(act, resource, arrayList);
        activity= act;
        row = resource;
        itemsLatest = arrayList;
        arrayacat = new ArrayList<CPojo>();
        arrayacat.addAll(itemsLatest);
    }
	
	public class ViewHolder {
		public ImageView img_big;
		public TextView txt_brandname;
		public TextView txt_brandofferdesc;
		public ImageView img_brand;
	}
	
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
        // Same as position < size: with 3 items, position 2 passes as 3 <= 3, while position 3
        // fails and the view is returned unfilled.
        if (itemsLatest!= null && (position + 1) <= itemsLatest.size()) {
        	objLatestBean = itemsLatest.get(position);
        	holder.img_big = (ImageView) view.findViewById(R.id.image_big);
        	holder.img_brand = (ImageView) view.findViewById(R.id.image_brand);
        	holder.txt_brandname = (TextView) view.findViewById(R.id.text_brandname);
        	holder.txt_brandofferdesc = (TextView) view.findViewById(R.id.text_offerdesc);
        	// Spaces in the stored image name become %20 before it is appended to the fixed upload
        	// base, so "new deal.png" is requested as "new%20deal.png".
        	Picasso.with(activity).load("http://cdn.example/app_koora/upload/" +objLatestBean.getC_bimg().replace(" ", "%20")).into(holder.img_big);
        	Picasso.with(activity).load("http://cdn.example/app_koora/upload/"+objLatestBean.getC_simg().replace(" ", "%20")).into(holder.img_brand);
        	// fromHtml drops tags and decodes entities, so "A &amp; B" shows as "A & B".
        	final String formattedStringbarandname = Html.fromHtml(objLatestBean.getC_bname()).toString();
        	final String formattedStringsortdesc = Html.fromHtml(objLatestBean.getC_sdesc()).toString();
        	holder.txt_brandname.setText(formattedStringbarandname);
        	holder.txt_brandofferdesc.setText(formattedStringsortdesc);
		}
		return view;
	}
	
	/**
	 * charText must not be null because it is lowercased first. An empty string restores all
	 * items; otherwise an item stays when its lowercased brand name contains the text, so "bak"
	 * keeps "Green Bakery".
	 */
	public void filter(String charText) {
		charText = charText.toLowerCase(Locale.getDefault());
		itemsLatest.clear();
		if (charText.length() == 0) {
			itemsLatest.addAll(arrayacat);
		} else {
		    for (CPojo wp : arrayacat) {
		    	if (wp.getC_bname().toLowerCase(Locale.getDefault()).contains(charText)) {
		    		itemsLatest.add(wp);
		    	}
		    }
		}
		notifyDataSetChanged();
	}

}
