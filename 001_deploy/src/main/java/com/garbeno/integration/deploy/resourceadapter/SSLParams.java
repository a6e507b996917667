package com.garbeno.integration.deploy.resourceadapter;

/**
 * Holds the SSL settings written into ra.xml. Both paths stay null until set.
 */
public class SSLParams
{
	/**
	 * Either path may stay null; CreateRAXml then leaves that property out.
	 */
	private String keyStore;
	private String trustStore;

	public void setKeyStore(String keyStore)
	{
		this.keyStore = keyStore;
	}

	public String getKeyStore()
	{
		return this.keyStore;
	}

	public void setTrustStore(String trustStore)
	{
		this.trustStore = trustStore;
	}

	public String getTrustStore()
	{
		return this.trustStore;
	}
}
