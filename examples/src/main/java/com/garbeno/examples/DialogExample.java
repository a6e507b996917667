/*
 * Subclasses CSSAbstractDialogResource only to reach its protected fields. The legal-terms
 * template fills one instance, and main prints the recorded layout with the controls in the order
 * they were added.
 */
package com.garbeno.examples;

import com.garbeno.locale.enu.dialogs.IDD_LEGAL_TERMS_enu;
import com.garbeno.locale.enu.dialogs.VS_VERSION_INFO_enu;
import com.garbeno.ui.dialogs.CSSAbstractDialogResource;

/**
 * Prints the legal-terms dialog as its template lays it out, then some version values.
 */
public class DialogExample extends CSSAbstractDialogResource
{
	public static void main(String[] args)
	{
		DialogExample dialog = new DialogExample();
		new IDD_LEGAL_TERMS_enu().addItems(dialog);
		System.out.println("Caption: " + dialog.caption);
		System.out.println("Size: " + dialog.x + "," + dialog.y + " " + dialog.width + "x" + dialog.height);
		System.out.println("Style: " + dialog.style);
		for (Control control : dialog.controls)
		{
			System.out.println(control.className + " " + control.id + " (" + control.x + "," + control.y + " " +
			                   control.width + "x" + control.height + ") " + control.text);
		}

		VS_VERSION_INFO_enu version = new VS_VERSION_INFO_enu();
		// init must come first; before it, get returns null, as DialogTemplatesTest checks.
		version.init();
		for (String key : new String[] { "ProductName", "ProductVersion", "FileDescription" })
		{
			System.out.println(key + " = " + version.get(key));
		}
	}
}
