/*
 * Wraps a JavaFX FileChooser and returns its selections as Path values instead of File. Title,
 * initial file name and filters are forwarded to the wrapped chooser. The initial directory lives
 * in a separate Path property, and a listener registered by the constructor copies valid
 * directories into the chooser. showSaveDialog also appends a default extension from the selected
 * filter when the chosen name lacks one.
 */
package org.renlefen.javafx.stage;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Collections;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import javafx.beans.property.ObjectProperty;
import javafx.beans.property.SimpleObjectProperty;
import javafx.beans.property.StringProperty;
import javafx.collections.ObservableList;
import javafx.stage.FileChooser;
import javafx.stage.Window;

import org.renlefen.core.Contract;
import org.renlefen.core.Strings;
import org.renlefen.core.io.MorePaths;

/**
 * A class for choosing files.
 * <p>
 * The {@code PathChooser} is similar to the {@link FileChooser} but uses the {@link Path} instead of {@link File}.
 * 
 * @see FileChooser
 */
public class PathChooser {

	private final FileChooser fileChooser = new FileChooser();
	/**
	 * This may hold a path that is not a directory, in which case the chooser keeps its earlier
	 * directory and the two values differ.
	 */
	private final ObjectProperty<Path> initialDirectoryProperty = new SimpleObjectProperty<>();

	public PathChooser() {
		setupBindings();
	}

	public ObservableList<FileChooser.ExtensionFilter> getExtensionFilters() {
		return fileChooser.getExtensionFilters();
	}

	public Path getInitialDirectory() {
		return initialDirectoryProperty.get();
	}

	/**
	 * @return initial file name to be displayed in the dialog
	 */
	public String getInitialFileName() {
		return fileChooser.getInitialFileName();
	}

	public FileChooser.ExtensionFilter getSelectedExtensionFilter() {
		return fileChooser.getSelectedExtensionFilter();
	}

	/**
	 * @return title of the dialog
	 */
	public String getTitle() {
		return fileChooser.getTitle();
	}

	/**
	 * Unlike setInitialDirectory, setting this property directly accepts null, which clears the
	 * chooser's directory.
	 */
	public ObjectProperty<Path> initialDirectoryProperty() {
		return initialDirectoryProperty;
	}

	public ObjectProperty<String> initialFileNameProperty() {
		return fileChooser.initialFileNameProperty();
	}

	public ObjectProperty<FileChooser.ExtensionFilter> selectedExtensionFilterProperty() {
		return fileChooser.selectedExtensionFilterProperty();
	}

	public void setInitialDirectory(Path directory) {
		Contract.checkArgument(directory != null, "Directory must not be null");

		initialDirectoryProperty.set(directory);
	}

	public void setInitialFileName(String fileName) {
		Contract.checkArgument(!Strings.isNullOrEmpty(fileName), "File name must not be null or empty");

		fileChooser.setInitialFileName(fileName);
	}

	public void setSelectedExtensionFilter(FileChooser.ExtensionFilter extensionFilter) {
		Contract.checkArgument(extensionFilter != null, "Extension filter must not be null");

		fileChooser.setSelectedExtensionFilter(extensionFilter);
	}

	public void setTitle(String title) {
		Contract.checkArgument(!Strings.isNullOrEmpty(title), "Title must not be null or empty");

		fileChooser.setTitle(title);
	}

	public Optional<Path> showOpenDialog(Window ownerWindow) {
		// A cancelled dialog returns null from the chooser, which becomes an empty Optional.
		return Optional.ofNullable(fileChooser.showOpenDialog(ownerWindow)).map(File::toPath);
	}

	public List<Path> showOpenMultipleDialog(Window ownerWindow) {
		List<File> selectedFiles = fileChooser.showOpenMultipleDialog(ownerWindow);
		// Cancelling yields null, so an empty list is returned instead and callers can iterate
		// without a check.
		if (selectedFiles == null) {
			return Collections.emptyList();
		}

		return selectedFiles.stream()
				.map(File::toPath)
				.collect(Collectors.toList());
	}

	public Optional<Path> showSaveDialog(Window ownerWindow) {
		Optional<Path> selectedFile = Optional.ofNullable(fileChooser.showSaveDialog(ownerWindow)).map(File::toPath);
		FileChooser.ExtensionFilter selectedExtensionFilter = getSelectedExtensionFilter();

		// Appends the first extension of the selected filter when the chosen name has none of its extensions
		if (selectedFile.isPresent() && (selectedExtensionFilter != null)) {
			// Wildcard patterns ending in ".*", such as "*.*", are dropped, so a filter holding
			// only those never adds an extension.
			List<String> possibleExtensions = selectedExtensionFilter.getExtensions().stream()
					.filter(extension -> !Strings.endsWith(extension, ".*", false))
					.collect(Collectors.toList());

			if (!possibleExtensions.isEmpty()) {
				String actualExtension = MorePaths.getFileExtension(selectedFile.get());
				// Strips the "*." prefix and compares case-insensitively: with the filter
				// ["*.txt", "*.log"], "notes.LOG" matches "log" and is kept as chosen.
				Optional<String> expectedExtension = possibleExtensions.stream()
						.map(extension -> extension.replace("*.", ""))
						.filter(extension -> extension.equalsIgnoreCase(actualExtension))
						.findFirst();

				if (!expectedExtension.isPresent()) {
					// When nothing matches, the first remaining pattern is used: "notes" under
					// that filter becomes "notes.txt".
					String extension = possibleExtensions.get(0).replace("*.", "");
					selectedFile = Optional.of(Paths.get(selectedFile.get() + "." + extension));
				}
			}
		}

		return selectedFile;
	}

	public StringProperty titleProperty() {
		return fileChooser.titleProperty();
	}

	/**
	 * Only changes reach the chooser; the property starts null, which matches the chooser's unset
	 * directory.
	 */
	private void setupBindings() {
		initialDirectoryProperty.addListener((observable, oldValue, newValue) -> {
			// Null clears the chooser's directory; non-directories, such as a missing path, are
			// ignored and the chooser keeps its previous directory.
			if (newValue == null) {
				fileChooser.setInitialDirectory(null);
			} else if (Files.isDirectory(newValue)) {
				fileChooser.setInitialDirectory(newValue.toAbsolutePath().toFile());
			}
		});
	}

}
