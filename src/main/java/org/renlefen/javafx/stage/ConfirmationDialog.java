/*
 * Yes/No dialog with an optional owner stage, styled with the alert and confirmation classes,
 * whose result is a Boolean.
 */
package org.renlefen.javafx.stage;

import javafx.scene.control.ButtonType;
import javafx.scene.control.Dialog;
import javafx.stage.Stage;

public class ConfirmationDialog extends Dialog<Boolean> {
	
	public ConfirmationDialog(Stage owner) {
		if (owner != null) {
			initOwner(owner);
		}

		getDialogPane().getStyleClass().addAll("alert", "confirmation");
		Dialogs.registerButton(this, ButtonType.YES, true);
		Dialogs.registerButton(this, ButtonType.NO, true);

		setResultConverter(buttonType -> onConvertResult(buttonType));
	}
	
	/**
	 * YES gives true; any other button type, NO included, gives false.
	 */
	private Boolean onConvertResult(ButtonType buttonType) {
		return buttonType == ButtonType.YES;
	}
}
