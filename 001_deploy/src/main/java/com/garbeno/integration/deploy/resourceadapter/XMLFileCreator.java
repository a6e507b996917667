/*
 * Builds the adapter's two descriptors as strings and writes each one to a file in UTF-8.
 * CreateRAXml walks the RAXmlSavedParams getters and passes each one to addProperty, which skips
 * nulls. CreateWLSRaXml takes the JNDI name from raXml's ResName and the pool sizes from
 * WebLogicRASavedParams. Every value goes through escape before it enters the markup. Both methods
 * trace a failed write and return false, so callers never see an IOException.
 */
package com.garbeno.integration.deploy.resourceadapter;

import com.garbeno.integration.util.SiebelTrace;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;

/**
 * Writes the resource adapter's descriptors, ra.xml and weblogic-ra.xml, from the saved
 * parameters.
 */
public class XMLFileCreator
{
	private RAXmlSavedParams raXml;
	private WebLogicRASavedParams wlsRaXml;
	/**
	 * Only CreateRAXml reads this; weblogic-ra.xml carries no security model.
	 */
	private String securityModel;

	/**
	 * A null securityModel falls back to the one saved in raXml.
	 */
	public XMLFileCreator(RAXmlSavedParams raXml, WebLogicRASavedParams wlsRaXml, String securityModel)
	{
		this.raXml = raXml;
		this.wlsRaXml = wlsRaXml;
		this.securityModel = securityModel;
	}

	/**
	 * Writes a connector descriptor with one config-property per setting that is not null. The
	 * queue settings go in only when MDB is enabled.
	 */
	public boolean CreateRAXml(String path)
	{
		StringBuilder xml = new StringBuilder();
		xml.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n");
		xml.append("<connector xmlns=\"http://java.sun.com/xml/ns/javaee\" version=\"1.6\">\n");
		xml.append("  <resourceadapter>\n");
		// The config-property elements appear in the file in the order of these calls; readers
		// such as the tests look them up by name, so reordering changes only the layout.
		addProperty(xml, "Username", raXml.getUsername());
		addProperty(xml, "B2bMode", raXml.getB2bMode());
		addProperty(xml, "B2bUser", raXml.getB2bUser());
		addProperty(xml, "MachineName", raXml.getMachineName());
		addProperty(xml, "Port", raXml.getPort());
		addProperty(xml, "SessioTokenMaxAge", raXml.getSessioTokenMaxAge());
		addProperty(xml, "SessionTokenTimeout", raXml.getSessionTokenTimeout());
		addProperty(xml, "SiebelLang", raXml.getSiebelLang());
		addProperty(xml, "ResName", raXml.getResName());
		addProperty(xml, "CacheDuration", raXml.getCacheDuration());
		addProperty(xml, "LogFile", raXml.getLogFile());
		addProperty(xml, "LogLevel", raXml.getLogLevel());
		addProperty(xml, "MaxAnnonUser", raXml.getMaxAnnonUser());
		addProperty(xml, "EaiAlias", raXml.getEaiAlias());
		addProperty(xml, "EnterpriseName", raXml.getEnterpriseName());
		addProperty(xml, "Protocol", raXml.getProtocol());
		addProperty(xml, "VirtualHost", raXml.getVirtualHost());
		addProperty(xml, "LogPath", raXml.getLogPath());
		// For example, a QueueConnFactory of jms/Factory is dropped while isMdbEnabled is false
		// and written once it is true, as descriptorRules checks.
		if (raXml.isMdbEnabled())
		{
			addProperty(xml, "QueueConnFactory", raXml.getQueueConnFactory());
			addProperty(xml, "ReceiveQ", raXml.getReceiveQ());
			addProperty(xml, "SendQ", raXml.getSendQ());
			addProperty(xml, "ReceiverLog", raXml.getReceiverLog());
			addProperty(xml, "SenderLog", raXml.getSenderLog());
		}
		addProperty(xml, "SessionTimeOut", raXml.getSessionTimeOut());
		addProperty(xml, "ConnPerEAIProcess", raXml.getConnPerEAIProcess());
		// The SSL object may be absent; when it is present, each store path still goes through the
		// null check, so a key store alone yields KeyStore and no TrustStore element.
		if (raXml.getSSLParams() != null)
		{
			addProperty(xml, "KeyStore", raXml.getSSLParams().getKeyStore());
			addProperty(xml, "TrustStore", raXml.getSSLParams().getTrustStore());
		}
		// With no model passed in, descriptorRules expects DDOnly from a fresh RAXmlSavedParams;
		// if both are null, no SecurityModel element is written.
		addProperty(xml, "SecurityModel", securityModel != null ? securityModel : raXml.getSecurityModel());
		xml.append("  </resourceadapter>\n");
		xml.append("</connector>\n");
		return write(path, xml.toString());
	}

	/**
	 * Writes a weblogic-connector descriptor with the JNDI name and the connection pool's
	 * capacities.
	 */
	public boolean CreateWLSRaXml(String path)
	{
		// Unlike addProperty, nothing here skips nulls, so a null ResName or capacity makes escape
		// throw NullPointerException.
		String xml = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n" +
		             "<weblogic-connector xmlns=\"http://xmlns.oracle.com/weblogic/weblogic-connector\">\n" +
		             "  <jndi-name>" + escape(raXml.getResName()) + "</jndi-name>\n" +
		             "  <outbound-resource-adapter>\n" +
		             "    <default-connection-properties>\n" +
		             "      <pool-params>\n" +
		             "        <initial-capacity>" + escape(wlsRaXml.getInitialCapacity()) + "</initial-capacity>\n" +
		             "        <max-capacity>" + escape(wlsRaXml.getMaxCapacity()) + "</max-capacity>\n" +
		             "      </pool-params>\n" +
		             "    </default-connection-properties>\n" +
		             "  </outbound-resource-adapter>\n" +
		             "</weblogic-connector>\n";
		return write(path, xml);
	}

	/**
	 * Every property is declared as java.lang.String whatever it holds, so Port and the other
	 * numbers go in as text; only the value is escaped, because the names are fixed literals from
	 * the callers.
	 */
	private void addProperty(StringBuilder xml, String name, String value)
	{
		if (value == null)
		{
			return;
		}
		xml.append("    <config-property>\n");
		xml.append("      <config-property-name>").append(name).append("</config-property-name>\n");
		xml.append("      <config-property-type>java.lang.String</config-property-type>\n");
		xml.append("      <config-property-value>").append(escape(value)).append("</config-property-value>\n");
		xml.append("    </config-property>\n");
	}

	/**
	 * The ampersand must be replaced first, or the &lt; produced later would become &amp;lt;. For
	 * example, a&b<c> becomes a&amp;b&lt;c&gt;, which a parser reads back as a&b<c>.
	 */
	private String escape(String value)
	{
		return value.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
		            .replace("\"", "&quot;").replace("'", "&apos;");
	}

	private boolean write(String path, String content)
	{
		// FileOutputStream replaces an existing file but creates no missing folders, so a path
		// under an absent directory ends here with false, as the none/weblogic-ra.xml case in
		// descriptorRules shows. Closing the writer flushes the buffered text before the result is
		// returned, and a failing close also gives false.
		try (Writer out = new OutputStreamWriter(new FileOutputStream(path), "UTF-8"))
		{
			out.write(content);
			return true;
		}
		catch (IOException e)
		{
			SiebelTrace.getInstance().trace(e, 1, "ResourceAdapterDeployment", "Could not write " + path);
			return false;
		}
	}
}
