/*
 * Binds ItemDealCategory entries to grid cells that show a category image and name, with a search
 * over category names. Image height is set from outside: setItemHeight builds one shared
 * LayoutParams with a fixed height and triggers a redraw, and getView applies that object to each
 * cell's image. filter swaps the displayed entries using the full copy kept in arrayacat.
 */
package net.mirovio.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import net.mirovio.item.ItemDealCategory;
import net.mirovio.tab3live.R;

public class DealCategoryGridAdapter extends ArrayAdapter<ItemDealCategory> {
	
    private int row;
    private List<ItemDealCategory> itemsLatest;
    private ItemDealCategory objLatestBean;
 
    private Activity activity;
    private ArrayList<ItemDealCategory> arrayacat;
    /**
     * Zero until setItemHeight is called; until then images use the MATCH_PARENT params built in
     * the constructor.
     */
    private int mItemHeight = 0;
    /**
     * Column count stored by setNumColumns and returned by getNumColumns.
     */
    private int mNumColumns = 0;
    private android.widget.LinearLayout.LayoutParams mImageViewLayoutParams;
	
    public DealCategoryGridAdapter(Activity act, int resource, List<ItemDealCategory> arrayList) {
        super(act, resource, arrayList);
        activity= act;
        row = resource;
        itemsLatest = arrayList;
        arrayacat = new ArrayList<ItemDealCategory>();
        arrayacat.addAll(itemsLatest);
        mImageViewLayoutParams = new android.widget.LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
    }
	
	public class ViewHolder {
		public TextView name;
		public ImageView imgv_latetst;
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
        if (itemsLatest!= null && (position + 1) <= itemsLatest.size()) {
        	objLatestBean = itemsLatest.get(position);
        	holder.imgv_latetst = (ImageView) view.findViewById(R.id.image_catdeal);
        	holder.name = (TextView) view.findViewById(R.id.textView1);
        	// Center-crop fills the cell at its set height, trimming the image's overflow instead
        	// of distorting it.
        	holder.imgv_latetst.setScaleType(ImageView.ScaleType.CENTER_CROP);
        	holder.imgv_latetst.setLayoutParams(mImageViewLayoutParams);
        	if(holder.imgv_latetst.getLayoutParams().height != mItemHeight){
        		holder.imgv_latetst.setLayoutParams(mImageViewLayoutParams);
        	}
        	Picasso.with(activity).load("http://cdn.example/app_koora/upload/" +objLatestBean.getCategoryImageurl().replace(" ", "%20")).into(holder.imgv_latetst);
        	holder.name.setText(objLatestBean.getCategoryName().toString());
		}
		return view;
	}
	
	public void setNumColumns(int numColumns) {
		this.mNumColumns = numColumns;
	}
	
	public int getNumColumns() {
		return mNumColumns;
	}
	
	/**
	 * A repeated height returns early and skips both the rebuild and the redraw. A new height such
	 * as 240 replaces the shared params with MATCH_PARENT width by 240 pixels, then redraws so the
	 * visible cells pick it up.
	 */
	public void setItemHeight(int height) {
		if (height == mItemHeight) {
			return;
		}
		mItemHeight = height;
		mImageViewLayoutParams = new android.widget.LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, mItemHeight);
		notifyDataSetChanged();
	}

	/**
	 * An empty query restores every category; otherwise names containing the lowercased text are
	 * kept in their original order.
	 */
	public void filter(String charText) {
		charText = charText.toLowerCase(Locale.getDefault());
		itemsLatest.clear();
		if (charText.length() == 0) {
			itemsLatest.addAll(arrayacat);
		} else {
		    for (ItemDealCategory wp : arrayacat) {
		    	if (wp.getCategoryName().toLowerCase(Locale.getDefault()).contains(charText)) {
		    		itemsLatest.add(wp);
		    	}
		    }
		}
		notifyDataSetChanged();
	}
}
