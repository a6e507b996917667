package com.garbeno.integration.deploy.common;

import com.garbeno.integration.util.SiebelTrace;

import java.io.File;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Map;
import java.util.Vector;

import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.DefaultLogger;
import org.apache.tools.ant.Project;
import org.apache.tools.ant.ProjectHelper;

/**
 * Runs the targets of the deployment's own ANT build file (build.xml beside this class), which
 * builds resource adapters and deploys to and undeploys from a WebLogic server.
 */
public class SiebelDeployment
{
    /**
     * deployPath and siebelJarPath are kept from init; executeANTTasks reads only siebelRoot.
     */
    private String siebelRoot = null;
    private String deployPath = null;
    private String siebelJarPath = null;
    private String deploymentModel = null;

    /**
     * The properties of the last deployToWLS, so that undeploy reaches the same server.
     */
    private Hashtable<String, String> wlsProperties = new Hashtable<String, String>();

    /**
     * siebelRoot, when set, is the base directory of the ANT runs; else the current directory is.
     */
    public void init(String siebelRoot, String deployPath, String siebelJarPath)
    {
        this.siebelRoot = siebelRoot;
        this.deployPath = deployPath;
        this.siebelJarPath = siebelJarPath;
    }

    /**
     * The WebLogic security model (DDOnly, CustomRoles, CustomRolesAndPolicies or Advanced) of the
     * next deployToWLS. Null leaves the build file's default.
     */
    public void setDeploymentModel(String model)
    {
        this.deploymentModel = model;
    }

    /**
     * Runs the targets in order with the table as ANT user properties. ANT's output goes to
     * standard output. Returns false when the build fails.
     */
    public boolean executeANTTasks(ArrayList<String> targets, Hashtable<String, String> properties)
    {
        Project project = new Project();
        DefaultLogger logger = new DefaultLogger();
        // Errors also go to standard output, so a failed build's messages follow its progress
        // lines in one stream.
        logger.setOutputPrintStream(System.out);
        logger.setErrorPrintStream(System.out);
        logger.setMessageOutputLevel(Project.MSG_INFO);
        project.addBuildListener(logger);
        try
        {
            // init loads ANT's built-in tasks and types, which the parse below needs to read
            // build.xml.
            project.init();
            // Relative paths in build.xml resolve against this directory.
            project.setBaseDir(new File(siebelRoot == null ? "." : siebelRoot));
            for (Map.Entry<String, String> property : properties.entrySet())
            {
                // These are set before the parse, so they win over any property of the same name
                // that build.xml defines.
                project.setUserProperty(property.getKey(), property.getValue());
            }
            ProjectHelper helper = ProjectHelper.getProjectHelper();
            project.addReference(ProjectHelper.PROJECTHELPER_REFERENCE, helper);
            helper.parse(project, SiebelDeployment.class.getResource("build.xml"));
            // The targets run in list order, and ANT stops at the first one that fails.
            project.executeTargets(new Vector<String>(targets));
            return true;
        }
        catch (BuildException e)
        {
            // Only a BuildException turns into false; any other runtime exception reaches the
            // caller.
            SiebelTrace.getInstance().trace(e, 1, "SiebelDeployment", "ANT targets " + targets + " failed.");
            return false;
        }
    }

    /**
     * Deploys deployPath under deployName, trying up to attempts times until one succeeds. A null
     * deploymentPlan deploys without a plan.
     */
    public boolean deployToWLS(String deployName, String deployPath, String wlsUserName, String wlsPassword,
                               String wlsUrl, String wlsServer, String deploymentPlan, int attempts)
    {
        // Hashtable takes no null, so all six arguments must be non-null or put throws
        // NullPointerException. The table is kept for undeploy.
        wlsProperties.put("SIEBEL.DEPLOY.NAME", deployName);
        wlsProperties.put("SIEBEL.DEPLOY.PATH", deployPath);
        wlsProperties.put("WEBLOGIC.USER.NAME", wlsUserName);
        wlsProperties.put("WEBLOGIC.PASSWORD", wlsPassword);
        wlsProperties.put("WEBLOGIC.PROVIDER.URL", wlsUrl);
        wlsProperties.put("WEBLOGIC.SERVER.NAME", wlsServer);
        // Cleared first so that a model or plan from an earlier call does not carry into this one.
        wlsProperties.remove("WEBLOGIC.SECURITY.MODEL");
        if (deploymentModel != null)
        {
            wlsProperties.put("WEBLOGIC.SECURITY.MODEL", deploymentModel);
        }
        wlsProperties.remove("WEBLOGIC.DEPLOYMENT.PLAN");
        if (deploymentPlan != null)
        {
            wlsProperties.put("WEBLOGIC.DEPLOYMENT.PLAN", deploymentPlan);
        }

        ArrayList<String> targets = new ArrayList<String>();
        targets.add("deploy");
        // An attempts value of zero or less runs nothing and returns false. Each retry reruns the
        // whole deploy target with the same properties.
        for (int attempt = 1; attempt <= attempts; attempt++)
        {
            SiebelTrace.getInstance().trace(null, 3, "SiebelDeployment",
                                            "Deploying " + deployName + " from " + deployPath + " to " +
                                            wlsServer + " at " + wlsUrl + ", attempt " + attempt + " of " + attempts);
            if (executeANTTasks(targets, wlsProperties))
            {
                return true;
            }
        }
        return false;
    }

    /**
     * Undeploys deployName from the server of the last deployToWLS, else from the build file's
     * default server.
     */
    public boolean undeploy(String deployName, String deployPath, String wlsUserName, String wlsPassword)
    {
        // This is a fresh table: of the last deploy, only the URL and server are reused, not the
        // security model or plan. All four arguments must be non-null.
        Hashtable<String, String> properties = new Hashtable<String, String>();
        properties.put("SIEBEL.DEPLOY.NAME", deployName);
        properties.put("SIEBEL.DEPLOY.PATH", deployPath);
        properties.put("WEBLOGIC.USER.NAME", wlsUserName);
        properties.put("WEBLOGIC.PASSWORD", wlsPassword);
        if (wlsProperties.containsKey("WEBLOGIC.PROVIDER.URL"))
        {
            properties.put("WEBLOGIC.PROVIDER.URL", wlsProperties.get("WEBLOGIC.PROVIDER.URL"));
            properties.put("WEBLOGIC.SERVER.NAME", wlsProperties.get("WEBLOGIC.SERVER.NAME"));
        }

        SiebelTrace.getInstance().trace(null, 3, "SiebelDeployment", "Undeploying " + deployName);
        ArrayList<String> targets = new ArrayList<String>();
        targets.add("undeploy");
        return executeANTTasks(targets, properties);
    }
}
