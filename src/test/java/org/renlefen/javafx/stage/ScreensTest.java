/*
 * Checks that Screens.getAdditionalScreens equals Screen.getScreens with the primary screen
 * removed, in the same order; on a single screen both lists are empty.
 */
package org.renlefen.javafx.stage;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.renlefen.javafx.application.TestApplication.onFxThread;

import java.util.ArrayList;
import java.util.List;

import javafx.stage.Screen;

import org.junit.jupiter.api.Test;

class ScreensTest {

	@Test
	void additionalScreensAreAllButThePrimary() throws Throwable {
		onFxThread(() -> {
			List<Screen> others = new ArrayList<>(Screen.getScreens());
			others.remove(Screen.getPrimary());
			assertEquals(others, Screens.getAdditionalScreens());
		});
	}

}
