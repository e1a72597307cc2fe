/*
 * Runs the stepping, commit and reset checks shared with IntegerSpinnerTest on a DoubleSpinner,
 * then checks that NaN is rejected.
 */
package org.renlefen.javafx.scene.control;

import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.renlefen.javafx.application.TestApplication.onFxThread;
import static org.renlefen.javafx.scene.control.IntegerSpinnerTest.stepTypeAndEmpty;

import org.junit.jupiter.api.Test;

class DoubleSpinnerTest {

	@Test
	void arrowKeysStepTypedTextIsCommittedAndNaNIsRejected() throws Throwable {
		onFxThread(() -> {
			DoubleSpinner spinner = new DoubleSpinner(0.0, 10.0, 2.5, 0.5);
			// With step 0.5 from 2.5: UP gives 3.0, two DOWNs give 2.0; "7.5" commits as 7.5, and
			// an emptied editor is reset to "2.5".
			stepTypeAndEmpty(spinner, 3.0, 2.0, "7.5", 7.5, "2.5");
			assertThrows(IllegalArgumentException.class, () -> spinner.setValue(Double.NaN));
			assertThrows(IllegalArgumentException.class, () -> spinner.setStepSize(Double.NaN));
		});
	}

}
