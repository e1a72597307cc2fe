package org.renlefen.core;

/**
 * Class providing utility methods for {@link String} values.
 */
public class Strings {

	/**
	 * Private constructor to prevent instantiation.
	 */
	private Strings() {
	}

	/**
	 * Returns whether a string ends with a suffix.
	 *
	 * @param string     the string
	 * @param suffix     the suffix
	 * @param ignoreCase {@code true} if case is ignored; {@code false} otherwise
	 * @return {@code true} if {@code string} ends with {@code suffix}; {@code false} otherwise
	 */
	public static boolean endsWith(final String string, final String suffix,
			final boolean ignoreCase) {
		// A suffix longer than the string gives a negative offset, for which regionMatches is false.
		return string.regionMatches(ignoreCase, string.length() - suffix.length(), suffix, 0,
				suffix.length());
	}

	/**
	 * Returns whether a string is {@code null} or empty.
	 *
	 * @param string the string
	 * @return {@code true} if {@code string} is {@code null} or empty; {@code false} otherwise
	 */
	public static boolean isNullOrEmpty(final String string) {
		// A null string gives true with no method call, so callers need no null check of their
		// own. A string of spaces gives false.
		return string == null || string.isEmpty();
	}

}
