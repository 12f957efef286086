/*
 * Lets a test see which image addresses were requested without any network. It does this by
 * swapping Picasso's process-wide instance through reflection for one that logs every request.
 */
package net.mirovio;

import android.content.Context;

import com.squareup.picasso.Picasso;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * Test helper: puts in a fresh Picasso that records each image address the app asks for. The
 * loads themselves still fail here, on Picasso's own threads, since the image host is not reached.
 */
public final class AskedImages {
	/** The upload folder the adapters and the details screen load images from. */
	public static final String UPLOAD = "http://cdn.example/app_koora/upload/";

	/**
	 * Returns the live list, which fills as requests arrive; each call installs a new Picasso, so
	 * only the newest list keeps growing.
	 */
	public static List<String> record(Context context) throws Exception {
		final List<String> asked = new ArrayList<String>();
		// Picasso keeps one instance per process and refuses a second setSingletonInstance.
		Field singleton = Picasso.class.getDeclaredField("singleton");
		singleton.setAccessible(true);
		// The transformer sees each request before it is sent, records its full address and passes
		// it on unchanged.
		singleton.set(null, new Picasso.Builder(context).requestTransformer(request -> {
			asked.add(request.uri.toString());
			return request;
		}).build());
		return asked;
	}
}
