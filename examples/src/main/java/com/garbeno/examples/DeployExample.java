/*
 * Runs the REST and resource adapter deployments back to back against one server with fixed
 * credentials, printing each returned flag.
 */
package com.garbeno.examples;

import com.garbeno.integration.deploy.resourceadapter.RADeployment;
import com.garbeno.integration.deploy.resourceadapter.RAXmlSavedParams;
import com.garbeno.integration.deploy.resourceadapter.WebLogicRASavedParams;
import com.garbeno.integration.deploy.rest.RestDeployment;

/**
 * Deploys the REST application deployPath/rest/restName.war, then builds a resource adapter from
 * the jars of jarFolder under deployPath, deploys it and undeploys it again.
 * Arguments: deployPath restName jarFolder.
 */
public class DeployExample
{
    private static final String USER = "weblogic";
    private static final String PASSWORD = "example-password";
    private static final String URL = "t3://localhost:7001";
    private static final String SERVER = "AdminServer";

    /**
     * Fewer than three arguments throw ArrayIndexOutOfBoundsException, at args[1] before anything
     * is deployed.
     */
    public static void main(String[] args)
    {
        RestDeployment rest = new RestDeployment();
        rest.setSecurityModel("CustomRoles");
        System.out.println("REST deploy of " + args[1] + ": " +
                           rest.builddeployREST(args[1], args[0], USER, PASSWORD, URL, SERVER));

        RADeployment adapter = new RADeployment();
        // As in the tests, the parameters are set before the build; here they are the defaults,
        // including pool sizes 1 and 10.
        adapter.InitXMLParameters(new RAXmlSavedParams(), new WebLogicRASavedParams());
        adapter.setSecurityModel("DDOnly");
        System.out.println("Resource adapter build and deploy: " +
                           adapter.builddeployResourceAdapter("ExampleAdapter", args[0], args[2],
                                                              USER, PASSWORD, URL, SERVER));
        // Undeploy runs even if the build or deploy failed, and its result is not printed.
        adapter.undeployresourceAdapter("ExampleAdapter", args[0], USER, PASSWORD);
        System.out.println("Resource adapter undeploy requested.");
    }
}
