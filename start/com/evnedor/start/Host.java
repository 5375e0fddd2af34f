// The host's part that Robolectric leaves out: Android runs each service that the app starts;
// under Robolectric a started service is only recorded, so this runs them, one after another.
package com.evnedor.start;

import android.app.IntentService;
import android.app.Service;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

import java.lang.reflect.Method;

import static org.robolectric.Shadows.shadowOf;

public class Host {

	/**
	 * Runs every started service, and those that their answers start, then delivers the answers;
	 * answers that start requests without end stop it after 50.
	 */
	@SuppressWarnings("unchecked")
	public static void runServices() throws Exception {
		ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
		Method handle = IntentService.class.getDeclaredMethod("onHandleIntent", Intent.class);
		handle.setAccessible(true);
		int started = 0;
		shadowOf(Looper.getMainLooper()).idle();
		for (Intent intent; (intent = app.getNextStartedService()) != null;) {
			if (++started > 50) {
				throw new IllegalStateException("each answer starts another request");
			}
			Class<? extends Service> type = (Class<? extends Service>) Class.forName(intent.getComponent().getClassName());
			handle.invoke(Robolectric.buildService(type, intent).create().get(), intent);
			shadowOf(Looper.getMainLooper()).idle();
		}
	}
}
