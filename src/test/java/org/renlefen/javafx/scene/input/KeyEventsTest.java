/*
 * Checks KeyEvents: disabling typed keys on a shown text field keeps characters out until they are
 * enabled again, and is matches an event's key code plus every modifier asked for.
 */
package org.renlefen.javafx.scene.input;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.renlefen.javafx.application.TestApplication.onFxThread;

import java.util.EnumSet;

import javafx.scene.Scene;
import javafx.scene.control.TextField;
import javafx.scene.input.KeyCode;
import javafx.scene.input.KeyEvent;
import javafx.stage.Stage;

import org.junit.jupiter.api.Test;

class KeyEventsTest {

	/**
	 * A KEY_TYPED event carries its text in the character and uses KeyCode.UNDEFINED as its code.
	 */
	private static void type(TextField field, String character) {
		field.fireEvent(new KeyEvent(KeyEvent.KEY_TYPED, character, "", KeyCode.UNDEFINED, false,
				false, false, false));
	}

	@Test
	void disabledTypedKeysDoNotReachTheField() throws Throwable {
		onFxThread(() -> {
			TextField field = new TextField();
			Stage stage = new Stage();
			stage.setScene(new Scene(field));
			stage.show();

			KeyEvents.disableKeyTyped(field);
			type(field, "a");
			assertEquals("", field.getText());
			// Re-enabling lets "b" in, so disabling is undone rather than lasting.
			KeyEvents.enableKeyTyped(field);
			type(field, "b");
			assertEquals("b", field.getText());
			stage.close();
		});
	}

	@Test
	void isMatchesTheKeyAndEachRequestedModifier() {
		// Ctrl+S, with shift up
		KeyEvent event = new KeyEvent(KeyEvent.KEY_PRESSED, "", "", KeyCode.S, false, true, false,
				false);
		// With no modifier set, only the key code is compared, so the control key being down does
		// not matter.
		assertTrue(KeyEvents.is(event, KeyCode.S));
		assertTrue(KeyEvents.is(event, KeyCode.S, EnumSet.of(KeyCode.CONTROL)));
		assertFalse(KeyEvents.is(event, KeyCode.T));
		// Control is down but shift is up, so asking for both gives false.
		assertFalse(KeyEvents.is(event, KeyCode.S, EnumSet.of(KeyCode.CONTROL, KeyCode.SHIFT)));
	}

}
