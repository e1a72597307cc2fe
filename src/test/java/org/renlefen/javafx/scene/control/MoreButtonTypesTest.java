/*
 * Checks, on the JavaFX thread, the text and button data of two of MoreButtonTypes' button types:
 * ADD reads "Add" and sits on the LEFT, YES reads "Yes" with YES data.
 */
package org.renlefen.javafx.scene.control;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.renlefen.javafx.application.TestApplication.onFxThread;

import javafx.scene.control.ButtonBar.ButtonData;

import org.junit.jupiter.api.Test;

class MoreButtonTypesTest {

	@Test
	void textsComeFromTheBundle() throws Throwable {
		onFxThread(() -> {
			assertEquals("Add", MoreButtonTypes.ADD.getText());
			assertEquals(ButtonData.LEFT, MoreButtonTypes.ADD.getButtonData());
			assertEquals("Yes", MoreButtonTypes.YES.getText());
			assertEquals(ButtonData.YES, MoreButtonTypes.YES.getButtonData());
		});
	}

}
