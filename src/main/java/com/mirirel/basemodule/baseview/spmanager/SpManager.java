/*
 * Declares an empty class with no fields or methods.
 */
package com.mirirel.basemodule.baseview.spmanager;

public class SpManager {
}
