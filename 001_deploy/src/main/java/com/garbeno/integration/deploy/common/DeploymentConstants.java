package com.garbeno.integration.deploy.common;

import java.io.File;

/**
 * Constants shared by the deployments.
 */
public class DeploymentConstants
{
    /** The platform's file separator. */
    public static final String SYSTEM_SEP = File.separator;
}
