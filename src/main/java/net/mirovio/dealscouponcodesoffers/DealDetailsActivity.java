/*
 * Shows one deal from the eight string extras it is started with and lets the user save or remove
 * it as a favourite or open its link. The brand, short and long texts pass through
 * Html.fromHtml(...).toString(), so tags are dropped and entities decoded: "Tea &amp; Cake" shows
 * as "Tea & Cake". The favourite state is never cached; isFavorite asks the DatabaseHandler each
 * time, and showFavLabel must run only after db and btn_fav are set.
 */
package net.mirovio.dealscouponcodesoffers;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import net.mirovio.database.DatabaseHandler;
import net.mirovio.database.Pojo;

/**
 * Shows the deal FavCouponFragment hands over in its extras, and saves it to or removes it from
 * the favourites.
 */
public class DealDetailsActivity extends AppCompatActivity {
	/**
	 * Kept as fields so the click listeners can rebuild the Pojo; DBIMG and DSIMG must be present,
	 * since onCreate calls replace on them.
	 */
	String did, dbimg, dsimg, dbname, dsdesc, dldesc, dlink, dcount;
	DatabaseHandler db;
	Button btn_fav, btn_link;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dealdetail_activity);

		Intent intent = getIntent();
		did = intent.getStringExtra("DID");
		dbimg = intent.getStringExtra("DBIMG");
		dsimg = intent.getStringExtra("DSIMG");
		dbname = intent.getStringExtra("DBNAME");
		dsdesc = intent.getStringExtra("DSDESC");
		dldesc = intent.getStringExtra("DLDESC");
		dlink = intent.getStringExtra("DLINK");
		dcount = intent.getStringExtra("DCOUNT");

		// Same upload folder and space escaping as the list adapters.
		Picasso.with(this).load("http://cdn.example/app_koora/upload/" + dbimg.replace(" ", "%20")).into((ImageView) findViewById(R.id.image_big));
		Picasso.with(this).load("http://cdn.example/app_koora/upload/" + dsimg.replace(" ", "%20")).into((ImageView) findViewById(R.id.image_brand));
		((TextView) findViewById(R.id.text_brandname)).setText(Html.fromHtml(dbname).toString());
		((TextView) findViewById(R.id.text_offerdesc)).setText(Html.fromHtml(dsdesc).toString());
		((TextView) findViewById(R.id.text_fulldesc)).setText(Html.fromHtml(dldesc).toString());
		((TextView) findViewById(R.id.text_count)).setText(dcount);

		// Created before showFavLabel, because the label depends on a database query.
		db = new DatabaseHandler(this);
		btn_fav = (Button) findViewById(R.id.btn_fav);
		btn_link = (Button) findViewById(R.id.btn_link);
		showFavLabel();

		btn_fav.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Re-read on each press, so a row added or removed elsewhere still decides the
				// action correctly.
				if (isFavorite()) {
					// Only the id is needed; every stored row with that id is removed, duplicates
					// included.
					db.RemoveFav(new Pojo(did));
				} else {
					// Stores the raw extras, HTML entities included, not the decoded texts shown
					// on screen.
					db.AddtoFavorite(new Pojo(did, dbimg, dsimg, dbname, dsdesc, dldesc, dlink, dcount));
				}
				// Runs after the write, so the label reflects the new state.
				showFavLabel();
			}
		});

		btn_link.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The link is parsed as given; the system picks the app that handles the address.
				startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(dlink)));
			}
		});
	}

	boolean isFavorite() {
		// Any matching row counts, so duplicate rows still read as a single favourite.
		return db.getFavRow(did).size() > 0;
	}

	// The label offers what a press will do.
	void showFavLabel() {
		btn_fav.setText(isFavorite() ? R.string.remove_favorite : R.string.add_favorite);
	}
}
