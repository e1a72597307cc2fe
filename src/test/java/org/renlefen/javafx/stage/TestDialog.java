package org.renlefen.javafx.stage;

import javafx.fxml.FXML;
import javafx.scene.control.Label;

/**
 * A dialog whose content is TestDialog.fxml, for the tests.
 */
class TestDialog extends FxmlDialog<Void> {

	TestDialog(String resourceName) {
		super(resourceName);
	}

	/**
	 * The controller of TestDialog.fxml.
	 */
	public static class Controller {

		/**
		 * The FXML loader fills this field from the element whose fx:id is "label".
		 */
		@FXML
		Label label;

	}

}
