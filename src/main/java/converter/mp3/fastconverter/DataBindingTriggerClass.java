/*
 * Declares an empty public class with no members of its own.
 */
package converter.mp3.fastconverter;

public class DataBindingTriggerClass {
}
