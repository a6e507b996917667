package com.garbeno.ui.dialogs;

/**
 * A locale's template for one dialog: it adds the dialog's size, caption, style and controls to
 * the resource that the program shows.
 */
public interface CSSDialogResourceTemplate
{
	/**
	 * Controls only accumulate in a resource, so pass each call a fresh one.
	 */
	void addItems(CSSAbstractDialogResource resource);
}
