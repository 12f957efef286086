/*
 * Lists Pojo records with a big image, a brand image, a brand name and an offer description, and
 * filters them by brand name. Rows come from itemsLatest, the same list handed to ArrayAdapter,
 * while arrayacat holds the original records. filter clears the live list, refills it from that
 * copy and notifies the view.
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

import net.mirovio.database.Pojo;
import net.mirovio.tab3live.R;

public class DealFavAdapter extends ArrayAdapter<Pojo> {
	
    private int row;
    private List<Pojo> itemsLatest;
    private Pojo objLatestBean;
    private Activity activity;
    /**
     * Filled once in the constructor; it is the only source that filter draws from.
     */
    private ArrayList<Pojo> arrayacat;
	
    public DealFavAdapter(Activity act, int resource, List<Pojo> arrayList) {
        super(act, resource, arrayList);
        activity= act;
        row = resource;
        itemsLatest = arrayList;
        arrayacat = new ArrayList<Pojo>();
        arrayacat.addAll(itemsLatest);
    }
	
	public class ViewHolder {
		public ImageView img_big;
		public TextView txt_brandname;
		public ImageView img_brand;
		public TextView txt_brandofferdesc;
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
        // Guards against a position beyond the current list: for a list of 2, positions 0 and 1
        // are filled, and any higher position returns the view as it was.
        if (itemsLatest!= null && (position + 1) <= itemsLatest.size()) {
        	objLatestBean = itemsLatest.get(position);
        	holder.img_big = (ImageView) view.findViewById(R.id.image_big);
        	holder.img_brand = (ImageView) view.findViewById(R.id.image_brand);
        	holder.txt_brandname = (TextView) view.findViewById(R.id.text_brandname);
        	holder.txt_brandofferdesc = (TextView) view.findViewById(R.id.text_offerdesc);
        	// Each image URL is a fixed upload base plus the stored name with its spaces encoded,
        	// so "big img.jpg" becomes "big%20img.jpg".
        	Picasso.with(activity).load("http://cdn.example/app_koora/upload/" +objLatestBean.getD_bimg().replace(" ", "%20")).into(holder.img_big);
        	Picasso.with(activity).load("http://cdn.example/app_koora/upload/"+objLatestBean.getD_simg().replace(" ", "%20")).into(holder.img_brand);
        	final String formattedStringbarandname = Html.fromHtml(objLatestBean.getD_bname()).toString();
        	final String formattedStringsortdesc = Html.fromHtml(objLatestBean.getD_sdesc()).toString();
        	holder.txt_brandname.setText(formattedStringbarandname);
        	holder.txt_brandofferdesc.setText(formattedStringsortdesc);
		}
		return view;
	}

	/**
	 * A null argument throws on toLowerCase. An empty one shows all records again, and any other
	 * text keeps the records whose brand name contains it.
	 */
	public void filter(String charText) {
		charText = charText.toLowerCase(Locale.getDefault());
		itemsLatest.clear();
		if (charText.length() == 0) {
			itemsLatest.addAll(arrayacat);
		} else {
		    for (Pojo wp : arrayacat) {
		    	if (wp.getD_bname().toLowerCase(Locale.getDefault()).contains(charText)) {
		    		itemsLatest.add(wp);
		    	}
		    }
		}
		notifyDataSetChanged();
	}
}
