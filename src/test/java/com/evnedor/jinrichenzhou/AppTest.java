package com.evnedor.jinrichenzhou;

import com.evnedor.start.Host;
import com.evnedor.stub.StubServer;

import com.j256.ormlite.android.apptools.OpenHelperManager;
import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Base of the tests: the stub server, reseeded before each test (one server for the whole run, so
 * keep every test in the default sandbox), and the host's running of started services.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
	protected static StubServer server;

	@Before
	public void resetServer() {
		if (server == null) {
			server = StubServer.start(18089);
		} else {
			server.reset();
		}
	}

	/** OpenHelperManager keeps its helper in a static; drop it so each test has its own new database. */
	@After
	public void dropDatabaseHelper() throws Exception {
		java.lang.reflect.Field helper = OpenHelperManager.class.getDeclaredField("helper");
		helper.setAccessible(true);
		if (helper.get(null) != null) {
			((OrmLiteSqliteOpenHelper) helper.get(null)).close();
			helper.set(null, null);
		}
	}

	protected static void runServices() throws Exception {
		Host.runServices();
	}
}
