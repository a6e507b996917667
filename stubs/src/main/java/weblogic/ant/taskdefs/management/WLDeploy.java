/*
 * STAND-IN, not WebLogic: the wldeploy ANT task together with the admin server behind it, which
 * cannot run here. It keeps each deployed application as <name>.properties in the folder that the
 * system property wls.standin.dir names (default: wls-standin under java.io.tmpdir).
 */
package weblogic.ant.taskdefs.management;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Properties;

import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.Task;

/**
 * Deploys (writes the record) or undeploys (deletes it) one application.
 */
public class WLDeploy extends Task
{
    private String action;
    private String name;
    private File source;
    private String user;
    private String adminurl;
    private String targets;
    private String securityModel;
    private String plan;

    public void setAction(String action)
    {
        this.action = action;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public void setSource(File source)
    {
        this.source = source;
    }

    public void setUser(String user)
    {
        this.user = user;
    }

    /**
     * Accepted and never kept: the stand-in checks no credentials.
     */
    public void setPassword(String password)
    {
    }

    public void setAdminurl(String adminurl)
    {
        this.adminurl = adminurl;
    }

    public void setTargets(String targets)
    {
        this.targets = targets;
    }

    public void setSecurityModel(String securityModel)
    {
        this.securityModel = securityModel;
    }

    public void setPlan(String plan)
    {
        this.plan = plan;
    }

    /**
     * Unlike WebLogic's wldeploy, this stub connects to no server: adminurl, user and targets are
     * only stored in the record, never checked or used.
     */
    @Override
    public void execute() throws BuildException
    {
        File dir = new File(System.getProperty("wls.standin.dir",
                                               new File(System.getProperty("java.io.tmpdir"), "wls-standin").getPath()));
        File record = new File(dir, name + ".properties");
        if ("undeploy".equals(action))
        {
            if (!record.delete())
            {
                throw new BuildException(name + " is not deployed");
            }
            log("Undeployed " + name + " from " + targets);
            return;
        }

        if (source == null || !source.exists())
        {
            throw new BuildException("Source " + source + " does not exist");
        }
        Properties deployment = new Properties();
        deployment.setProperty("source", source.getAbsolutePath());
        deployment.setProperty("targets", targets);
        deployment.setProperty("adminurl", adminurl);
        deployment.setProperty("user", user);
        deployment.setProperty("securityModel", securityModel);
        deployment.setProperty("plan", plan == null ? "" : plan);
        dir.mkdirs();
        try (OutputStream out = new FileOutputStream(record))
        {
            deployment.store(out, "Deployed " + name);
        }
        catch (IOException e)
        {
            throw new BuildException(e);
        }
        log("Deployed " + name + " from " + source + " to " + targets + " at " + adminurl +
            " with security model " + securityModel);
    }
}
