/*
 * Base for dialogs whose content comes from an FXML resource. The constructor installs a details
 * pane with localized show-more and show-less text, then loads the FXML into it. It also adds the
 * validation stylesheet and keeps the loader's controller, which getController later hands back.
 * Load failures surface as FxmlLoaderException.
 */
package org.renlefen.javafx.stage;

import static org.renlefen.core.Contract.checkArgument;
import static org.renlefen.core.Strings.isNullOrEmpty;

import java.io.IOException;

import javafx.beans.InvalidationListener;
import javafx.fxml.FXMLLoader;
import javafx.scene.Node;
import javafx.scene.control.ButtonType;
import javafx.scene.control.Dialog;
import javafx.scene.control.DialogPane;
import javafx.scene.control.Hyperlink;

import org.renlefen.core.i18n.Resources;

public abstract class FxmlDialog<R> extends Dialog<R> {

	private final DialogPane dialogPane;
	private final Object controller;

	protected FxmlDialog(String resourceName) {
		checkArgument(!isNullOrEmpty(resourceName), "Resource name must not be null or empty");

		this.dialogPane = new LocalizedDialogPane();
		setDialogPane(this.dialogPane);

		try {
			// The resource is resolved relative to the runtime subclass, so a relative name is
			// looked up in that subclass's package.
			FXMLLoader loader = new FXMLLoader(getClass().getResource(resourceName));
			this.dialogPane.setContent(loader.load());
			this.dialogPane.getStylesheets().add(getClass().getResource("/resources/styles/validation.css").toExternalForm());
			this.controller = loader.getController();
		}
		catch (IOException e) {
			throw new FxmlLoaderException(String.format("Error loading FXML resource: %s", resourceName), e);
		}
	}

	/**
	 * The class argument only fixes T for the caller; the stored controller is cast without being
	 * compared to it.
	 */
	public <T> T getController(Class<T> controllerClass) {
		checkArgument(controllerClass != null, "Controller class must not be null");
		
		return (T)this.controller;
	}

	public void setButtonTypes(ButtonType firstButtonType, ButtonType... nextButtonTypes) {
		checkArgument(firstButtonType != null, "First button type must not be null");

		// setAll drops any button types already present, and the remaining types are then appended
		// in order.
		this.dialogPane.getButtonTypes().setAll(firstButtonType);
		this.dialogPane.getButtonTypes().addAll(nextButtonTypes);
	}

	static class LocalizedDialogPane extends DialogPane {

		@Override
		protected Node createDetailsButton() {
			Hyperlink detailsButton = new Hyperlink();

			InvalidationListener expandedAndCollapsedListener = observable -> {
				if (isExpanded()) {
					detailsButton.getStyleClass().setAll("details-button", "less");
					detailsButton.setText(Resources.getString("dialog.detail.showLess"));
				}
				else {
					detailsButton.getStyleClass().setAll("details-button", "more");
					detailsButton.setText(Resources.getString("dialog.detail.showMore"));
				}
			};
			// Runs once up front so the button has its text and style before the first toggle.
			// Reading isExpanded inside the listener also revalidates the property, so later
			// invalidations keep firing.
			expandedAndCollapsedListener.invalidated(null);

			expandedProperty().addListener(expandedAndCollapsedListener);
			detailsButton.setOnAction(event -> setExpanded(!isExpanded()));

			return detailsButton;
		}

	}

}
