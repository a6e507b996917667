/*
 * Builds a resource adapter through an ANT target, writes its two deployment descriptors, then
 * deploys the built directory to the server. builddeployResourceAdapter runs the chain: validate,
 * buildResourceAdapter, createDeploymentDescriptors, deployToWLS. Each step returns false to stop
 * the chain, so nothing later runs after a failure. InitXMLParameters and setSecurityModel must be
 * called first, because the build reads the language from m_raXml and the descriptor step hands
 * both parameter objects and securityModel to XMLFileCreator. All build settings go into one
 * antProperties table that lives as long as the object.
 */
package com.garbeno.integration.deploy.resourceadapter;

import com.garbeno.integration.deploy.common.DeploymentConstants;
import com.garbeno.integration.deploy.common.SiebelDeployment;
import com.garbeno.integration.util.SiebelTrace;

import java.util.ArrayList;
import java.util.Hashtable;

public class RADeployment extends SiebelDeployment
{
    /**
     * Passed to executeANTTasks. Keys from an earlier call remain, and the next call overwrites
     * them. Hashtable rejects null keys and values, so every value put here must be non-null.
     */
    Hashtable<String, String> antProperties = new Hashtable<String, String>();

    /**
     * Stays null until InitXMLParameters is called; buildResourceAdapter and
     * createDeploymentDescriptors both depend on it.
     */
    private RAXmlSavedParams m_raXml = null;
    private WebLogicRASavedParams m_wlsRAXml = null;
    /**
     * Passed to setDeploymentModel before deployment and to XMLFileCreator for the descriptors. It
     * starts null here and is separate from the securityModel kept in RAXmlSavedParams.
     */
    private String securityModel = null;

    public void setSecurityModel(String securityModel)
    {
        this.securityModel = securityModel;
    }

    public String getSecurityModel()
    {
        return securityModel;
    }

    /**
     * Must run before builddeployResourceAdapter; otherwise buildResourceAdapter fails when it
     * calls getSiebelLang on a null m_raXml.
     */
    public void InitXMLParameters(RAXmlSavedParams rx, WebLogicRASavedParams wx) 
    {  		
        m_raXml = rx;
        m_wlsRAXml = wx;
    }

    /**
     * Returns true only when the build, the descriptor writing and the deployment all succeed. The
     * first step that returns false ends the call, so a failed build is never deployed.
     */
    public boolean builddeployResourceAdapter(String adapterName,
                                              String deployPath,
                                              String siebelJarPath,
                                              String wlsUserName,
                                              String wlsPassword,
                                              String wlsUrl,
                                              String wlsServer)
    {

        // VALIDATING USER INPUT

        if (adapterName == null || adapterName.equals("") || 
            deployPath == null || deployPath.equals("") || 
            siebelJarPath == null || siebelJarPath.equals("") || 
            wlsUserName == null || wlsUserName.equals("") || 
            wlsPassword == null || wlsPassword.equals("") || 
            wlsUrl == null || wlsUrl.equals("") || 
            wlsServer == null || wlsServer.equals(""))
        {
            // A null or empty value in any of the seven arguments ends the call here, before any
            // ANT work. The logged values leave out the password.
            SiebelTrace.getInstance().trace(null,
                                            1,
                                            "ResourceAdapterDeployment",
                                            "Input arguments validation failed for resource adapter deployment. " +
                                            "Some or all the parameters specified are empty. Entered values are: " +
                                            " \n " +
                                            "Resource Adapter name: " +
                                            adapterName + "; Resource Adapter path: " +
                                            deployPath + "; Siebel jar file path: " + siebelJarPath +
                                            "; Weblogic User name: " + wlsUserName + "; Weblogic URL: " +
                                            wlsUrl + "; Weblogic Server: " + wlsServer + "\n");

            return false;
        }

        trace(3, "ResourceAdapterDeployment",
              "Starting build and deployment of Siebel resource adapter.");

        if (!buildResourceAdapter(adapterName, deployPath, siebelJarPath))
        {
            return false;
        }

        if (!createDeploymentDescriptors(adapterName, deployPath))
        {
            return false;
        }

        //do deployment to weblogic server
        String adapterDeployPath =
            deployPath + DeploymentConstants.SYSTEM_SEP + "resourceadapter" +
            DeploymentConstants.SYSTEM_SEP + adapterName;
        // Deploys the adapter directory built above. For example, deployPath /opt/dep and
        // adapterName SRA with a / separator give /opt/dep/resourceadapter/SRA. The deployment
        // model has to be set before deployToWLS runs.
        setDeploymentModel(securityModel);
        if (!deployToWLS(adapterName, adapterDeployPath, wlsUserName,
                        wlsPassword, wlsUrl, wlsServer, null,
                        1))
        {
            return false;
        }

        trace(3, "ResourceAdapterDeployment",
              "Completed build and deployment of Siebel resource adapter " +
              adapterName);

        return true;
    }

    private void initParams(String adapterName, String deployPath,
                            String wlsUserName, String wlsPassword,
                            String wlsUrl, String wlsServer)
    {
        antProperties.put("SIEBEL.DEPLOY.NAME", adapterName);
        antProperties.put("SIEBEL.DEPLOY.PATH", deployPath);
        antProperties.put("WEBLOGIC.USER.NAME", wlsUserName);
        antProperties.put("WEBLOGIC.PASSWORD",
                          wlsPassword);
        antProperties.put("WEBLOGIC.PROVIDER.URL", wlsUrl);
        antProperties.put("WEBLOGIC.SERVER.NAME",
                          wlsServer);
    }

    /**
     * Forwards to the inherited undeploy without checking any argument.
     */
    public void undeployresourceAdapter(String deployName, String deployPath,
                                        String wlsUserName, String wlsPassword)
    {
        super.undeploy(deployName, deployPath, wlsUserName, wlsPassword);
    }

    /**
     * Runs only the adapter_build target. adapterName, deployPath and siebelJarPath go into
     * RESOURCE.ADAPTER.NAME, SIEBEL.SOURCE.ROOT and SIEBEL_ROOT. The language comes from m_raXml,
     * so that object must be set and its language must be non-null for the Hashtable put to
     * succeed.
     */
    private boolean buildResourceAdapter(String adapterName,
                                         String deployPath,
                                         String siebelJarPath)
    {
        ArrayList<String> targets = new ArrayList<String>();
        targets.add("adapter_build");

        antProperties.put("RESOURCE.ADAPTER.NAME",
                          adapterName);
        antProperties.put("SIEBEL.SOURCE.ROOT",
                          deployPath);
        antProperties.put("SIEBEL_ROOT",
                          siebelJarPath);
        antProperties.put("SIEBEL.LANG",
                          m_raXml.getSiebelLang());


        SiebelTrace.getInstance().trace(null,
                                        3,
                                        "ResourceAdapterDeployment",
                                        "Initializing parameters to execute ANT task " +
                                        "[Siebel Jar path: " +
                                        siebelJarPath + "; Siebel deployment path: " +
                                        deployPath + "; Siebel resource adapter name: " +
                                        adapterName + "]");

        //builds resource adapter

        if (!this.executeANTTasks(targets, antProperties))
            return false;

        trace(3, "ResourceAdapterDeployment",
              "Completed build for Siebel resource adapter " + adapterName +
              " from ANT task.");
        return true;
    }

    private boolean createDeploymentDescriptors(String adapterName,
                                               String deployPath)
    {
        // Both descriptors go in META-INF of the adapter directory. For example, /opt/dep and SRA
        // give /opt/dep/resourceadapter/SRA/META-INF/ra.xml, next to weblogic-ra.xml.
        String raXmlPath =
            deployPath + DeploymentConstants.SYSTEM_SEP + "resourceadapter" +
            DeploymentConstants.SYSTEM_SEP + adapterName +
            DeploymentConstants.SYSTEM_SEP + "META-INF" +
            DeploymentConstants.SYSTEM_SEP + "ra.xml";
        String wlsRaXmlPath =
            deployPath + DeploymentConstants.SYSTEM_SEP + "resourceadapter" +
            DeploymentConstants.SYSTEM_SEP + adapterName +
            DeploymentConstants.SYSTEM_SEP + "META-INF" +
            DeploymentConstants.SYSTEM_SEP + "weblogic-ra.xml";

        XMLFileCreator xmlCreator = new XMLFileCreator(m_raXml, m_wlsRAXml, securityModel);
        // ra.xml is written first; if that fails, weblogic-ra.xml is not attempted and deployment
        // is skipped.
        if (!xmlCreator.CreateRAXml(raXmlPath))
            return false;
        if (!xmlCreator.CreateWLSRaXml(wlsRaXmlPath))
            return false;

        return true;
    }

    /**
     * In this class, level 1 is used for validation failures and level 3 for progress messages.
     */
    public void trace(int level, String componentName, String traceMessage)
    {
        SiebelTrace.getInstance().trace(null, level, componentName, traceMessage);
    }
}
