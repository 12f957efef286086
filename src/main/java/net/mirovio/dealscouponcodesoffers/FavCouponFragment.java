/*
 * Lists the favourites stored in the local database and lets the user filter them from a search
 * box in the options menu. The rows come from DatabaseHandler.getAllData(), go into a
 * DealFavAdapter, and a "no items" label is shown only when that list is empty. onResume repeats
 * the same load, so the list is rebuilt from the database each time the fragment comes back into
 * view. Tapping a row copies that row's fields into extras and opens DealDetailsActivity. Search
 * text is lowercased and passed to the adapter's filter.
 */
package net.mirovio.dealscouponcodesoffers;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.SearchView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.List;
import java.util.Locale;

import net.mirovio.adapter.DealFavAdapter;
import net.mirovio.database.DatabaseHandler;
import net.mirovio.database.Pojo;

public class FavCouponFragment extends Fragment {
	DealFavAdapter favo_adapter;
	DatabaseHandler db;
	ListView lsvlatest;
	String allArraydid, allArraydirname, allArraydirphone, allArraydiraddre;
	String allArraydirdes, allArraydirmail, allArraydirmaplati, allArraydirmaplongi;
	String allArraydcatid, allArraydsubcatid, allArraydirimage;
	List<Pojo> allData;
	/**
	 * Holds the row most recently tapped in the list; it is overwritten on each click.
	 */
	Pojo pojoitem;
	TextView txt_no;
	int textlength = 0;
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.favdeal_activity, container, false);
		setHasOptionsMenu(true);
		
		db = new DatabaseHandler(getActivity());
		
		lsvlatest=(ListView) rootView.findViewById(R.id.lsv_latest);
		txt_no = (TextView) rootView.findViewById(R.id.textView1);
		setHasOptionsMenu(true);
		
		allData = db.getAllData();
		
		favo_adapter = new DealFavAdapter(getActivity(),R.layout.dealcatlist_item, allData);
		
		
		lsvlatest.setAdapter(favo_adapter);
	
		// VISIBLE only for a zero-size result; INVISIBLE hides the label but keeps its space in
		// the layout.
		if(allData.size()==0){
			txt_no.setVisibility(View.VISIBLE);
		}else
		{
			txt_no.setVisibility(View.INVISIBLE);
		}

		lsvlatest.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int position,
					long arg3) {
				// The click position is used as an index into allData as loaded from the database.
				pojoitem = allData.get(position);
				// D_id() must be a decimal integer string, because Integer.parseInt throws
				// NumberFormatException otherwise; the same id is also sent unparsed as "DID".
				int pos = Integer.parseInt(pojoitem.D_id());
				String did = pojoitem.D_id();
				String dbimg = pojoitem.getD_bimg();
				String dsimg = pojoitem.getD_simg();
				String dbname = pojoitem.getD_bname();
				String dsdesc = pojoitem.getD_sdesc();
				String dldesc = pojoitem.getD_ldesc();
				String dlink = pojoitem.getD_link();
				String dcount = pojoitem.getD_count();

				 

				Intent intentddetail = new Intent(getActivity(), DealDetailsActivity.class);
				intentddetail.putExtra("POSITION", pos);
				intentddetail.putExtra("DID", did);
				intentddetail.putExtra("DBIMG", dbimg);
				intentddetail.putExtra("DSIMG", dsimg);
				intentddetail.putExtra("DBNAME", dbname);
				intentddetail.putExtra("DSDESC", dsdesc);
				intentddetail.putExtra("DLDESC", dldesc);
				intentddetail.putExtra("DLINK", dlink);
				intentddetail.putExtra("DCOUNT", dcount);
				startActivity(intentddetail);

			}
		});

		return rootView;
	}
	@Override
	public void onResume() {
		super.onResume();

		// onResume also runs right after onCreateView, so the first display loads the data twice
		// and later returns reload it again.
		allData = db.getAllData();

		favo_adapter = new DealFavAdapter(getActivity(),R.layout.dealcatlist_item, allData);
	

		lsvlatest.setAdapter(favo_adapter);
		
		if(allData.size()==0){
			txt_no.setVisibility(View.VISIBLE);
		}else
		{
			txt_no.setVisibility(View.INVISIBLE);
		}

	}
	
	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		super.onCreateOptionsMenu(menu, inflater);
		inflater.inflate(R.menu.home, menu);
		final SearchView searchView = (SearchView) menu.findItem(R.id.search).getActionView();
		final MenuItem searchMenuItem = menu.findItem(R.id.search);

		// When the search field loses focus, the action view is collapsed and the query is cleared
		// without being submitted.
		searchView.setOnQueryTextFocusChangeListener(new View.OnFocusChangeListener() {
					@Override
					public void onFocusChange(View v,boolean hasFocus) {
						if (!hasFocus) {
							searchMenuItem.collapseActionView();
							searchView.setQuery("", false);
						}
					}
				});

		searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
					@Override
					public boolean onQueryTextChange(String newText) {
						// Lowercased with the default locale, so the adapter's filter always
						// receives lowercase text.
						String text = newText.toLowerCase(Locale.getDefault());

						if(favo_adapter != null) {
							favo_adapter.filter(text);
						}
						// Returning false leaves the SearchView free to run its default handling
						// for text changes.
						return false;

					}

					@Override
					public boolean onQueryTextSubmit(String query) {
						// Returning true marks the submit as handled, so the SearchView takes no
						// default action.
						return true;
					}

				});

	}

}
