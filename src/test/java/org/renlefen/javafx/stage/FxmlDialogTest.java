/*
 * Checks FxmlDialog through TestDialog: the content and controller come from the FXML, a
 * stylesheet is attached, setButtonTypes replaces the buttons in the given order, and the details
 * link toggles its text. A missing resource and a resource that is not FXML fail with different
 * exception types.
 */
package org.renlefen.javafx.stage;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.renlefen.javafx.application.TestApplication.onFxThread;

import java.util.List;

import javafx.scene.control.ButtonType;
import javafx.scene.control.DialogPane;
import javafx.scene.control.Hyperlink;
import javafx.scene.control.Label;

import org.junit.jupiter.api.Test;

class FxmlDialogTest {

	@Test
	void buildsTheDialogFromFxml() throws Throwable {
		onFxThread(() -> {
			TestDialog dialog = new TestDialog("TestDialog.fxml");
			DialogPane pane = dialog.getDialogPane();

			TestDialog.Controller controller = dialog.getController(TestDialog.Controller.class);
			assertSame(pane.getContent(), controller.label);
			assertEquals("Hello", controller.label.getText());
			// The first stylesheet on the pane is the validation stylesheet.
			assertTrue(pane.getStylesheets().get(0).endsWith("/resources/styles/validation.css"));

			pane.setExpandableContent(new Label("Details"));
			dialog.setButtonTypes(ButtonType.CANCEL, ButtonType.APPLY, ButtonType.OK);
			assertEquals(List.of(ButtonType.CANCEL, ButtonType.APPLY, ButtonType.OK), pane.getButtonTypes());
			// A second call replaces the list rather than appending, leaving only OK.
			dialog.setButtonTypes(ButtonType.OK);
			assertEquals(List.of(ButtonType.OK), pane.getButtonTypes());

			dialog.show();
			// The details link only appears once the pane has expandable content and the dialog is
			// shown.
			Hyperlink details = (Hyperlink) pane.lookup(".details-button");
			assertEquals("Show Details", details.getText());
			details.fire();
			assertEquals("Hide Details", details.getText());
			dialog.close();
		});
	}

	@Test
	void failsOnAMissingOrBrokenFxml() throws Throwable {
		onFxThread(() -> {
			// A name that resolves to no resource gives IllegalStateException, while an existing
			// CSS file that fails to parse as FXML gives FxmlLoaderException.
			assertThrows(IllegalStateException.class, () -> new TestDialog("Missing.fxml"));
			assertThrows(FxmlLoaderException.class,
					() -> new TestDialog("/resources/styles/validation.css"));
		});
	}

}
