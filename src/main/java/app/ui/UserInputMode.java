/*
 * Three modes in declaration order, so Default has ordinal 0 and PreventUserInput has ordinal 2.
 */
package app.ui;

public enum UserInputMode {
    Default, UserInput, PreventUserInput;
}
