/*
 * Deploys an already built REST web archive to the server, with no build or descriptor step,
 * unlike the resource adapter flow. builddeployREST derives the archive path from deployPath and
 * checks five of its arguments. It then sets the deployment model from securityModel and calls the
 * inherited deployToWLS. init only forwards to the parent.
 */
package com.garbeno.integration.deploy.rest;

import com.garbeno.integration.deploy.common.DeploymentConstants;
import com.garbeno.integration.deploy.common.SiebelDeployment;
import com.garbeno.integration.util.SiebelTrace;

public class RestDeployment extends SiebelDeployment 
{	
	/**
	 * Starts null. Set it before builddeployREST, which passes it to setDeploymentModel.
	 */
	private String securityModel = null;

	public void setSecurityModel(String securityModel)
	{
		this.securityModel = securityModel;
	}

	public String getSecurityModel()
	{
		return this.securityModel;
	}
	
	@Override
	public void init(String siebelRoot, String deployPath, String siebelJarPath)
	{
		super.init(siebelRoot, deployPath, siebelJarPath);
	}
	    
    public boolean builddeployREST(
    					 String restName,
                         String deployPath,
                         String wlsUserName,
                         String wlsPassword,
                         String wlsUrl,
                         String wlsServer) 
    {
    	// Built before validation so that the failure trace can show it. For example, deployPath
    	// /opt/dep and restName orders with a / separator give /opt/dep/rest/orders.war.
    	String restWarPath = deployPath + DeploymentConstants.SYSTEM_SEP + "rest" + DeploymentConstants.SYSTEM_SEP + restName + ".war";

        // deployPath is not among the checked arguments. A null or empty value in any checked one
        // returns false with nothing deployed.
        if ( (restName == null || restName.equals(""))   || 
        	 (wlsUserName == null || wlsUserName.equals("")) || 
             (wlsPassword == null || wlsPassword.equals("")) || 
             (wlsUrl == null || wlsUrl.equals("")) ||
             (wlsServer == null || wlsServer.equals("")))
        {
            SiebelTrace.getInstance().trace( null,
            								 1, 
              								 "RESTDeployment", 
              								 "Input arguments validation failed for REST deployment. " + 
              								 "Some or all the parameters specified are empty. " + 
              								 "Entered values are: " + 
              								 " REST application name: " + restName + "; " +
              								 "Source code path: " + restWarPath + "; " + 
              								 "Weblogic user name: " + wlsUserName + "; " + 
              								 "Weblogic URL: " + wlsUrl + "; " +
              								 "Weblogic server: " + wlsServer );
            
            return false;
        }
        
	      
	      //do deployment to weblogic server
	      setDeploymentModel(securityModel);
	      // Returns false right after a failed deployment, so the success trace is written only
	      // when deployToWLS returns true.
	      if (!deployToWLS(restName, restWarPath, wlsUserName, wlsPassword, wlsUrl, wlsServer,null, 5))
	      {
	    	  return false;
	      }

    	  SiebelTrace.getInstance().trace( null,
    		  							   3, 
 			   							   "RESTDeployment", 
 			   							   "Deployed successfully REST application: " + restName );    	  
    	return true;
    }
    
}
