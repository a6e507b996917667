/*
 * Holds version-information strings in a hashtable that init fills and get reads; get returns null
 * for an unknown key or before init has run.
 */
package com.garbeno.locale.enu.dialogs;

import com.garbeno.common.common.CSSVersionResourceTemplate;

import java.util.Hashtable;

public class VS_VERSION_INFO_enu
	implements CSSVersionResourceTemplate
{
    /**
     * Every value ends in "\\0", which in Java source is a backslash then '0', two characters
     * rather than a NUL; calling init again overwrites the same keys.
     */
    public void init()
    {
        //Initialize hashtable data
        data.put("CompanyName", "Siebel Systems, Inc.\\0");
        data.put("LegalCopyright", "Copyright (c) 2005 by Siebel Systems, Inc.\\0");
        data.put("LegalTrademarks", "\\0");
        data.put("ProductName", "Siebel Enterprise Applications\\0");
        data.put("ProductVersion", "8.1.1.6 [21233] ENU\\0");
        data.put("FileVersion", "8.1.1.6 [21233] ENU\\0");
        data.put("PrivateBuild", "\\0");
        data.put("SpecialBuild", "\\0");
        data.put("Comments", "\\0");
        data.put("FileDescription", "Language version DLL.\\0");
        data.put("InternalName", "Siebel Version DLL\\0");
        data.put("OriginalFileName", "srlcver.dll\\0");
    }

    public String get(String key)
    {
        return data.get(key);
    }

    /**
     * Created at construction, so get works before init; Hashtable rejects null keys, so get(null)
     * throws NullPointerException.
     */
    private Hashtable<String, String> data = new Hashtable<String, String>();
}
