/*
 * Unchecked wrapper for FXML loading failures; its constructors are package-private, so only this
 * package creates it.
 */
package org.renlefen.javafx.stage;

public class FxmlLoaderException extends RuntimeException {

	private static final long serialVersionUID = 5063063448714194733L;

	FxmlLoaderException(String message) {
		super(message);
	}

	FxmlLoaderException(String message, Throwable cause) {
		super(message, cause);
	}

}
