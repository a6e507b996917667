/*
 * Holds the settings that RADeployment hands to XMLFileCreator for the resource adapter
 * descriptors: connection target, session and cache timing, logging, optional SSL and queue
 * settings, and a security model. RADeployment also reads the language from it for the ANT build.
 * Every value is a plain mutable field behind a getter and setter with no validation, so callers
 * can overwrite any default in any order before the descriptors are written. Most values, numeric
 * ones included, are held as strings.
 */
package com.garbeno.integration.deploy.resourceadapter;

public class RAXmlSavedParams 
{
	 private String username;
	 /**
	  * Held as the string "false" rather than a boolean, unlike mdbEnabled.
	  */
	 private String b2bMode;
	 private String b2bUser;
	 private String machineName;
	 private String port;
	 private String sessioTokenMaxAge;
	 private String sessionTokenTimeout;
	 private String siebelLang;
	 private String resName;
	 private String cacheDuration;
	 private String logFile;
	 private String logLevel;
	 private String maxAnnonUser;
	 private String eaiAlias;
	 private String enterpriseName;
	 /**
	  * Read and written through setProtocol and getProtocol, not through accessors named after the
	  * field.
	  */
	 private String connType;
	 private String virtualHost;
	 /**
	  * Stays null unless setSSLParams is called, so any consumer must allow a null value.
	  */
	 private SSLParams sslParams;
	 private String logPath;
	 private boolean mdbEnabled;
	 private String queueConnFactory;
	 private String receiveQ;
	 private String sendQ;
	 private String receiverLog;
	 private String senderLog;
	 private String sessionTimeOut;
	 private String connPerEAIProcess;
         /**
          * Separate from the securityModel that RADeployment keeps and passes to XMLFileCreator
          * alongside this object.
          */
         private String securityModel;

	 
	 
	 /**
	  * Settings such as port, timeouts and cache duration get string defaults that are never
	  * parsed here. logFile, virtualHost, sslParams, logPath and the queue and sender/receiver log
	  * fields start null, so a fresh instance has gaps that any reader of these getters must allow
	  * for.
	  */
	 public RAXmlSavedParams()
	 {
		 
		 username = "";
		 b2bMode = "false";
		 b2bUser = "";
		 machineName = "localhost";
		 port = "2321";
		 sessioTokenMaxAge = "2880";
		 sessionTokenTimeout = "15";
		 siebelLang = "enu";
		 resName = "/SiebelNoTxConnectionFactory";
		 cacheDuration = "15";
		 logFile = null;
		 logLevel = "DEBUG";
		 maxAnnonUser = "10";
		 eaiAlias = "EAIObjMgr_enu";
		 enterpriseName = "siebel";
		 connType = "tcpip.none.none";
		 virtualHost = null;
		 sslParams = null;
		 this.mdbEnabled = false;
		 this.queueConnFactory = null;
	 	 this.receiveQ = null;
	 	 this.sendQ = null;
	     this.receiverLog = null;
	 	 this.senderLog = null;	 	 
	 	this.logPath = null ;
	 	this.sessionTimeOut = "45";
	 	this.connPerEAIProcess = "5";
         this.securityModel = "DDOnly";

	 }
	 
	 public void setUsername(String username)
	 {
	 	this.username = username;
	 }
	 
	 public String getUsername()
	 {
		 return this.username;
	 }
	 
	 /**
	  * Accepts any string; nothing limits it to "true" or "false".
	  */
	 public void setB2bMode(String b2bMode)
	 {
	 	this.b2bMode = b2bMode;
	 }
	 
	 public String getB2bMode()
	 {
		 return this.b2bMode;
	 }
	 
	 public void setB2bUser(String b2bUser)
	 {
	 	this.b2bUser = b2bUser;
	 }
	 
	 public String getB2bUser()
	 {
		 return this.b2bUser;
	 }
	 
	 public void setMachineName(String machineName)
	 {
		 this.machineName = machineName;
	 }
	 
	 public String getMachineName()
	 {
		 return this.machineName;
	 }
	 
	 public void setSessioTokenMaxAge(String sessioTokenMaxAge)
	 {
	 	this.sessioTokenMaxAge = sessioTokenMaxAge;
	 }
	 
	 public String getSessioTokenMaxAge()
	 {
		 return this.sessioTokenMaxAge;
	 }

	public void setSessionTokenTimeout(String sessionTokenTimeout)
	{
		this.sessionTokenTimeout = sessionTokenTimeout;
	}
	 
	public String getSessionTokenTimeout()
	{
		 return this.sessionTokenTimeout;
	}
	 
	 /**
	  * RADeployment.buildResourceAdapter puts this value into a Hashtable, so setting it to null
	  * makes that build step throw.
	  */
	 public void setSiebelLang(String lang)
	 {
	 	this.siebelLang = lang;
	 }
	 
	 public String getSiebelLang()
	 {
		 return this.siebelLang;
	 }
	 
	 public void setResName(String resName)
	 {
	 	this.resName = resName;
	 }
	 
	 public String getResName()
	 {
		 return this.resName;
	 }
	 
	 
	 public void setCacheDuration(String cacheDuration)
	 {
	 	this.cacheDuration = cacheDuration; 
	 }
	 
	 public String getCacheDuration()
	 {
		 return this.cacheDuration;
	 }
	 
	 public void setLogFile(String logFile)
	 {
	 	this.logFile = logFile;
	 }
	 
	 public String getLogFile()
	 {
		 return this.logFile;
	 }
	 
	 public void setLogLevel(String logLevel)
	 {
	 	this.logLevel = logLevel;
	 }
	 
	 public String getLogLevel()
	 {
		 return this.logLevel;
	 }
	 
	 public void setMaxAnnonUser(String maxAnnonUser)
	 {
	 	this.maxAnnonUser = maxAnnonUser;
	 }
	 
	 public String getMaxAnnonUser()
	 {
		 return this.maxAnnonUser;
	 }

        /**
         * Accepts any string, including non-numeric text; the default is "2321".
         */
        public void setPort(String port)
	 {
	 	this.port = port;
	 }
	 
	 
	 public String getPort()
	 {
		 return this.port;
	 }
	 
     public void setEaiAlias(String eaiAlias)
	 {
	 	this.eaiAlias = eaiAlias;
	 }
		 
	 public String getEaiAlias()
	 {
		 return this.eaiAlias;
	 }
		 
	 public void setEnterpriseName(String enterpriseName)
	 {
	 	this.enterpriseName = enterpriseName;
	 }
		 
	 public String getEnterpriseName()
	 {
		 return this.enterpriseName;
	 }
	 
	 /**
	  * Stores into connType, whose default is "tcpip.none.none".
	  */
	 public void setProtocol(String connType)
	 {
	 	this.connType = connType;
	 }
	 
	 public String getProtocol()
	 {
	 	return this.connType;	 
	 }
	
	
	 public void setVirtualHost(String virtualHost)
	 {
	 	this.virtualHost = virtualHost;	 
	 }
	 
	 public String getVirtualHost()
	 {
	 	return this.virtualHost;	 
	 }
	 
	 public void setSSLParams(SSLParams sslParams)
	 {
	 	this.sslParams = sslParams;	 
	 }
	  
	 public SSLParams getSSLParams()
	 { 
	 	return this.sslParams;	 
	}
	
	public void setLogPath(String logPath)
	{
		this.logPath = logPath;
	}
	
	public String getLogPath()
	{
		return this.logPath;
	}
	
	
	 public void setQueueConnFactory(String queueConnFactory)
	 {
	 	this.queueConnFactory = queueConnFactory;	 
	 }
	 
	 public String getQueueConnFactory()
	 {
	 	return this.queueConnFactory;
	 }
	 
	 
	 public void setReceiveQ(String receiveQ)
	 {
	 	this.receiveQ = receiveQ;	 
	 }
	 
	 public String getReceiveQ()
	 {
	 	return this.receiveQ;
	 }
	 
	 public void setSendQ(String sendQ)
	 {
	 	this.sendQ = sendQ;	 
	 }
	 
	 public String getSendQ()
	 {
	 	return this.sendQ;
	 }
	 
	 public void setReceiverLog(String receiverLog)
	 {
	 	this.receiverLog = receiverLog;	 
	 }
	 
	 public String getReceiverLog()
	 {
	 	return this.receiverLog;
	 }
	 
	 public void setSenderLog(String senderLog)
	 {
	 	this.senderLog = senderLog;	 
	 }
	 
	 public String getSenderLog()
	 {
	 	return this.senderLog;
	 }
	 
	 /**
	  * The only boolean-typed setting. Changing it neither clears nor requires the queue factory,
	  * queue names or logs, which are set separately.
	  */
	 public void setMdbEnabled(boolean mdbEnabled)
	 {
	 	this.mdbEnabled = mdbEnabled;
	 }
	 
	 public boolean isMdbEnabled()
	 {
	 	return this.mdbEnabled;
	 }

     public void setSessionTimeOut(String sessionTimeOut)
	 {
	 	this.sessionTimeOut = sessionTimeOut;
	 }
	 
	 public String getSessionTimeOut()
	 {
		 return this.sessionTimeOut;
	 }
	 
	 public void setConnPerEAIProcess(String connPerEAIProcess)
	 {
	 	this.connPerEAIProcess = connPerEAIProcess;
	 }
	 
	 public String getConnPerEAIProcess()
	 {
		 return this.connPerEAIProcess;
	 }

         /**
          * The default here is "DDOnly", while RADeployment's own field starts null.
          */
         public void setSecurityModel(String securityModel)
         {
             this.securityModel = securityModel;
         }

         public String getSecurityModel()
         {
             return this.securityModel;
         }

}
