/*
 * Checks that CaptureResultActivity shows the text passed in the "result" extra beneath a fixed
 * title, and that its return button finishes the activity.
 */
package com.evnedor.jinrichenzhou.activity.saoyisao;

import android.content.Intent;
import android.widget.TextView;

import com.evnedor.jinrichenzhou.AppTest;
import com.evnedor.jinrichenzhou.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The scanned text shown, and the return button closes. */
public class CaptureResultActivityTest extends AppTest {

	@Test
	public void showsTheResultAndReturnCloses() {
		// The text travels in the "result" extra, and the second assertion expects it unchanged in
		// goods_capture_tv1.
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), CaptureResultActivity.class)
				.putExtra("result", "http://news.example/goods/42");
		CaptureResultActivity a = Robolectric.buildActivity(CaptureResultActivity.class, intent).setup().get();
		assertEquals("扫描结果", ((TextView) a.findViewById(R.id.command_title)).getText().toString());
		assertEquals("http://news.example/goods/42", ((TextView) a.findViewById(R.id.goods_capture_tv1)).getText().toString());
		// performClick runs the listener synchronously, so isFinishing can be checked at once
		// without idling the looper.
		a.findViewById(R.id.command_return).performClick();
		assertTrue(a.isFinishing());
	}
}
