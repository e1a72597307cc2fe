/*
 * Blocks and restores mouse clicks, presses and releases on JavaFX nodes by adding or removing one
 * shared consuming handler as an event filter for the chosen mouse event type. Consuming during
 * the capturing phase keeps the event from the node's handlers and its children. Enabling removes
 * the same handler instance that disabling added.
 */
package org.renlefen.javafx.scene.input;

import static org.renlefen.core.Contract.checkArgument;

import javafx.event.EventHandler;
import javafx.scene.Node;
import javafx.scene.input.MouseEvent;

public class MouseEvents {

	/**
	 * One instance serves all nodes and types, so removeEventFilter finds the handler that
	 * addEventFilter registered.
	 */
	private static final EventConsumingHandler consumingHandler = new EventConsumingHandler();

	@SuppressWarnings("all")
	private MouseEvents() {
	}

	public static void disableMouseClicked(Node node) {
		checkArgument(node != null, "Node must not be null");

		node.addEventFilter(MouseEvent.MOUSE_CLICKED, consumingHandler);
	}

	public static void disableMousePressed(Node node) {
		checkArgument(node != null, "Node must not be null");

		node.addEventFilter(MouseEvent.MOUSE_PRESSED, consumingHandler);
	}

	public static void disableMouseReleased(Node node) {
		checkArgument(node != null, "Node must not be null");

		node.addEventFilter(MouseEvent.MOUSE_RELEASED, consumingHandler);
	}

	public static void enableMouseClicked(Node node) {
		checkArgument(node != null, "Node must not be null");

		node.removeEventFilter(MouseEvent.MOUSE_CLICKED, consumingHandler);
	}

	public static void enableMousePressed(Node node) {
		checkArgument(node != null, "Node must not be null");

		node.removeEventFilter(MouseEvent.MOUSE_PRESSED, consumingHandler);
	}

	public static void enableMouseReleased(Node node) {
		checkArgument(node != null, "Node must not be null");

		node.removeEventFilter(MouseEvent.MOUSE_RELEASED, consumingHandler);
	}

	private static class EventConsumingHandler implements EventHandler<MouseEvent> {

		@Override
		public void handle(MouseEvent event) {
			event.consume();
		}

	}

}
