/*
 * Checks RestDeployment against a temporary server folder that WLDeploy writes its records into.
 * An empty deploy/rest/api.war is the only deployable source. The tests cover a successful deploy
 * and the record it leaves, a missing war, an empty user name, and a deploy followed by two
 * undeploys.
 */
package com.garbeno.integration.deploy.rest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.Properties;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class RestDeploymentTest
{
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private File server;
    private String deployPath;
    private RestDeployment rest = new RestDeployment();

    @Before
    public void setUp() throws Exception
    {
        server = folder.newFolder("server");
        System.setProperty("wls.standin.dir", server.getPath());
        deployPath = folder.newFolder("deploy").getPath();
        folder.newFolder("deploy", "rest");
        // An empty file is enough, since WLDeploy only checks that the source exists.
        folder.newFile("deploy/rest/api.war");
        rest.setSecurityModel("CustomRoles");
    }

    private boolean deploy(String name, String user)
    {
        return rest.builddeployREST(name, deployPath, user, "secret", "t3://localhost:7001", "AdminServer");
    }

    @Test
    public void deploysWarWithSecurityModel() throws Exception
    {
        assertTrue(deploy("api", "weblogic"));

        Properties record = new Properties();
        try (InputStream in = new FileInputStream(new File(server, "api.properties")))
        {
            record.load(in);
        }
        // The record keeps the absolute source path, so the name api must resolve to
        // deployPath/rest/api.war.
        assertEquals(new File(deployPath, "rest/api.war").getAbsolutePath(), record.getProperty("source"));
        assertEquals("CustomRoles", record.getProperty("securityModel"));
        // The password never reaches the record, because WLDeploy's setPassword keeps nothing.
        assertFalse(record.containsValue("secret"));
    }

    @Test
    public void missingWarFails()
    {
        assertFalse(deploy("missing", "weblogic"));
        assertEquals(0, server.list().length);
    }

    @Test
    public void emptyArgumentFailsBeforeDeploying()
    {
        // An empty user name is expected to fail before any record is written.
        assertFalse(deploy("api", ""));
        assertEquals(0, server.list().length);
    }

    @Test
    public void undeployRemovesDeployment()
    {
        assertTrue(deploy("api", "weblogic"));
        assertTrue(rest.undeploy("api", deployPath, "weblogic", "secret"));
        assertEquals(0, server.list().length);
        // The second undeploy finds no record, so WLDeploy throws and undeploy is expected to
        // return false.
        assertFalse(rest.undeploy("api", deployPath, "weblogic", "secret"));
    }
}
