/*
 * Runs a small JavaFX window that uses the library as a program would: the app ID is set in init,
 * then start prints the config directory and builds two spinners, a save-as button and a quit
 * button. The save button prints the chosen path or a cancel; the quit button asks for
 * confirmation and prints both spinner values before exiting.
 */
package org.renlefen.javafx.example;

import javafx.application.Platform;
import javafx.geometry.Insets;
import javafx.scene.Scene;
import javafx.scene.control.Button;
import javafx.scene.layout.VBox;
import javafx.stage.FileChooser;
import javafx.stage.Stage;

import org.renlefen.javafx.application.Application;
import org.renlefen.javafx.scene.control.DoubleSpinner;
import org.renlefen.javafx.scene.control.IntegerSpinner;
import org.renlefen.javafx.scene.control.MoreButtonTypes;
import org.renlefen.javafx.stage.ConfirmationDialog;
import org.renlefen.javafx.stage.PathChooser;

/**
 * Example program that uses the library as a program would, printing what the user does.
 */
public class Example extends Application {

	public static void main(String[] args) {
		launch(args);
	}

	@Override
	public void init() {
		// JavaFX calls init before start, so the app ID is set before getConfigDirectory, which
		// throws IllegalStateException without one.
		setAppId("org.renlefen.javafx.example");
	}

	@Override
	public void start(Stage stage) {
		System.out.println("Config directory: " + getConfigDirectory());

		IntegerSpinner integerSpinner = new IntegerSpinner(0, 100, 10);
		// The last argument is the step: from 2.5, one step up gives 3.0, as DoubleSpinnerTest
		// shows.
		DoubleSpinner doubleSpinner = new DoubleSpinner(0.0, 10.0, 2.5, 0.5);

		Button saveButton = new Button("Save as...");
		saveButton.setOnAction(event -> {
			PathChooser chooser = new PathChooser();
			chooser.setTitle("Save as");
			FileChooser.ExtensionFilter textFiles = new FileChooser.ExtensionFilter("Text files", "*.txt");
			chooser.getExtensionFilters().add(textFiles);
			// Selecting the filter as well as adding it makes text files the one shown first.
			chooser.setSelectedExtensionFilter(textFiles);
			// The Optional is empty when the user cancels the dialog.
			chooser.showSaveDialog(stage).ifPresentOrElse(
					path -> System.out.println("Chosen path: " + path),
					() -> System.out.println("Save cancelled"));
		});

		Button quitButton = new Button(MoreButtonTypes.QUIT.getText());
		quitButton.setOnAction(event -> {
			ConfirmationDialog dialog = new ConfirmationDialog(stage);
			dialog.setContentText("Quit the example?");
			// orElse(false) treats a dialog closed without an answer like a "no", so the program
			// keeps running.
			if (dialog.showAndWait().orElse(false)) {
				System.out.println("Integer spinner: " + integerSpinner.getValue()
						+ ", double spinner: " + doubleSpinner.getValue());
				Platform.exit();
			}
		});

		VBox root = new VBox(10, integerSpinner, doubleSpinner, saveButton, quitButton);
		root.setPadding(new Insets(10));
		stage.setTitle("Example");
		stage.setScene(new Scene(root));
		stage.show();
	}

}
