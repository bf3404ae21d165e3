/*
 * Marker annotation for sort order values, kept in class files only.
 */
package converter.mp3.fastconverter.screens.mediafileslist.interfaces;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface SortOrder {

}
