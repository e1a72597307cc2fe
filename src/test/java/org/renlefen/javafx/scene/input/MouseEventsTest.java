/*
 * Checks that MouseEvents.disableMouseClicked stops clicks from reaching a node's own click
 * handler and that enableMouseClicked lets them through again. The pane is never shown; the events
 * are fired at it directly on the JavaFX thread.
 */
package org.renlefen.javafx.scene.input;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.renlefen.javafx.application.TestApplication.onFxThread;

import java.util.concurrent.atomic.AtomicInteger;

import javafx.scene.input.MouseButton;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.Pane;

import org.junit.jupiter.api.Test;

class MouseEventsTest {

	@Test
	void disabledClicksDoNotReachTheHandler() throws Throwable {
		onFxThread(() -> {
			Pane node = new Pane();
			AtomicInteger clicks = new AtomicInteger();
			node.setOnMouseClicked(event -> clicks.incrementAndGet());
			// A single PRIMARY click at the origin with no modifiers, only the primary button
			// down, and no pick result.
			Runnable click = () -> node.fireEvent(new MouseEvent(MouseEvent.MOUSE_CLICKED, 0, 0, 0,
					0, MouseButton.PRIMARY, 1, false, false, false, false, true, false, false, false,
					false, false, null));

			MouseEvents.disableMouseClicked(node);
			click.run();
			assertEquals(0, clicks.get());
			MouseEvents.enableMouseClicked(node);
			click.run();
			// The handler survives the disable: the first click is dropped and only the second is
			// counted.
			assertEquals(1, clicks.get());
		});
	}

}
