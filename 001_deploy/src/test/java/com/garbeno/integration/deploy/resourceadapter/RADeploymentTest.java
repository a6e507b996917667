/*
 * Tests the resource adapter build in a temporary folder. Setup points wls.standin.dir at a fresh
 * server directory, where WLDeploy writes each deployment as <name>.properties. One test runs the
 * build, descriptor writing, deploy and undeploy through RADeployment. Another drives
 * XMLFileCreator directly to check which properties it writes. A third shows that a missing jar
 * folder stops the run before any descriptor or record exists. Helpers parse the written XML with
 * DOM and flatten ra.xml's config-properties into a map from name to value.
 */
package com.garbeno.integration.deploy.resourceadapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeSet;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class RADeploymentTest
{
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private File server;
    private File deploy;
    /**
     * JUnit creates a new instance for each test method, so every test starts from fresh params
     * and may change them freely.
     */
    private RAXmlSavedParams raXml = new RAXmlSavedParams();

    @Before
    public void setUp() throws Exception
    {
        server = folder.newFolder("server");
        // This is set before any deploy so that records land in this test's folder rather than the
        // default under java.io.tmpdir; the property stays set for the rest of the JVM.
        System.setProperty("wls.standin.dir", server.getPath());
        deploy = folder.newFolder("deploy");
    }

    private Document parse(File file) throws Exception
    {
        return DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(file);
    }

    /** The config-property values of an ra.xml, by name. */
    private Map<String, String> configProperties(File raXmlFile) throws Exception
    {
        Map<String, String> values = new HashMap<String, String>();
        NodeList properties = parse(raXmlFile).getElementsByTagName("config-property");
        for (int i = 0; i < properties.getLength(); i++)
        {
            Element property = (Element) properties.item(i);
            // This assumes each config-property has exactly one name child and one value child, as
            // addProperty writes them; a repeated name would keep only its last value.
            values.put(property.getElementsByTagName("config-property-name").item(0).getTextContent(),
                       property.getElementsByTagName("config-property-value").item(0).getTextContent());
        }
        return values;
    }

    /**
     * The security model set here is what buildsDescriptorsDeploysAndUndeploys later reads back as
     * SecurityModel in ra.xml.
     */
    private boolean buildAndDeploy(RADeployment adapter, String jarFolder)
    {
        adapter.InitXMLParameters(raXml, new WebLogicRASavedParams());
        adapter.setSecurityModel("Advanced");
        return adapter.builddeployResourceAdapter("SampleRA", deploy.getPath(), jarFolder, "weblogic", "secret",
                                                  "t3://localhost:7001", "AdminServer");
    }

    @Test
    public void buildsDescriptorsDeploysAndUndeploys() throws Exception
    {
        File jars = folder.newFolder("jars");
        // Two of the three jars are language-specific. With SiebelLang set to deu, the test
        // expects only core.jar and ui_deu.jar in the adapter folder, so the build must leave
        // ui_enu.jar out.
        for (String jar : new String[] { "core.jar", "ui_enu.jar", "ui_deu.jar" })
        {
            new File(jars, jar).createNewFile();
        }
        raXml.setSiebelLang("deu");
        raXml.setUsername("sadmin");
        RADeployment adapter = new RADeployment();

        assertTrue(buildAndDeploy(adapter, jars.getPath()));

        File adapterDir = new File(deploy, "resourceadapter/SampleRA");
        // File.list gives no fixed order, so the names are sorted through a TreeSet before they
        // are compared.
        assertEquals("[META-INF, core.jar, ui_deu.jar]", new TreeSet<String>(Arrays.asList(adapterDir.list())).toString());
        Map<String, String> ra = configProperties(new File(adapterDir, "META-INF/ra.xml"));
        assertEquals("sadmin", ra.get("Username"));
        assertEquals("Advanced", ra.get("SecurityModel"));
        Document wls = parse(new File(adapterDir, "META-INF/weblogic-ra.xml"));
        // CreateWLSRaXml writes getResName() as the jndi-name, and this test sets no ResName, so
        // it expects the ResName that reaches the descriptor to be /SiebelNoTxConnectionFactory.
        assertEquals("/SiebelNoTxConnectionFactory", wls.getElementsByTagName("jndi-name").item(0).getTextContent());
        assertTrue(new File(server, "SampleRA.properties").exists());

        // The return value goes unchecked; the removed record is the evidence of the undeploy.
        adapter.undeployresourceAdapter("SampleRA", deploy.getPath(), "weblogic", "secret");
        assertFalse(new File(server, "SampleRA.properties").exists());
    }

    @Test
    public void descriptorRules() throws Exception
    {
        File file = new File(deploy, "ra.xml");
        raXml.setQueueConnFactory("jms/Factory");
        // The markup characters check that escaping round-trips: the parser must return a&b<c>
        // unchanged.
        raXml.setResName("a&b<c>");
        SSLParams ssl = new SSLParams();
        ssl.setKeyStore("/keys.jks");
        raXml.setSSLParams(ssl);

        assertTrue(new XMLFileCreator(raXml, new WebLogicRASavedParams(), null).CreateRAXml(file.getPath()));
        Map<String, String> ra = configProperties(file);
        // LogFile was never set, so no element exists for it, not even an empty one.
        assertFalse(ra.containsKey("LogFile"));
        assertFalse(ra.containsKey("QueueConnFactory"));
        assertEquals("/keys.jks", ra.get("KeyStore"));
        assertFalse(ra.containsKey("TrustStore"));
        assertEquals("DDOnly", ra.get("SecurityModel"));
        assertEquals("a&b<c>", ra.get("ResName"));

        raXml.setMdbEnabled(true);
        assertTrue(new XMLFileCreator(raXml, new WebLogicRASavedParams(), "CustomRoles").CreateRAXml(file.getPath()));
        ra = configProperties(file);
        assertEquals("jms/Factory", ra.get("QueueConnFactory"));
        assertEquals("CustomRoles", ra.get("SecurityModel"));

        // The folder none does not exist, so opening the file fails and CreateWLSRaXml returns
        // false instead of throwing.
        assertFalse(new XMLFileCreator(raXml, new WebLogicRASavedParams(), null).CreateWLSRaXml(new File(deploy, "none/weblogic-ra.xml").getPath()));
    }

    @Test
    public void missingJarFolderFailsTheBuild() throws Exception
    {
        // The nojars folder is never created.
        assertFalse(buildAndDeploy(new RADeployment(), new File(folder.getRoot(), "nojars").getPath()));
        assertFalse(new File(deploy, "resourceadapter/SampleRA/META-INF/ra.xml").exists());
        // An empty server folder shows that no deploy attempt wrote a record.
        assertEquals(0, server.list().length);
    }
}
