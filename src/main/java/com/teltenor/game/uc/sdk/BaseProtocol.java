/*
 * Sends form-encoded POST requests and reads a signature out of the JSON reply. Callers add
 * key/value pairs with addNameValuePair, then call pack to post them to a URL, then parse to read
 * the reply. The static response and sb are shared by every instance, so the latest call
 * overwrites them. A 200 reply body ends up in sb, and its "sign" value in GameSdk.result; getJSON
 * re-reads that body.
 */
package com.teltenor.game.uc.sdk;

import android.util.Log;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

public class BaseProtocol {
	private HttpPost httpRequest;
	protected List<NameValuePair> nameValuePair;
	private HttpClient httpClient;
	/**
	 * Set by each pack call and read by parse, so parse only sees the most recent request made by
	 * any instance.
	 */
	public static HttpResponse response;
	/**
	 * Holds the last 200 reply body with its lines joined without separators; a non-200 reply
	 * leaves the previous body in place.
	 */
	public static StringBuilder sb= new StringBuilder();

	
BaseProtocol(){
	nameValuePair = new ArrayList<NameValuePair>();
	httpClient = new DefaultHttpClient();
}
protected void pack(String url)throws Exception{
	// A new client is made per call, replacing the one from the constructor; all pairs added so
	// far are posted as UTF-8 form fields.
	httpClient = new DefaultHttpClient();
	httpRequest = new HttpPost(url);
	HttpEntity entity = new UrlEncodedFormEntity(nameValuePair, "UTF-8");
    httpRequest.setEntity(entity);
    response = httpClient.execute(httpRequest);
	
}
/**
 * Precondition: pack has run; if no request was ever made, response is null and this throws. Any
 * status other than 200 changes nothing.
 */
protected void parse() throws Exception{
	if (response.getStatusLine().getStatusCode() == 200) 
	{
		Log.i("TAG", "++++++++++++++++++++2222");
		
		BufferedReader br = new BufferedReader(new InputStreamReader(response.getEntity().getContent()));
		// Clearing first keeps an earlier body from prefixing this one.
		sb.delete(0, sb.length());
		  String str = br.readLine();
		 while (str!=null) { 
		 sb.append(str);  
		 Log.i("TAG", "sb = "+ sb);
		 str = br.readLine();
		}
		 br.close();
		 // The body must be a JSON object with a "sign" key; otherwise a JSONException propagates
		 // after sb already holds the new body.
		 GameSdk.result = new JSONObject(sb.toString()).getString("sign");
		
		 Log.i("GameSdk", "bsresult==" + GameSdk.result);
	}
}

public void addNameValuePair(String key, String value){
	nameValuePair.add(new BasicNameValuePair(key, value));
}

/**
 * Parses sb on each call; if no 200 body was ever read, sb is empty and this throws JSONException.
 */
public static JSONObject getJSON() throws JSONException{
	return new JSONObject(sb.toString());
}
}
