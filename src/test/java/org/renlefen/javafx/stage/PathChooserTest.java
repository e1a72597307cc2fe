/*
 * Checks that PathChooser hands its initial directory to the wrapped FileChooser only when the
 * directory exists, and that empty titles, empty file names and a null directory are rejected.
 */
package org.renlefen.javafx.stage;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.lang.reflect.Field;
import java.nio.file.Path;

import javafx.stage.FileChooser;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class PathChooserTest {

	@Test
	void onlyAnExistingInitialDirectoryReachesTheChooser(@TempDir Path directory) throws Exception {
		PathChooser chooser = new PathChooser();
		// Reads the wrapped chooser through the private field "fileChooser", so renaming that
		// field breaks this test.
		Field wrapped = PathChooser.class.getDeclaredField("fileChooser");
		wrapped.setAccessible(true);
		FileChooser fileChooser = (FileChooser) wrapped.get(chooser);

		chooser.setInitialDirectory(directory);
		assertEquals(directory.toFile(), fileChooser.getInitialDirectory());
		// A directory that does not exist leaves the earlier one in place.
		chooser.setInitialDirectory(directory.resolve("missing"));
		assertEquals(directory.toFile(), fileChooser.getInitialDirectory());
		// Clearing the property with null works, unlike setInitialDirectory(null), which throws.
		chooser.initialDirectoryProperty().set(null);
		assertNull(fileChooser.getInitialDirectory());
	}

	@Test
	void rejectsEmptyTitleAndFileNameAndNullDirectory() {
		PathChooser chooser = new PathChooser();
		assertThrows(IllegalArgumentException.class, () -> chooser.setTitle(""));
		assertThrows(IllegalArgumentException.class, () -> chooser.setInitialFileName(""));
		assertThrows(IllegalArgumentException.class, () -> chooser.setInitialDirectory(null));
	}

}
