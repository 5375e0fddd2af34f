/*
 * Checks that IndexLeftMenuAdapter sizes each cell from the default display's width. A cell is
 * 15/72 of the width across and 1/4 of it high, and its icon is a square of 12/72 of the width
 * minus 2. On a 720 px display that is 150 × 180 with a 118 px icon. Passing the first cell back
 * as convertView shows it is reused, keeps its size, and takes the new item's label.
 */
package com.evnedor.jinrichenzhou.index;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.evnedor.jinrichenzhou.AppTest;
import com.evnedor.jinrichenzhou.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

/** The drawer menu's cells are sized from the screen width. */
public class IndexLeftMenuAdapterTest extends AppTest {

	/**
	 * Builds one entry under the two keys the adapter reads: "ItemImage", a drawable resource, and
	 * "ItemText", the label.
	 */
	private static HashMap<String, Object> item(int image, String text) {
		HashMap<String, Object> map = new HashMap<String, Object>();
		map.put("ItemImage", image);
		map.put("ItemText", text);
		return map;
	}

	@Test
	public void cellsSizedFromTheScreenWidth() {
		Activity a = Robolectric.buildActivity(Activity.class).setup().get();
		List<HashMap<String, Object>> data = new ArrayList<HashMap<String, Object>>();
		data.add(item(R.drawable.dt_standard_index_shouye, "首页"));
		data.add(item(R.drawable.dt_standard_index_read, "读报"));
		IndexLeftMenuAdapter adapter = new IndexLeftMenuAdapter(a, data);
		GridView grid = new GridView(a);
		// The expected sizes multiply before dividing, as integer arithmetic, so they truncate the
		// same way as the adapter's values.
		int wh = a.getWindowManager().getDefaultDisplay().getWidth();
		View cell = adapter.getView(0, null, grid);
		assertEquals(wh * 15 / 72, cell.getLayoutParams().width);
		assertEquals(wh / 4, cell.getLayoutParams().height);
		ViewGroup.LayoutParams icon = cell.findViewById(R.id.ItemImage).getLayoutParams();
		assertEquals(wh * 12 / 72 - 2, icon.width);
		assertEquals(wh * 12 / 72 - 2, icon.height);
		assertEquals("首页", ((TextView) cell.findViewById(R.id.ItemText)).getText().toString());
		assertSame(cell, adapter.getView(1, cell, grid));
		assertEquals(wh / 4, cell.getLayoutParams().height);
		assertEquals("读报", ((TextView) cell.findViewById(R.id.ItemText)).getText().toString());
	}
}
