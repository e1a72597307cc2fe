package org.renlefen.javafx.application;

import java.nio.file.Path;
import java.util.Locale;

import javafx.geometry.NodeOrientation;

import org.renlefen.core.Contract;
import org.renlefen.core.Strings;
import org.renlefen.core.i18n.Resources;
import org.renlefen.core.io.MorePaths;

/**
 * Extends the JavaFX framework's abstract {@link javafx.application.Application Application}
 * class with utility methods specific to this library.
 */
public abstract class Application extends javafx.application.Application {

	static {
		// Load JavaFX-specific resource bundle
		Resources.loadResources("resources/strings/javafx");
		// The orientation is computed once, when the class is loaded, from the default locale at
		// that moment; a later change of the default locale does not change it. The field
		// declaration below has no initializer, so it keeps the value assigned here.
		currentOrientation = getIntrinsicOrientation();
	}

	/**
	 * The singleton {@code Application} object.
	 */
	private static Application INSTANCE;

	/**
	 * The ID that this application identifies itself by.
	 */
	private String appId;

	/**
	 * The current node orientation.
	 */
	private static NodeOrientation currentOrientation;

	/**
	 * Creates a {@code Application} object.
	 */
	protected Application() {
		// Each constructed instance replaces the stored one, so getInstance returns the most
		// recently constructed application, or null before any has been constructed.
		INSTANCE = this;
	}

	/**
	 * Gets the ID that this application identifies itself by.
	 *
	 * @return the ID that this application identifies itself by
	 */
	public String getAppId() {
		// Null until setAppId has been called.
		return appId;
	}

	/**
	 * Returns a platform-dependent directory to use as the cache directory for this application.
	 *
	 * @return a platform-dependent directory to use as the cache directory for this application
	 */
	public Path getCacheDirectory() {
		// Fails with a state error instead of building a path from a null ID. The other directory
		// getters apply the same rule, so setAppId must run before any of them.
		Contract.checkState(appId != null, "Application identifier has not been set");
		return MorePaths.getUserCacheDirectory(appId);
	}

	/**
	 * Returns a platform-dependent directory to use as the configuration directory for this
	 * application.
	 *
	 * @return a platform-dependent directory to use as the configuration directory for this
	 * application
	 */
	public Path getConfigDirectory() {
		Contract.checkState(appId != null, "Application identifier has not been set");
		return MorePaths.getUserConfigDirectory(appId);
	}

	/**
	 * Returns a platform-dependent directory to use as the data directory for this application.
	 *
	 * @return a platform-dependent directory to use as the data directory for this application
	 */
	public Path getDataDirectory() {
		Contract.checkState(appId != null, "Application identifier has not been set");
		return MorePaths.getUserDataDirectory(appId);
	}

	/**
	 * Gets the singleton {@code Application} object.
	 *
	 * @return the singleton {@code Application} object
	 */
	public static Application getInstance() {
		return INSTANCE;
	}

	/**
	 * Returns a platform-dependent directory to use as the log directory for this application.
	 *
	 * @return a platform-dependent directory to use as the log directory for this application
	 */
	public Path getLogDirectory() {
		Contract.checkState(appId != null, "Application identifier has not been set");
		return MorePaths.getUserLogDirectory(appId);
	}

	/**
	 * Gets the current global node orientation.
	 *
	 * @return the current global node orientation
	 */
	public NodeOrientation getNodeOrientation() {
		return currentOrientation;
	}

	/**
	 * Sets the ID that this application identifies itself by.
	 * <p>
	 * Should be set at the beginning of an application's
	 * {@link javafx.application.Application#init()} method before any calls are made to
	 * {@code get*Directory} methods.
	 *
	 * @param appId the ID that this application identifies itself by
	 * @throws IllegalArgumentException if {@code appId} is {@code null} or empty
	 */
	public void setAppId(String appId) {
		// Rejects both null and the empty string, so once an ID is set the directory getters' null
		// check is the only guard they need.
		Contract.checkArgument(!Strings.isNullOrEmpty(appId),
				"Applicaton identifier must not be null or empty");
		this.appId = appId;
	}

	/**
	 * Returns the intrinsic node orientation based on the default locale.
	 *
	 * @return the intrinsic node orientation based on the default locale
	 */
	private static NodeOrientation getIntrinsicOrientation() {
		final Locale defaultLocale = Locale.getDefault();
		// The script is checked first, so a locale with an explicit script is decided by script
		// alone. A locale without a script subtag matches none of these cases and falls through to
		// the language check.
		switch (defaultLocale.getScript()) {
			case "Arab": /* Arabic */
			case "Hebr": /* Hebrew */
			case "Thaa": /* Thaana */
				return NodeOrientation.RIGHT_TO_LEFT;
		}
		switch (defaultLocale.getLanguage()) {
			case "ar": /* Arabic */
			case "dv": /* Dhivehi */
			case "fa": /* Persian */
			// Since Java 17 Locale gives "he" and "yi" for Hebrew and Yiddish; "iw" and "ji" are
			// their older ISO codes.
			case "he": /* Hebrew */
			case "iw": /* Hebrew */
			case "ps": /* Pushto */
			case "ur": /* Urdu */
			case "yi": /* Yiddish */
			case "ji": /* Yiddish */
				return NodeOrientation.RIGHT_TO_LEFT;
			// Any other language, including an empty one, is treated as left-to-right.
			default:
				return NodeOrientation.LEFT_TO_RIGHT;
		}
	}

}
