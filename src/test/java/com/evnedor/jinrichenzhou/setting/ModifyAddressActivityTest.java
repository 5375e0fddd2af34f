package com.evnedor.jinrichenzhou.setting;

import android.content.Context;
import android.widget.EditText;

import com.evnedor.jinrichenzhou.AppTest;
import com.evnedor.jinrichenzhou.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A new address sent for the logged-in user. */
public class ModifyAddressActivityTest extends AppTest {

	@Test
	public void addressTypedLastIsStoredByTheServer() throws Exception {
		RuntimeEnvironment.getApplication().getSharedPreferences("UserInfo", Context.MODE_PRIVATE).edit()
				.putString("username", "test").putString("userguid", "8F2B6C1A-3D4E-4F5A-9B7C-1E2D3F4A5B6C").commit();
		List<Map<String, String>> rows = server.table("addresses");
		int seeded = rows.size();
		ModifyAddressActivity a = Robolectric.buildActivity(ModifyAddressActivity.class).setup().get();
		EditText name = (EditText) a.findViewById(R.id.ContactsName);
		name.setText("张");
		name.setText("李四");
		((EditText) a.findViewById(R.id.ContactsPhone)).setText("13900139000");
		((EditText) a.findViewById(R.id.ContactsArea)).setText("湖南省");
		((EditText) a.findViewById(R.id.ContactsAddress)).setText("长沙市芙蓉区五一大道1号");
		((EditText) a.findViewById(R.id.ContactsZipPost)).setText("410011");
		((EditText) a.findViewById(R.id.ContactsEmail)).setText("lisi@example.com");
		a.findViewById(R.id.address_submit).performClick();
		runServices();
		assertEquals(seeded + 1, rows.size());
		Map<String, String> row = rows.get(seeded);
		assertEquals("8F2B6C1A-3D4E-4F5A-9B7C-1E2D3F4A5B6C", row.get("UserGUID"));
		assertEquals("李四", row.get("ContactsName"));
		assertEquals("13900139000", row.get("ContactsPhone"));
		assertEquals("湖南省", row.get("ContactsArea"));
		assertEquals("长沙市芙蓉区五一大道1号", row.get("ContactsAddress"));
		assertEquals("410011", row.get("ContactsZipPost"));
		assertEquals("lisi@example.com", row.get("ContactsEmail"));
		assertEquals("添加地址成功！", ShadowToast.getTextOfLatestToast());
		assertTrue(a.isFinishing());
	}
}
