// The start example: starts the stub server, launches the named activity under Robolectric with the
// given intent extras, saves a screenshot under target/ and prints the texts on the screen.
// Usage: Start [ActivityClass] [key=value ...]  (HomeActivity when no class is given)
package com.evnedor.start;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

public class Start {
	public static void main(String[] args) {
		System.setProperty("start.args", String.join("\u0001", args));
		Result result = JUnitCore.runClasses(StartRun.class);
		for (Failure failure : result.getFailures()) {
			System.out.println(failure.getTrace());
		}
		System.exit(result.wasSuccessful() ? 0 : 1);
	}
}
