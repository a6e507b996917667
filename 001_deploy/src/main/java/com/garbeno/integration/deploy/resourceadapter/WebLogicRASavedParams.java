/*
 * Holds two connection pool sizes as strings, starting at 1 initial and 10 maximum, which
 * XMLFileCreator copies as text into weblogic-ra.xml.
 */
package com.garbeno.integration.deploy.resourceadapter;

/**
 * Holds the connection pool settings written into weblogic-ra.xml.
 */
public class WebLogicRASavedParams
{
	private String initialCapacity;
	private String maxCapacity;

	public WebLogicRASavedParams()
	{
		initialCapacity = "1";
		maxCapacity = "10";
	}

	public void setInitialCapacity(String initialCapacity)
	{
		this.initialCapacity = initialCapacity;
	}

	public String getInitialCapacity()
	{
		return this.initialCapacity;
	}

	public void setMaxCapacity(String maxCapacity)
	{
		this.maxCapacity = maxCapacity;
	}

	public String getMaxCapacity()
	{
		return this.maxCapacity;
	}
}
