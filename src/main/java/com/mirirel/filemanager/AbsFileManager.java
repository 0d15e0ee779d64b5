/*
 * Abstract base that joins the cleaning and folder contracts into one type.
 */
package com.mirirel.filemanager;

public abstract class AbsFileManager implements ICleaner, IGenerator {
}
