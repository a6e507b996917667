/*
 * Builds the legal-terms dialog through calls on the resource passed to addItems: bounds, caption
 * and style first, then an image control, three push buttons and many left-aligned text labels.
 * The notice is split across labels placed by y coordinate, so the on-screen reading order differs
 * from the order of the calls below.
 */
package com.garbeno.locale.enu.dialogs;

import com.garbeno.ui.dialogs.CSSAbstractDialogResource;
import com.garbeno.ui.dialogs.CSSDialogResourceTemplate;

public class IDD_LEGAL_TERMS_enu
	implements CSSDialogResourceTemplate
{
	public void addItems(CSSAbstractDialogResource resource)
	{ 
		// With origin 0,0 the frame is 411 by 303; labels at x 18 with width 365 end at 383,
		// inside it.
		resource.setSize(0,0,411,303);
		resource.setCaption ("About Siebel Customer Relationship Management Applications"); 
		resource.setStyle ("SS_GRAYRECT");

		{   //+
			// Uses the generic addControl with empty text and the "Static" class instead of
			// addLtext.
			resource.addControl ("", "IDC_SIEBEL_BITMAP", "Static", 7, 6, 82, 15);

			resource.addLtext("Copyright ©1990, 2006, Oracle. All rights reserved.", "IDC_LICENSE_TEXT_1", 18, 26, 365, 8);

			// This label and those at y 153, 170 and 187 form one passage, each starting where the
			// previous ends, e.g. 136 + 16 = 152, so the next starts at 153.
			resource.addLtext("Programs, software, databases, and related documentation and technical data delivered to U.S. Government customers are 'commercial computer software' or 'commercial technical data' pursuant to the applicable", "IDC_LICENSE_TEXT_5", 18, 136, 365, 16);

			resource.addLtext("licensing restrictions set forth in the applicable Oracle license agreement, and, to the extent applicable, the additional rights set forth in FAR 52.227-19, Commercial Computer Software--Restricted Rights (June 1987). Oracle USA, Inc.,", "IDC_LICENSE_TEXT_3", 18, 170, 365, 17);

			resource.addLtext("If you have received this software in error, please notify Oracle immediately.", "IDC_LICENSE_TEXT_4", 18, 263, 365, 8);

			// The buttons share y 282 and width 70 with 3-unit gaps: 95 + 70 = 165, OK at 168, 168
			// + 70 = 238, Cancel at 241; 282 + 15 = 297 fits the 303 height.
			resource.addPushbutton("&Agree to Terms", "IDC_AGREE", 95, 282, 70, 15);

			resource.addPushbutton("Cancel", "IDCANCEL", 241, 282, 70, 15);

			resource.addLtext("100 Example Way, Sample City, ST 00000. ", "IDC_STATIC", 18, 187, 365, 8);

			resource.addPushbutton("OK", "IDOK", 168, 282, 70, 15);

			resource.addLtext("This software and related documentation are provided under a license agreement containing restrictions on use and disclosure and are protected by intellectual property laws.", "IDC_LEGAL_USGOV1", 18, 42, 367, 16);

			resource.addLtext("Federal Acquisition Regulation and agency-specific supplemental regulations. As such, use, duplication, disclosure, modification, and adaptation of the Programs, including documentation and technical data, shall be subject to the", "IDC_STATIC", 18, 153, 365, 16);

			// Its sentence breaks mid-phrase and continues in the label at y 76 (60 + 16), which
			// is added later.
			resource.addLtext("Except as expressly permitted in your license agreement or allowed by law, you may not use, copy, reproduce, translate, broadcast, modify, license, transmit, distribute, exhibit, perform, publish or display any part, in any form, or by", "IDC_LEGAL_USGOV2", 18, 60, 367, 16);

			resource.addLtext("If this software or related documentation is delivered to the U.S. Government or anyone licensing it on behalf of the U.S. Government, the following notice is applicable:", "IDC_LEGAL_USGOV3", 18, 99, 367, 17);

			resource.addLtext("any means.  Reverse engineering, disassembly, or decompilation of this software, unless required by law for interoperability, is prohibited.", "IDC_LEGAL_USGOV4", 18, 76, 367, 16);

			resource.addLtext("U.S. GOVERNMENT RIGHTS ", "IDC_LEGAL_USGOV5", 18, 125, 367, 9);

			// Continued by the label directly below at y 243 (227 + 16).
			resource.addLtext("If you use this software in dangerous applications, then you shall be responsible to take all appropriate fail-safe, backup, redundancy and other measures to ensure the safe use of this software.  Oracle Corporation and its affiliates", "IDC_LICENSE_TEXT6", 18, 227, 366, 16);

			resource.addLtext("any liability for any damages caused by use of this software in dangerous applications.", "IDC_LICENSE_TEXT7", 18, 243, 365, 8);

			// Fills y 201 to 226, just above the label at 227.
			resource.addLtext("This software is developed for general use in a variety of information management applications.  It is not developed or intended for use in any inherently dangerous applications, including applications which may create a risk of personal injury.  ", "IDC_LICENSE_TEXT8", 18, 201, 365, 25);
		}   //-
	}
}
