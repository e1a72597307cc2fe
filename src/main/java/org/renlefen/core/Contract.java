package org.renlefen.core;

import java.text.MessageFormat;

/**
 * Class providing methods that check the arguments and state a method relies on.
 */
public class Contract {

	/**
	 * Private constructor to prevent instantiation.
	 */
	private Contract() {
	}

	/**
	 * Checks that an argument meets a condition.
	 *
	 * @param condition the condition that the argument must meet
	 * @param message   the message of the exception, with {@link MessageFormat} placeholders such
	 *                  as <code>{0}</code> for {@code arguments}
	 * @param arguments the values that fill the placeholders of {@code message}
	 * @throws IllegalArgumentException if {@code condition} is {@code false}
	 */
	public static void checkArgument(final boolean condition, final String message,
			final Object... arguments) {
		// The message is formatted only when the check fails, so a passing check costs no
		// formatting. A literal single quote in message must be written as two quotes for
		// MessageFormat.
		if (!condition) {
			throw new IllegalArgumentException(MessageFormat.format(message, arguments));
		}
	}

	/**
	 * Checks that an object is in the state that a call needs.
	 *
	 * @param condition the condition that the state must meet
	 * @param message   the message of the exception
	 * @throws IllegalStateException if {@code condition} is {@code false}
	 */
	public static void checkState(final boolean condition, final String message) {
		if (!condition) {
			// Unlike checkArgument, the message is used as it stands, with no placeholders.
			throw new IllegalStateException(message);
		}
	}

}
