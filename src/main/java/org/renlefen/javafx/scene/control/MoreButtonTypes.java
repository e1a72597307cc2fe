package org.renlefen.javafx.scene.control;

import javafx.scene.control.ButtonBar;
import javafx.scene.control.ButtonType;

import org.renlefen.core.i18n.Resources;

/**
 * Class providing additional button types.
 *
 * @see ButtonType
 */
public class MoreButtonTypes {

	/**
	 * Private constructor to prevent instantiation.
	 */
	private MoreButtonTypes() {
	}

	/**
	 * The Add button type.
	 */
	public static final ButtonType ADD =
			new ButtonType(Resources.getString("buttons.add.title"), ButtonBar.ButtonData.LEFT);

	/**
	 * The Apply button type.
	 */
	public static final ButtonType APPLY =
			new ButtonType(Resources.getString("buttons.apply.title"),
					ButtonBar.ButtonData.APPLY);

	/**
	 * The Cancel button type.
	 */
	public static final ButtonType CANCEL =
			new ButtonType(Resources.getString("buttons.cancel.title"),
					ButtonBar.ButtonData.CANCEL_CLOSE);

	/**
	 * The Close button type.
	 */
	public static final ButtonType CLOSE =
			new ButtonType(Resources.getString("buttons.close.title"),
					ButtonBar.ButtonData.CANCEL_CLOSE);

	/**
	 * The Confirm button type.
	 */
	public static final ButtonType CONFIRM =
			new ButtonType(Resources.getString("buttons.confirm.title"),
					ButtonBar.ButtonData.OK_DONE);

	/**
	 * The Continue button type.
	 */
	public static final ButtonType CONTINUE =
			new ButtonType(Resources.getString("buttons.continue.title"),
					ButtonBar.ButtonData.OK_DONE);

	/**
	 * The Create button type.
	 */
	public static final ButtonType CREATE =
			new ButtonType(Resources.getString("buttons.create.title"), ButtonBar.ButtonData.LEFT);

	/**
	 * The Duplicate button type.
	 */
	public static final ButtonType DUPLICATE =
			new ButtonType(Resources.getString("buttons.duplicate.title"), ButtonBar.ButtonData.LEFT);

	/**
	 * The Edit button type.
	 */
	public static final ButtonType EDIT =
			new ButtonType(Resources.getString("buttons.edit.title"), ButtonBar.ButtonData.LEFT);

	/**
	 * The Export button type.
	 */
	public static final ButtonType EXPORT =
			new ButtonType(Resources.getString("buttons.export.title"), ButtonBar.ButtonData.LEFT);

	/**
	 * The Finish button type.
	 */
	public static final ButtonType FINISH =
			new ButtonType(Resources.getString("buttons.finish.title"), ButtonBar.ButtonData.FINISH);

	/**
	 * The Import button type.
	 */
	public static final ButtonType IMPORT =
			new ButtonType(Resources.getString("buttons.import.title"), ButtonBar.ButtonData.LEFT);

	/**
	 * The next button type.
	 */
	public static final ButtonType NEXT =
			new ButtonType(Resources.getString("buttons.next.title"),
					ButtonBar.ButtonData.NEXT_FORWARD);

	/**
	 * The No button type.
	 */
	public static final ButtonType NO =
			new ButtonType(Resources.getString("buttons.no.title"), ButtonBar.ButtonData.NO);

	/**
	 * The Previous button type.
	 */
	public static final ButtonType PREVIOUS =
			new ButtonType(Resources.getString("buttons.previous.title"),
					ButtonBar.ButtonData.BACK_PREVIOUS);

	/**
	 * The Quit/Exit button type.
	 */
	public static final ButtonType QUIT =
			new ButtonType(Resources.getString("buttons.quit.title"),
					ButtonBar.ButtonData.CANCEL_CLOSE);

	/**
	 * The Remove button type.
	 */
	public static final ButtonType REMOVE =
			new ButtonType(Resources.getString("buttons.remove.title"), ButtonBar.ButtonData.LEFT);

	/**
	 * The Yes button type.
	 */
	public static final ButtonType YES =
			new ButtonType(Resources.getString("buttons.yes.title"), ButtonBar.ButtonData.YES);


}
