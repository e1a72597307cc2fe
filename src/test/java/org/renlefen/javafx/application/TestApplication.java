package org.renlefen.javafx.application;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

import javafx.application.Platform;
import javafx.stage.Stage;

import org.junit.jupiter.api.function.Executable;

/**
 * The application that the tests start the JavaFX toolkit with, once per JVM, as a program does.
 */
public class TestApplication extends Application {

	private static final CountDownLatch started = new CountDownLatch(1);
	/**
	 * Guarded by the class lock. launch may run only once per JVM, so a second call must never
	 * happen.
	 */
	private static boolean launched;

	@Override
	public void start(Stage stage) {
		// The tests close their windows; the toolkit must outlive them.
		Platform.setImplicitExit(false);
		started.countDown();
	}

	/**
	 * Runs code on the JavaFX application thread, starting the toolkit first if it has not been
	 * started, and rethrows what the code throws.
	 */
	public static void onFxThread(Executable code) throws Throwable {
		synchronized (TestApplication.class) {
			if (!launched) {
				launched = true;
				// launch blocks until the toolkit exits, so it gets its own daemon thread, which
				// does not keep the JVM alive.
				Thread launcher = new Thread(() -> launch(TestApplication.class));
				launcher.setDaemon(true);
				launcher.start();
			}
		}
		// start counts the latch down. The timeout stops a toolkit that never comes up from
		// hanging the tests.
		if (!started.await(30, TimeUnit.SECONDS)) {
			throw new IllegalStateException("JavaFX toolkit did not start");
		}
		CompletableFuture<Void> done = new CompletableFuture<>();
		Platform.runLater(() -> {
			try {
				code.execute();
				done.complete(null);
			}
			catch (Throwable t) {
				done.completeExceptionally(t);
			}
		});
		try {
			done.get(30, TimeUnit.SECONDS);
		}
		catch (ExecutionException e) {
			// Throws the code's own failure rather than the wrapper, so an assertion error reaches
			// the test as it was.
			throw e.getCause();
		}
	}

}
