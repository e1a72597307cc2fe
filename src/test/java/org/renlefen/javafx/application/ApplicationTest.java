/*
 * Tests Application through TestApplication: the four per-user directories, the app ID checks that
 * guard them, the static instance, and the node orientation. The orientation test starts a second
 * JVM that runs this class's main with a chosen user.language, then compares what that JVM prints
 * with an enum name. The expected directories follow the XDG branch of MorePaths.getUserDirectory,
 * which is taken when the OS name starts with neither "windows" nor "mac".
 */
package org.renlefen.javafx.application;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.junit.jupiter.api.Test;

class ApplicationTest {

	/**
	 * Prints the orientation of an application started in this JVM's default locale.
	 */
	public static void main(String[] args) {
		// Uses print, not println, so the parent's output equals the enum name exactly, such as
		// "RIGHT_TO_LEFT".
		System.out.print(new TestApplication().getNodeOrientation());
	}

	/**
	 * An unset or empty variable falls back to a folder of the home directory, as
	 * Strings.isNullOrEmpty does in MorePaths; with XDG_CACHE_HOME unset and home /home/u, xdg
	 * gives /home/u/.cache.
	 */
	private static Path xdg(String variable, String fallback) {
		String base = System.getenv(variable);
		return base == null || base.isEmpty()
				? Paths.get(System.getProperty("user.home"), fallback)
				: Paths.get(base);
	}

	@Test
	void directoriesArePerUserAndPerApp() {
		Application application = new TestApplication();
		application.setAppId("test-app");
		assertEquals(xdg("XDG_CACHE_HOME", ".cache").resolve("test-app"), application.getCacheDirectory());
		assertEquals(xdg("XDG_CONFIG_HOME", ".config").resolve("test-app"), application.getConfigDirectory());
		assertEquals(xdg("XDG_DATA_HOME", ".local/share").resolve("test-app"), application.getDataDirectory());
		assertEquals(xdg("XDG_STATE_HOME", ".local/state").resolve("test-app"), application.getLogDirectory());
	}

	@Test
	void directoriesNeedAnAppId() {
		Application application = new TestApplication();
		// Each getter throws IllegalStateException until setAppId has been called.
		assertThrows(IllegalStateException.class, application::getCacheDirectory);
		assertThrows(IllegalStateException.class, application::getConfigDirectory);
		assertThrows(IllegalStateException.class, application::getDataDirectory);
		assertThrows(IllegalStateException.class, application::getLogDirectory);
		assertThrows(IllegalArgumentException.class, () -> application.setAppId(null));
		assertThrows(IllegalArgumentException.class, () -> application.setAppId(""));
	}

	@Test
	void instanceIsTheLastConstructed() {
		// This first instance is replaced by the next construction, so only the last one is
		// returned.
		new TestApplication();
		Application last = new TestApplication();
		assertSame(last, Application.getInstance());
	}

	/**
	 * The orientation is fixed when the class loads, so each locale gets a JVM of its own.
	 */
	@Test
	void orientationFollowsTheLocale() throws IOException, InterruptedException {
		assertEquals("RIGHT_TO_LEFT", orientationIn("he"));
		assertEquals("LEFT_TO_RIGHT", orientationIn("en"));
	}

	private static String orientationIn(String language) throws IOException, InterruptedException {
		// The child uses this JVM's java executable and class path; errors are inherited so a
		// failure in the child shows up in the test output.
		Process process = new ProcessBuilder(
				Paths.get(System.getProperty("java.home"), "bin", "java").toString(),
				"-Duser.language=" + language, "-cp", System.getProperty("java.class.path"),
				ApplicationTest.class.getName()).redirectError(ProcessBuilder.Redirect.INHERIT).start();
		// readAllBytes reads until the child closes its output, so the pipe cannot fill up before
		// waitFor runs.
		String output = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
		assertEquals(0, process.waitFor());
		return output;
	}

}
