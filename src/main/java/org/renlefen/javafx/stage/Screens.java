/*
 * Keeps a live list of every screen except the primary, ordered left to right and then top to
 * bottom. A static initializer subscribes to the platform screen list and fills the list once.
 * After that, each screen change recomputes the list, and both the read-only property and the
 * unmodifiable view reflect the result.
 */
package org.renlefen.javafx.stage;

import java.util.List;
import java.util.stream.Collectors;

import javafx.beans.InvalidationListener;
import javafx.beans.property.ReadOnlyListProperty;
import javafx.beans.property.ReadOnlyListWrapper;
import javafx.collections.FXCollections;
import javafx.collections.ObservableList;
import javafx.geometry.Rectangle2D;
import javafx.stage.Screen;

public class Screens {

	private static final ReadOnlyListWrapper<Screen> additionalScreensWrapper = new ReadOnlyListWrapper<>(FXCollections.observableArrayList());

	static {
		ObservableList<Screen> allScreens = Screen.getScreens();
		allScreens.addListener((InvalidationListener) observable -> updateScreens());

		updateScreens();
	}

	@SuppressWarnings("all")
	private Screens() {
	}

	public static ReadOnlyListProperty<Screen> additionalScreensProperty() {
		return additionalScreensWrapper.getReadOnlyProperty();
	}

	public static ObservableList<Screen> getAdditionalScreens() {
		return FXCollections.unmodifiableObservableList(additionalScreensWrapper);
	}

	private static void updateScreens() {
		List<Screen> additionalScreens = Screen.getScreens().stream()
				.filter(screen -> !screen.equals(Screen.getPrimary()))
				.sorted((former, latter) -> {
					Rectangle2D formerBounds = former.getBounds();
					Rectangle2D latterBounds = latter.getBounds();

					int result;

					// Sorts by left edge, then by top edge: a screen at x=-1920 comes before one
					// at x=1920, and two screens at the same x are ordered by y.
					result = Double.compare(formerBounds.getMinX(), latterBounds.getMinX());
					if (result != 0) {
						return result;
					}

					result = Double.compare(formerBounds.getMinY(), latterBounds.getMinY());
					if (result != 0) {
						return result;
					}

					// Identical origins compare equal, and the sorted stream keeps their original
					// order.
					return 0;
				})
				.collect(Collectors.toList());

		additionalScreensWrapper.setAll(additionalScreens);
	}

}
