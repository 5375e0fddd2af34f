/*
 * Runs one GET request per intent on the IntentService worker thread and answers through the
 * caller's Messenger. onHandleIntent finds the Messenger among the extras. request builds the URL
 * from "url" plus every other String extra. toRows turns the JSON "data" array into model objects
 * or string maps, picked by modelOf. onSuccess and onFail build the reply. Subclasses override
 * these hooks per api and may call store to save rows through the ORM helper.
 */
package com.evnedor.jinrichenzhou.service;

import android.app.IntentService;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.os.Messenger;

import com.evnedor.jinrichenzhou.base.API;
import com.evnedor.jinrichenzhou.base.AppUploadAPI;
import com.evnedor.jinrichenzhou.base.DataHelper;
import com.evnedor.jinrichenzhou.db.UpdateVersionModel;
import com.j256.ormlite.android.apptools.OpenHelperManager;
import com.j256.ormlite.dao.RuntimeExceptionDao;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * 网络请求服务：读取 "api"、"url" 和调用方的 Messenger，把其余的字符串参数拼到 url 上发出 GET 请求，
 * 成功时回复 HANDLER_GETDATA_SUCCESS，Bundle 的 "list" 里放一项：数据行的 List；失败时回复
 * HANDLER_GETDATA_ERROR 和错误信息。各子类只改其调用方要求另一种回复的 api。
 */
public class HttpService extends IntentService {

	public HttpService() {
		super("HttpService");
	}

	@Override
	protected void onHandleIntent(Intent intent) {
		Bundle extras = intent.getExtras();
		Messenger messenger = null;
		// The Messenger is found by its type, not its key, so callers may put it under any name.
		// If there are several, the one the key iteration reaches last is used.
		for (String key : extras.keySet()) {
			if (extras.get(key) instanceof Messenger) {
				messenger = (Messenger) extras.get(key);
			}
		}
		// This is 0 when the extra is missing. It only selects the model class and the kind of
		// reply. It is never sent to the server, because request appends String extras only.
		int api = intent.getIntExtra("api", 0);
		Message msg;
		// Any exception here ends in onFail with the network-failure text. That covers the
		// connection, JSON parsing, reflection in toRows, and an onSuccess override such as a
		// failing store.
		try {
			JSONObject json = request(extras);
			// Only an exact "Success" in "result" counts. Any other value, or none, replies with
			// the server's "message", which is empty text when absent.
			if ("Success".equals(json.optString("result"))) {
				msg = onSuccess(api, toRows(json.optJSONArray("data"), modelOf(api)));
			} else {
				msg = onFail(api, json.optString("message"));
			}
		} catch (Exception e) {
			msg = onFail(api, "网络连接失败");
		}
		// Without a Messenger the reply is built and dropped. A send failure, such as a caller
		// whose process has gone, is only logged.
		try {
			if (messenger != null) {
				messenger.send(msg);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/** The model class that an api's rows fill, or null for rows as maps. */
	protected Class<?> modelOf(int api) {
		// Every subclass falls back to this, so the update-version api keeps its model whichever
		// service runs it.
		return api == AppUploadAPI.UPDATE_VERSION__API ? UpdateVersionModel.class : null;
	}

	protected Message onSuccess(int api, List<?> rows) {
		Message msg = Message.obtain();
		msg.what = API.HANDLER_GETDATA_SUCCESS;
		// Rows are wrapped in a one-item list, so receivers take their rows from element 0 of
		// "list".
		ArrayList<Object> list = new ArrayList<Object>();
		list.add(rows);
		Bundle data = new Bundle();
		data.putSerializable("list", list);
		msg.setData(data);
		return msg;
	}

	protected Message onFail(int api, String message) {
		Message msg = Message.obtain();
		// The text goes in obj and the message carries no Bundle data.
		msg.what = API.HANDLER_GETDATA_ERROR;
		msg.obj = message;
		return msg;
	}

	/** Keeps the rows in their model's table, replacing rows with the same id. */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	protected void store(Class<?> model, List<?> rows) {
		// The DAO comes from the helper kept by OpenHelperManager. createOrUpdate matches each row
		// on its model's id, so an existing id is overwritten and a new one is inserted.
		RuntimeExceptionDao dao = OpenHelperManager.getHelper(this, DataHelper.class).getRuntimeExceptionDao(model);
		for (Object row : rows) {
			dao.createOrUpdate(row);
		}
	}

	private JSONObject request(Bundle extras) throws Exception {
		// Example: url "…/a.ashx?action=X" with extra "ID"="1" gives "…/a.ashx?action=X&ID=1".
		// Without a "?" in the url, the first pair starts with "?". Non-String extras such as
		// "api" and the Messenger are skipped.
		StringBuilder url = new StringBuilder(extras.getString("url"));
		for (String key : extras.keySet()) {
			Object value = extras.get(key);
			if (value instanceof String && !"url".equals(key)) {
				url.append(url.indexOf("?") < 0 ? '?' : '&').append(URLEncoder.encode(key, "UTF-8"))
						.append('=').append(URLEncoder.encode((String) value, "UTF-8"));
			}
		}
		HttpURLConnection conn = (HttpURLConnection) new URL(url.toString()).openConnection();
		conn.setConnectTimeout(10000);
		conn.setReadTimeout(10000);
		// A status of 400 or above still has its body read and parsed, so a JSON error body
		// reaches onFail with its own message.
		InputStream in = conn.getResponseCode() < 400 ? conn.getInputStream() : conn.getErrorStream();
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buf = new byte[4096];
		// Reads until read returns -1 at the end of the stream, keeping the whole body in memory
		// before parsing.
		for (int n; (n = in.read(buf)) > 0;) {
			out.write(buf, 0, n);
		}
		in.close();
		conn.disconnect();
		// The body must be a single JSON object. A top-level array or an HTML page throws here and
		// becomes a network failure in onHandleIntent.
		return new JSONObject(out.toString("UTF-8"));
	}

	/** Fills one object of the model class, or a map, a row, by key = field name. */
	static List<Object> toRows(JSONArray array, Class<?> model) throws Exception {
		// A null array, such as a missing "data" key, gives an empty list.
		List<Object> rows = new ArrayList<Object>();
		for (int i = 0; array != null && i < array.length(); i++) {
			JSONObject row = array.getJSONObject(i);
			// Without a model, each row becomes a map from every key to its text, so numbers
			// arrive as strings: 5 becomes "5".
			if (model == null) {
				HashMap<String, String> map = new HashMap<String, String>();
				for (Iterator<String> keys = row.keys(); keys.hasNext();) {
					String key = keys.next();
					map.put(key, row.optString(key));
				}
				rows.add(map);
				continue;
			}
			// The model needs a no-argument constructor. Only fields declared in the model class
			// itself are filled, not inherited ones.
			Object item = model.getDeclaredConstructor().newInstance();
			for (Field field : model.getDeclaredFields()) {
				// A field with no matching key keeps its default value.
				if (!row.has(field.getName())) {
					continue;
				}
				field.setAccessible(true);
				if (List.class.isAssignableFrom(field.getType())) {
					// A List field must be declared with a type argument, such as List<Child>. Its
					// inner array is filled recursively with that class, and a missing or
					// non-array value gives an empty list.
					Class<?> type = (Class<?>) ((ParameterizedType) field.getGenericType()).getActualTypeArguments()[0];
					field.set(item, toRows(row.optJSONArray(field.getName()), type));
				} else if (field.getType() == String.class) {
					field.set(item, row.optString(field.getName()));
				}
			}
			rows.add(item);
		}
		return rows;
	}
}
