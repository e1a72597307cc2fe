package org.renlefen.core.i18n;

import java.util.List;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Class giving access to the strings of the resource bundles that have been loaded.
 */
public class Resources {

	/**
	 * The bundles loaded so far, searched in the order they were loaded.
	 */
	private static final List<ResourceBundle> bundles = new CopyOnWriteArrayList<>();

	/**
	 * Private constructor to prevent instantiation.
	 */
	private Resources() {
	}

	/**
	 * Gets the string for the given key from the loaded resource bundles.
	 *
	 * @param key the key
	 * @return the string for the given key
	 * @throws MissingResourceException if no loaded resource bundle holds {@code key}
	 */
	public static String getString(final String key) {
		// The first bundle that holds the key wins, so a bundle loaded later cannot override a key
		// of an earlier one.
		for (ResourceBundle bundle : bundles) {
			if (bundle.containsKey(key)) {
				return bundle.getString(key);
			}
		}
		throw new MissingResourceException(String.format("Missing resource: %s", key),
				Resources.class.getName(), key);
	}

	/**
	 * Loads the resource bundle with the given base name for the default locale.
	 *
	 * @param baseName the base name of the resource bundle, such as
	 *                 {@code "resources/strings/javafx"}
	 * @throws MissingResourceException if no resource bundle has {@code baseName}
	 */
	public static void loadResources(final String baseName) {
		// Loading the same base name twice adds the bundle again. The copy-on-write list lets
		// getString iterate while another thread loads.
		bundles.add(ResourceBundle.getBundle(baseName));
	}

}
