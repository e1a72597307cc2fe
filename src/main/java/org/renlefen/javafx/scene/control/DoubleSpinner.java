package org.renlefen.javafx.scene.control;

import javafx.application.Platform;
import javafx.beans.property.BooleanProperty;
import javafx.beans.property.DoubleProperty;
import javafx.beans.property.ObjectProperty;
import javafx.beans.value.ObservableValue;
import javafx.scene.control.Spinner;
import javafx.scene.control.SpinnerValueFactory;
import javafx.scene.control.TextField;
import javafx.scene.input.KeyCode;
import javafx.scene.input.KeyEvent;

import org.renlefen.core.Contract;
import org.renlefen.core.Strings;
import org.renlefen.javafx.scene.input.KeyEvents;

/**
 * A specialized {@link javafx.scene.control.Spinner Spinner} for editing {@code double} values.
 * <p>
 * A {@code DoubleSpinner} can be editable by the user by calling
 * {@link #setEditable(boolean) setEditable} with {@code true}. If the spinner is editable then the
 * user can type in the {@code double} value directly by editing the text field. When the user is
 * done entering the value, they can strike the {@code Enter} key and the value will be committed.
 * If they do not strike the {@code Enter} key but shift focus to some other part of the application
 * then the last valid value before that focus shift will be retained.
 * <p>
 * A {@code DoubleSpinner} makes a moderate effort to preserve the content of the editor when
 * commiting or cancelling text input. Stricken enter key events will set a new value and then set
 * the string form of the new value into the editor. Focus events will either cause the last valid
 * value to be updated, or set the editor back the string form of last valid value.
 */
public final class DoubleSpinner extends Spinner<Double> {

	/**
	 * The default value.
	 */
	private final double defaultValue;

	/**
	 * Factory for obtaining values to display.
	 */
	private final SpinnerValueFactory.DoubleSpinnerValueFactory valueFactory;

	/**
	 * Creates a {@code DoubleSpinner} with minimum and maximum values of -{@link
	 * Double#MAX_VALUE}, {@link Double#MAX_VALUE}, an initial value of {@code 0.0}, and a step size
	 * of {@code 1.0}.
	 */
	public DoubleSpinner() {
		// -Double.MAX_VALUE is the most negative finite double. Double.MIN_VALUE is the smallest
		// positive double, so it could not serve as the lower bound.
		this(-Double.MAX_VALUE, Double.MAX_VALUE, 0.0, 1.0);
	}

	/**
	 * Creates a {@code DoubleSpinner} with the given minimum and maximum values, an initial value
	 * of {@code 0.0}, and a step size of {@code 1.0}.
	 *
	 * @param min minimum allowed value
	 * @param max maximum allowed value
	 * @throws IllegalArgumentException if {@code max} is less than {@code min}
	 */
	public DoubleSpinner(final double min, final double max) {
		this(min, max, 0.0, 1.0);
	}

	/**
	 * Creates a {@code DoubleSpinner} with the given minimum and maximum values, initial value, and
	 * a step size of {@code 1.0}.
	 *
	 * @param min          minimum allowed value
	 * @param max          maximum allowed value
	 * @param initialValue initial value
	 * @throws IllegalArgumentException if {@code max} is less than {@code min}, {@code initialValue}
	 *                                  is less than {@code min}, or {@code initialValue} is greater
	 *                                  than {@code max}
	 */
	public DoubleSpinner(final double min, final double max, final double initialValue) {
		this(min, max, initialValue, 1.0);
	}

	/**
	 * Creates a {@code DoubleSpinner} with the given minimum and maximum values, initial value, and
	 * step size.
	 *
	 * @param min          minimum allowed value
	 * @param max          maximum allowed value
	 * @param initialValue initial value
	 * @param stepSize     amount to increment or decrement by, per step
	 * @throws IllegalArgumentException if {@code max} is less than {@code min}, {@code initialValue}
	 *                                  is less than {@code min}, {@code initialValue} is greater
	 *                                  than {@code max}, or {@code stepSize} is less than or equal
	 *                                  to zero
	 */
	public DoubleSpinner(final double min, final double max, final double initialValue,
			final double stepSize) {
		// Arguments are checked before the factory is built, so bad input fails with an
		// IllegalArgumentException that carries both values. A comparison with NaN is always
		// false, so NaN for any argument fails one of these checks.
		Contract.checkArgument(max >= min, "Maximum must be greater or equal to minimum: {0} < {1}",
				max, min);
		Contract.checkArgument(initialValue >= min,
				"Initial value must be greater or equal to minimum: {0} < {1}", initialValue, min);
		Contract.checkArgument(initialValue <= max,
				"Initial value must be less or equal to maximum: {0} > {1}", initialValue, max);
		Contract.checkArgument(stepSize > 0.0, "Step size must be positive: {0}", stepSize);
		// This is kept apart from the current value. An emptied editor is refilled with it, not
		// with the last value entered.
		defaultValue = initialValue;
		valueFactory = new SpinnerValueFactory.DoubleSpinnerValueFactory(min, max, initialValue, stepSize);
		// Every time the editor gains focus, its whole text is selected so that typing replaces
		// it.
		getEditor().focusedProperty().addListener(
				(observable, oldValue, newValue) -> selectAllOnFocusGained(observable, oldValue,
						newValue));
		// The handler is set on the editor itself, so arrow keys are handled while the text field
		// has focus.
		getEditor().setOnKeyPressed(event -> handleKeyPressed(event));
		setEditable(true);
		setValueFactory(valueFactory);
	}

	/**
	 * Gets the maximum allowed value.
	 *
	 * @return the maximum allowed value
	 */
	public double getMax() {
		return valueFactory.getMax();
	}

	/**
	 * Gets the minimum allowed value.
	 *
	 * @return the minimum allowed value
	 */
	public double getMin() {
		return valueFactory.getMin();
	}

	/**
	 * Gets the amount to increment or decrement by, per step.
	 *
	 * @return the amount to increment or decrement by, per step
	 */
	public double getStepSize() {
		return valueFactory.getAmountToStepBy();
	}

	/**
	 * Gets whether the value wraps when the implementor calls
	 * {@link SpinnerValueFactory.DoubleSpinnerValueFactory#increment(int)} or
	 * {@link SpinnerValueFactory.DoubleSpinnerValueFactory#decrement(int)}.
	 *
	 * @return {@code true} if the value wraps; {@code false} otherwise
	 */
	public boolean isWrapAround() {
		return valueFactory.isWrapAround();
	}

	/**
	 * The property representing the maximum allowed value.
	 *
	 * @return the property representing the maximum allowed value
	 */
	public DoubleProperty maxProperty() {
		return valueFactory.maxProperty();
	}

	/**
	 * The property representing the minimum allowed value.
	 *
	 * @return the property representing the minimum allowed value
	 */
	public DoubleProperty minProperty() {
		return valueFactory.minProperty();
	}

	/**
	 * Sets the maximum allowed value.
	 *
	 * @param max the maximum allowed value
	 * @throws IllegalArgumentException if {@code max} is less than the current value of {@link
	 *                                  #minProperty minProperty}
	 */
	public void setMax(final double max) {
		Contract.checkArgument(max >= getMin(),
				"Maximum must be greater or equal to minimum: {0} < {1}", max, getMin());
		// Should validate old value against new max value, but spinner value factory does it for us
		valueFactory.setMax(max);
	}

	/**
	 * Sets the minimum allowed value.
	 *
	 * @param min the minimum allowed value
	 * @throws IllegalArgumentException if {@code min} is greater than the current value of {@link
	 *                                  #maxProperty maxProperty}
	 */
	public void setMin(final double min) {
		Contract.checkArgument(min <= getMax(),
				"Minimum must be less or equal to maximum: {0} > {1}", min, getMax());
		// Should validate old value against new min value, but spinner value factory does it for us
		valueFactory.setMin(min);
	}

	/**
	 * Sets the amount to increment or decrement by, per step.
	 *
	 * @param stepSize the amount to increment or decrement by, per step
	 * @throws IllegalArgumentException if {@code stepSize} is less than or equal to zero
	 */
	public void setStepSize(final double stepSize) {
		// Zero and negative steps are rejected, and so is NaN, because the comparison is false for
		// it.
		Contract.checkArgument(stepSize > 0.0, "Step size must be positive: {0}", stepSize);
		valueFactory.setAmountToStepBy(stepSize);
	}

	/**
	 * Sets the value.
	 *
	 * @param value the value
	 * @throws IllegalArgumentException if {@code value} is less than the current value of {@link
	 *                                  #minProperty minProperty} or greater than the current value
	 *                                  of {@link #maxProperty maxProperty}
	 */
	public void setValue(final double value) {
		// Out-of-range values are rejected here instead of being passed on to the factory.
		Contract.checkArgument(value >= getMin(),
				"Value must be greater or equal to minimum: {0} < {1}", value, getMin());
		Contract.checkArgument(value <= getMax(),
				"Value must be less or equal to maximum: {0} > {1}", value, getMax());
		valueFactory.setValue(value);
	}

	/**
	 * Sets whether the value wraps when the implementor calls
	 * {@link SpinnerValueFactory.DoubleSpinnerValueFactory#increment(int)} or
	 * {@link SpinnerValueFactory.DoubleSpinnerValueFactory#decrement(int)}.
	 *
	 * @param wrapAround {@code true} if the value wraps; {@code false} otherwise
	 */
	public void setWrapAround(boolean wrapAround) {
		valueFactory.setWrapAround(wrapAround);
	}

	/**
	 * The property representing the amount to increment or decrement by, per step.
	 *
	 * @return the property representing the amount to increment or decrement by, per step
	 */
	public DoubleProperty stepSizeProperty() {
		return valueFactory.amountToStepByProperty();
	}

	/**
	 * The property representing whether the spinner's value wraps around when the user hits the
	 * minimum or maximum.
	 *
	 * @return the property representing whether the spinner's value wraps around
	 */
	public BooleanProperty wrapAroundProperty() {
		return valueFactory.wrapAroundProperty();
	}

	/**
	 * The property representing the value.
	 *
	 * @return the property representing the value
	 */
	public final ObjectProperty<Double> writableValueProperty() {
		// Spinner's own value property is read-only. This one exposes the factory's writable
		// property under a different name.
		return valueFactory.valueProperty();
	}

	/**
	 * Handles {@code KeyEvent#KEY_PRESSED KEY_PRESSED} events for a text field.
	 * <ul>
	 * <li>If the down arrow is pressed, decrements the value by one step. This event is consumed.
	 * <li>If the up arrow is pressed, increments the value by one step. This event is consumed.
	 * <li>If the text field is empty, sets its text to the string form of the default value and
	 * selects it.
	 * </ul>
	 *
	 * @param event the {@code KeyEvent} to handle
	 */
	private void handleKeyPressed(final KeyEvent event) {
		// Arrow keys are consumed so that the text field does not also act on them, and each press
		// moves the value exactly one step.
		if (KeyEvents.is(event, KeyCode.DOWN)) {
			event.consume();
			valueFactory.decrement(1);
			return;
		}
		if (KeyEvents.is(event, KeyCode.UP)) {
			event.consume();
			valueFactory.increment(1);
			return;
		}
		final TextField editor = getEditor();
		// This runs for any other key pressed while the editor is empty. The default value is
		// selected, so the character being typed replaces it.
		if (Strings.isNullOrEmpty(editor.getText())) {
			// The factory's converter is used so that the text matches the format the spinner
			// itself displays.
			editor.setText(valueFactory.getConverter().toString(defaultValue));
			editor.selectAll();
		}
	}

	/**
	 * Handles {@code focusedProperty FOCUSED} events for a text field. Selects the entire text when
	 * the text field receives focus.
	 *
	 * @param observable the {@code ObservableValue} which value changed
	 * @param oldValue   the old value
	 * @param newValue   the new value
	 */
	private void selectAllOnFocusGained(
			final ObservableValue<? extends Boolean> observable,
			final Boolean oldValue, final Boolean newValue) {
		// True means focus was gained. Losing focus does nothing here.
		if (newValue) {
			// Selection is deferred until the focus change has been fully processed, so that the
			// text field's own focus handling does not undo it.
			Platform.runLater(() -> getEditor().selectAll());
		}
	}

}
