/*
 * Checks IntegerSpinner's keyboard handling and argument checks; stepTypeAndEmpty holds the
 * keyboard sequence and is shared with DoubleSpinnerTest.
 */
package org.renlefen.javafx.scene.control;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.renlefen.javafx.application.TestApplication.onFxThread;

import javafx.scene.Scene;
import javafx.scene.control.Spinner;
import javafx.scene.control.TextField;
import javafx.scene.input.KeyCode;
import javafx.scene.input.KeyEvent;
import javafx.stage.Stage;

import org.junit.jupiter.api.Test;

class IntegerSpinnerTest {

	/**
	 * Fires a KEY_PRESSED with no modifiers straight at the editor, so no real focus or keyboard
	 * is needed.
	 */
	private static void press(TextField editor, KeyCode code) {
		editor.fireEvent(new KeyEvent(KeyEvent.KEY_PRESSED, "", "", code, false, false, false, false));
	}

	/**
	 * Presses UP, then DOWN twice, commits the typed text, then empties the editor and presses a
	 * key, checking the value or text after each.
	 */
	static <T> void stepTypeAndEmpty(Spinner<T> spinner, T afterUp, T afterDowns, String typed,
			T committed, String initial) {
		Stage stage = new Stage();
		stage.setScene(new Scene(spinner));
		stage.show();
		TextField editor = spinner.getEditor();

		press(editor, KeyCode.UP);
		assertEquals(afterUp, spinner.getValue());
		press(editor, KeyCode.DOWN);
		press(editor, KeyCode.DOWN);
		assertEquals(afterDowns, spinner.getValue());

		editor.setText(typed);
		press(editor, KeyCode.ENTER);
		assertEquals(committed, spinner.getValue());

		// An emptied editor followed by any key gets back the spinner's initial value as text, all
		// of it selected.
		editor.setText("");
		press(editor, KeyCode.A);
		assertEquals(initial, editor.getText());
		assertEquals(initial, editor.getSelectedText());
		stage.close();
	}

	@Test
	void arrowKeysStepAndTypedTextIsCommitted() throws Throwable {
		// Arguments are minimum, maximum, initial value and step: 10 + 5 gives 15, then 15 - 5 - 5
		// gives 5, "42" commits as 42, and the reset text is "10".
		onFxThread(() -> stepTypeAndEmpty(new IntegerSpinner(0, 100, 10, 5), 15, 5, "42", 42, "10"));
	}

	@Test
	void rejectsOutOfRangeValuesAndSteps() throws Throwable {
		// The message lists the maximum first: new IntegerSpinner(1, 0) reads "0 < 1". These
		// checks run off the JavaFX thread.
		assertEquals("Maximum must be greater or equal to minimum: 0 < 1",
				assertThrows(IllegalArgumentException.class, () -> new IntegerSpinner(1, 0)).getMessage());
		IntegerSpinner spinner = new IntegerSpinner(0, 5);
		assertEquals("Value must be less or equal to maximum: 6 > 5",
				assertThrows(IllegalArgumentException.class, () -> spinner.setValue(6)).getMessage());
		// Zero is not positive, so a step of 0 is rejected.
		assertEquals("Step size must be positive: 0",
				assertThrows(IllegalArgumentException.class, () -> spinner.setStepSize(0)).getMessage());
	}

}
