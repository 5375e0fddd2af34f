package com.evnedor.jinrichenzhou;

import com.evnedor.start.Host;
import com.evnedor.stub.StubServer;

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

	protected static void runServices() throws Exception {
		Host.runServices();
	}
}
