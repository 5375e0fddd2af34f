/*
 * Builds ModifyAddressActivity, hands a font file path to getAllChildViews, and checks the
 * returned list. The list must hold views from the window, and every TextView in it must now carry
 * a typeface built from that file. The count of eight fixes how many TextViews the list holds, so
 * adding or removing one in that layout breaks the test.
 */
package com.evnedor.jinrichenzhou.base;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import com.evnedor.jinrichenzhou.AppTest;
import com.evnedor.jinrichenzhou.R;
import com.evnedor.jinrichenzhou.setting.ModifyAddressActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** getAllChildViews puts the font on every TextView of the window. */
public class BaseActivityFontTest extends AppTest {
	/**
	 * A font file on the machine running the tests; the family name asserted below is the last
	 * segment of this path.
	 */
	private static final String FONT = "/usr/share/fonts/truetype/dejavu/DejaVuSans.ttf";

	@Test
	public void everyTextViewGetsTheFont() {
		ModifyAddressActivity a = Robolectric.buildActivity(ModifyAddressActivity.class).setup().get();
		List<View> views = a.getAllChildViews(FONT);
		assertTrue(views.contains(a.findViewById(R.id.ContactsEmail)));
		assertTrue(views.contains(a.findViewById(R.id.address_submit)));
		int textViews = 0;
		// instanceof also matches subclasses such as EditText and Button, so those views count
		// toward the eight and must carry the font.
		for (View view : views) {
			if (view instanceof TextView) {
				Typeface typeface = ((TextView) view).getTypeface();
				// The legacy graphics keep the file's name as the family.
				assertEquals("DejaVuSans.ttf", shadowOf(typeface).getFontDescription().getFamilyName());
				textViews++;
			}
		}
		assertEquals(8, textViews);
	}
}
