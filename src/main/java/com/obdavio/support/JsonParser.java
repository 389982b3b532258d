/*
 * Fetches a URL with an HTTP GET and parses the body as a JSON object. Returns null when the
 * request or the parse fails; the failure is logged.
 */
package com.obdavio.support;

import android.util.Log;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;
import org.json.JSONObject;

public class JsonParser {

	public JSONObject getJSONFromUrl(String url) {
		try {
			HttpResponse response = new DefaultHttpClient().execute(new HttpGet(url));
			return new JSONObject(EntityUtils.toString(response.getEntity(), "UTF-8"));
		} catch (Exception e) {
			Log.e("JsonParser", e.toString());
			return null;
		}
	}
}
