/*
 * Blocks and restores keyboard input on JavaFX nodes, and matches key events against a key plus
 * required modifiers. Each disable method registers one shared consuming handler as an event
 * filter for a single key event type. The matching enable method removes that same instance, so it
 * undoes the disable for the same type. Filters run in the capturing phase, so a consumed event
 * does not reach the node's own handlers or its children.
 */
package org.renlefen.javafx.scene.input;

import static org.renlefen.core.Contract.checkArgument;

import java.util.EnumSet;
import java.util.Set;

import javafx.event.EventHandler;
import javafx.scene.Node;
import javafx.scene.input.KeyCode;
import javafx.scene.input.KeyEvent;

public class KeyEvents {

	/**
	 * One stateless handler is shared by every node, and removal works only because this exact
	 * instance is passed back.
	 */
	private static final EventConsumingHandler consumingHandler = new EventConsumingHandler();

	@SuppressWarnings("all")
	private KeyEvents() {
	}

	public static void disableKeyPressed(Node node) {
		checkArgument(node != null, "Node must not be null");

		node.addEventFilter(KeyEvent.KEY_PRESSED, consumingHandler);
	}

	public static void disableKeyReleased(Node node) {
		checkArgument(node != null, "Node must not be null");

		node.addEventFilter(KeyEvent.KEY_RELEASED, consumingHandler);
	}

	public static void disableKeyTyped(Node node) {
		checkArgument(node != null, "Node must not be null");

		node.addEventFilter(KeyEvent.KEY_TYPED, consumingHandler);
	}

	public static void enableKeyPressed(Node node) {
		checkArgument(node != null, "Node must not be null");

		node.removeEventFilter(KeyEvent.KEY_PRESSED, consumingHandler);
	}

	public static void enableKeyReleased(Node node) {
		checkArgument(node != null, "Node must not be null");

		node.removeEventFilter(KeyEvent.KEY_RELEASED, consumingHandler);
	}

	public static void enableKeyTyped(Node node) {
		checkArgument(node != null, "Node must not be null");

		node.removeEventFilter(KeyEvent.KEY_TYPED, consumingHandler);
	}

	/**
	 * Matches on the key code alone, since an empty modifier set checks no modifier.
	 */
	public static boolean is(KeyEvent event, KeyCode mainKey) {
		return is(event, mainKey, EnumSet.noneOf(KeyCode.class));
	}

	public static boolean is(KeyEvent event, KeyCode mainKey, Set<KeyCode> modifierKeys) {
		checkArgument(event != null, "Event must not be null");
		checkArgument(mainKey != null, "Main key must not be null");
		checkArgument(modifierKeys != null, "Modifier keys must not be null");

		if (event.getCode() != mainKey) {
			return false;
		}

		// Modifiers are only required, never excluded: with CONTROL in the set, Ctrl+Shift+S still
		// matches main key S. Only ALT, CONTROL, META, SHIFT and SHORTCUT are inspected, and any
		// other code in the set has no effect.
		if (modifierKeys.contains(KeyCode.ALT)) {
			if (!event.isAltDown()) {
				return false;
			}
		}

		if (modifierKeys.contains(KeyCode.CONTROL)) {
			if (!event.isControlDown()) {
				return false;
			}
		}

		if (modifierKeys.contains(KeyCode.META)) {
			if (!event.isMetaDown()) {
				return false;
			}
		}

		if (modifierKeys.contains(KeyCode.SHIFT)) {
			if (!event.isShiftDown()) {
				return false;
			}
		}

		if (modifierKeys.contains(KeyCode.SHORTCUT)) {
			if (!event.isShortcutDown()) {
				return false;
			}
		}

		return true;
	}

	private static class EventConsumingHandler implements EventHandler<KeyEvent> {

		@Override
		public void handle(KeyEvent event) {
			event.consume();
		}

	}

}
