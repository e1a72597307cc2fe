/*
 * Checks that a ConfirmationDialog's result is true after YES is pressed and false after NO,
 * firing the buttons in code after a non-blocking show.
 */
package org.renlefen.javafx.stage;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.renlefen.javafx.application.TestApplication.onFxThread;

import javafx.scene.control.Button;
import javafx.scene.control.ButtonType;

import org.junit.jupiter.api.Test;

class ConfirmationDialogTest {

	private static Boolean press(ButtonType buttonType) {
		// A fresh dialog for each press keeps one result from carrying over into the next; the
		// owner is null.
		ConfirmationDialog dialog = new ConfirmationDialog(null);
		dialog.show();
		((Button) dialog.getDialogPane().lookupButton(buttonType)).fire();
		return dialog.getResult();
	}

	@Test
	void yesGivesTrueAndNoGivesFalse() throws Throwable {
		onFxThread(() -> {
			assertEquals(true, press(ButtonType.YES));
			assertEquals(false, press(ButtonType.NO));
		});
	}

}
