package org.renlefen.javafx.stage;

import static org.renlefen.core.Contract.checkArgument;

import javafx.event.ActionEvent;
import javafx.event.Event;
import javafx.scene.control.ButtonType;
import javafx.scene.control.Dialog;

/**
 * Class providing utility methods for {@link Dialog} objects.
 */
public class Dialogs {

	/**
	 * Private constructor to prevent instantiation.
	 */
	private Dialogs() {
	}

	/**
	 * Adds a button type to a dialog's pane.
	 *
	 * @param dialog       the dialog
	 * @param buttonType   the button type
	 * @param closesDialog {@code true} if pressing the button closes the dialog; {@code false} if
	 *                     the dialog stays open
	 * @throws IllegalArgumentException if {@code dialog} or {@code buttonType} is {@code null}
	 */
	public static void registerButton(final Dialog<?> dialog, final ButtonType buttonType,
			final boolean closesDialog) {
		// Both checks run before the pane is touched, so a null argument leaves the dialog
		// unchanged.
		checkArgument(dialog != null, "Dialog must not be null");
		checkArgument(buttonType != null, "Button type must not be null");

		// The button node exists only after its type is in the pane, so the type must be added
		// before lookupButton.
		dialog.getDialogPane().getButtonTypes().add(buttonType);
		if (!closesDialog) {
			// The filter consumes the action before the button's own handler, which closes the
			// dialog, can run.
			dialog.getDialogPane().lookupButton(buttonType).addEventFilter(ActionEvent.ACTION,
					Event::consume);
		}
	}

}
