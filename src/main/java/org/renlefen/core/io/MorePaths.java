package org.renlefen.core.io;

import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Locale;

import org.renlefen.core.Strings;

/**
 * Class providing utility methods for {@link Path} values.
 */
public class MorePaths {

	/**
	 * The operating system's name in lower case.
	 */
	private static final String OS_NAME = System.getProperty("os.name").toLowerCase(Locale.ROOT);

	/**
	 * Private constructor to prevent instantiation.
	 */
	private MorePaths() {
	}

	/**
	 * Returns the extension of a file's name, without the dot.
	 *
	 * @param path the file
	 * @return the extension of the file's name, or an empty string if it has none
	 */
	public static String getFileExtension(final Path path) {
		// getFileName() is null for a root path such as "/", so such a path throws here.
		final String name = path.getFileName().toString();
		final int dot = name.lastIndexOf('.');
		// Only the last dot counts: "a.tar.gz" gives "gz", ".bashrc" gives "bashrc", and "name."
		// gives an empty string.
		return dot < 0 ? "" : name.substring(dot + 1);
	}

	/**
	 * Returns the per-user cache directory of an application. Nothing is created.
	 *
	 * @param appId the ID of the application
	 * @return the per-user cache directory of the application
	 */
	public static Path getUserCacheDirectory(final String appId) {
		return getUserDirectory("XDG_CACHE_HOME", ".cache", "AppData/Local/%s/Cache",
				"Library/Caches/%s", appId);
	}

	/**
	 * Returns the per-user configuration directory of an application. Nothing is created.
	 *
	 * @param appId the ID of the application
	 * @return the per-user configuration directory of the application
	 */
	public static Path getUserConfigDirectory(final String appId) {
		return getUserDirectory("XDG_CONFIG_HOME", ".config", "AppData/Roaming/%s",
				"Library/Preferences/%s", appId);
	}

	/**
	 * Returns the per-user data directory of an application. Nothing is created.
	 *
	 * @param appId the ID of the application
	 * @return the per-user data directory of the application
	 */
	public static Path getUserDataDirectory(final String appId) {
		return getUserDirectory("XDG_DATA_HOME", ".local/share", "AppData/Roaming/%s",
				"Library/Application Support/%s", appId);
	}

	/**
	 * Returns the per-user log directory of an application. Nothing is created.
	 *
	 * @param appId the ID of the application
	 * @return the per-user log directory of the application
	 */
	public static Path getUserLogDirectory(final String appId) {
		return getUserDirectory("XDG_STATE_HOME", ".local/state", "AppData/Local/%s/Logs",
				"Library/Logs/%s", appId);
	}

	/**
	 * Returns a per-user directory of an application: on Windows and macOS the given folder of the
	 * home directory; elsewhere the application's folder in the directory that the given XDG
	 * environment variable names or, when it is not set, in the given folder of the home directory.
	 */
	private static Path getUserDirectory(final String xdgVariable, final String xdgDefault,
			final String windowsFolder, final String macFolder, final String appId) {
		final Path home = Paths.get(System.getProperty("user.home"));
		// OS_NAME was lower-cased once with Locale.ROOT, so these prefix checks hold under any
		// default locale.
		if (OS_NAME.startsWith("windows")) {
			// The app ID goes in through %s: "AppData/Local/%s/Cache" with "app" gives
			// AppData/Local/app/Cache under home. The XDG branch instead appends appId at the end.
			return home.resolve(String.format(windowsFolder, appId));
		}
		if (OS_NAME.startsWith("mac")) {
			return home.resolve(String.format(macFolder, appId));
		}
		// An empty variable is treated the same as an unset one.
		final String base = System.getenv(xdgVariable);
		// With XDG_CONFIG_HOME unset and home /home/u, getUserConfigDirectory("app") gives
		// /home/u/.config/app.
		return (Strings.isNullOrEmpty(base) ? home.resolve(xdgDefault) : Paths.get(base))
				.resolve(appId);
	}

}
