/*
 * Turns ItemDealLatest entries into list rows with two remote images and two texts stripped of
 * HTML, and narrows the list by a brand-name search. Both getView and filter work on itemsLatest,
 * the list shared with ArrayAdapter. arrayacat is a copy made in the constructor that lets filter
 * return to the full set.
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

import net.mirovio.item.ItemDealLatest;
import net.mirovio.tab3live.R;

public class DealLatestAdapter extends ArrayAdapter<ItemDealLatest> {
	
    private int row;
    private List<ItemDealLatest> itemsLatest;
    private ItemDealLatest objLatestBean;
    private Activity activity;
    /**
     * Unchanged after construction, so an empty query always restores exactly the constructor's
     * items.
     */
    private ArrayList<ItemDealLatest> arrayacat;
	
    public DealLatestAdapter(Activity act, int resource, List<ItemDealLatest> arrayList) {
        super(act, resource, arrayList);
        activity= act;
        row = resource;
        itemsLatest = arrayList;
        arrayacat = new ArrayList<ItemDealLatest>();
        arrayacat.addAll(itemsLatest);
    }
	
	public class ViewHolder {
		public ImageView img_big;
		public TextView txt_brandname;
		public ImageView img_brand;
		public TextView txt_brandofferdesc;
	}
	
	/**
	 * Either inflates a row and attaches a new ViewHolder as its tag, or reuses a recycled row and
	 * its tagged holder. The holder's views are looked up again on each call before they are
	 * filled.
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
        // Binding happens only for position < size, so 5 items allow positions 0 to 4; any other
        // position returns the view untouched.
        if (itemsLatest!= null && (position + 1) <= itemsLatest.size()) {
        	objLatestBean = itemsLatest.get(position);
        	holder.img_big = (ImageView) view.findViewById(R.id.image_big);
        	holder.img_brand = (ImageView) view.findViewById(R.id.image_brand);
        	holder.txt_brandname = (TextView) view.findViewById(R.id.text_brandname);
        	holder.txt_brandofferdesc = (TextView) view.findViewById(R.id.text_offerdesc);
        	Picasso.with(activity).load("http://cdn.example/app_koora/upload/" +objLatestBean.getDealBigImg().replace(" ", "%20")).into(holder.img_big);
        	Picasso.with(activity).load("http://cdn.example/app_koora/upload/"+objLatestBean.getDealBrandImg().replace(" ", "%20")).into(holder.img_brand);
        	// "Tea &amp; Cake" becomes "Tea & Cake": markup is parsed and flattened to plain text.
        	final String formattedStringbarandname = Html.fromHtml(objLatestBean.getDealBrandName()).toString();
        	final String formattedStringsortdesc = Html.fromHtml(objLatestBean.getDealOfferDesc()).toString();
        	holder.txt_brandname.setText(formattedStringbarandname);
        	holder.txt_brandofferdesc.setText(formattedStringsortdesc);
		}
		return view;
	}

	public void filter(String charText) {
		charText = charText.toLowerCase(Locale.getDefault());
		// Works on the adapter's own backing list, so the shown rows change in place and no new
		// adapter is needed.
		itemsLatest.clear();
		if (charText.length() == 0) {
			itemsLatest.addAll(arrayacat);
		} else {
		    for (ItemDealLatest wp : arrayacat) {
		    	if (wp.getDealBrandName().toLowerCase(Locale.getDefault()).contains(charText)) {
		    		itemsLatest.add(wp);
		    	}
		    }
		}
		// Without this call the list would keep drawing the rows from before filtering.
		notifyDataSetChanged();
	}
}
