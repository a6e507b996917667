/*
 * Extends CSSAbstractDialogResource so that the template adds its items straight into the test,
 * which then reads the recorded caption, size, style and controls from its own inherited fields.
 * It also checks that the version info holds nothing before init.
 */
package com.garbeno.locale.enu.dialogs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.garbeno.ui.dialogs.CSSAbstractDialogResource;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class DialogTemplatesTest extends CSSAbstractDialogResource
{
	@Test
	public void legalTermsTemplateRecordsTheDialog()
	{
		new IDD_LEGAL_TERMS_enu().addItems(this);

		assertEquals("About Siebel Customer Relationship Management Applications", caption);
		assertEquals("0,0,411,303", x + "," + y + "," + width + "," + height);
		assertEquals("SS_GRAYRECT", style);
		assertEquals(18, controls.size());
		assertEquals("IDC_SIEBEL_BITMAP", controls.get(0).id);
		// Index 5 relies on the controls list keeping the order in which addControl was called.
		Control agree = controls.get(5);
		assertEquals("&Agree to Terms 95,282,70,15", agree.text + " " + agree.x + "," + agree.y + "," + agree.width + "," + agree.height);
		List<String> buttons = new ArrayList<String>();
		for (Control control : controls)
		{
			if (control.className.equals("Button"))
			{
				buttons.add(control.id);
			}
			else
			{
				assertEquals("Static", control.className);
			}
		}
		// The ids appear in the order the template added the buttons; every other control must be
		// Static.
		assertEquals("[IDC_AGREE, IDCANCEL, IDOK]", buttons.toString());
	}

	@Test
	public void versionInfoAnswersAfterInit()
	{
		VS_VERSION_INFO_enu version = new VS_VERSION_INFO_enu();
		assertNull(version.get("ProductVersion"));
		version.init();
		assertEquals("8.1.1.6 [21233] ENU\\0", version.get("ProductVersion"));
	}
}
