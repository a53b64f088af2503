/*
 * Plays the easy deployment wizard in a forked JVM through WizApp scenarios over a generated
 * application. The tests then check the printed list snapshots, the JAR or WAR that was built and
 * the saved deployment.ini. The tests vary only the REMOTE_CALLS value given to WizApp.create (1,
 * 10 and 0) and the scenario and entry class they run.
 */
package com.genexus.gx.deployment;

import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** The easy deployment wizard (udeployw through wdeployw and DeployWizE.main). */
public class UdeploywTest
{
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test(timeout = 90000)
	public void threeTierFinishRunsJarDeploymentWithoutTheClient() throws Exception
	{
		File app = WizApp.create(tmp.getRoot(), 1);
		String out = WizApp.run(app, "easy", "com.genexus.gx.deployment.wdeployw");
		// Printed by buildJars before any location is added: srv already sits in the second list
		// when the JAR window opens.
		assertTrue(out, out.contains("JAR [[], [srv]]"));
		// After Finish the server location goes back to the available list.
		assertTrue(out, out.contains("AFTER [[], [umain (Main menu)], [<Client>], [srv]]"));
		String srv = UwizardTest.entries(new File(app, "srv.jar"));
		// entries puts Main-Class first, so the prefix checks the manifest and srvproc shows
		// usrv's dependency was followed.
		assertTrue(srv, srv.startsWith("com.app.usrv ") && srv.contains("com/app/srvproc.class"));
		String ini = new String(Files.readAllBytes(new File(app, "deployment.ini").toPath()));
		assertTrue(ini, ini.contains("SelectedMains0obj=usrv"));
	}

	@Test(timeout = 90000)
	public void threeTierHttpFinishPutsTheServerObjectsInTheWar() throws Exception
	{
		File app = WizApp.create(tmp.getRoot(), 10);
		// ContainerName=orders is what names the WAR checked below.
		PkgApp.write(new File(app, "deployment.ini"), "[War Deployment - <Client>]\nContainerName=orders\n");
		PkgApp.write(new File(app, "web.xml"), "<web-app/>");
		WizApp.run(app, "easyWar", "com.genexus.gx.deployment.wdeployw");
		String war = UwizardTest.entries(new File(app, "orders.war"));
		assertTrue(war, war.contains("WEB-INF/classes/com/app/usrv.class") && war.contains("WEB-INF/classes/com/app/srvproc.class"));
	}

	@Test(timeout = 90000)
	public void twoTierMovesAllAndFinishRunsWebStart() throws Exception
	{
		File app = WizApp.create(tmp.getRoot(), 0);
		String out = WizApp.run(app, "easyAll", "com.genexus.gx.deployment.DeployWizE");
		// Snapshots are sorted per list: the first comes after selecting and removing all
		// locations, the second after the further select-all and remove-all clicks on mains.
		assertTrue(out, out.contains("ALL [[], [], [], [<Client>, srv]]"));
		assertTrue(out, out.contains("ALL [[umain (Main menu), usrv (Server main)], [], [<Client>, srv], []]"));
		String ini = new String(Files.readAllBytes(new File(app, "deployment.ini").toPath()));
		// Once every main is selected, the ini keeps no AvailableMains key.
		assertTrue(ini, ini.contains("obj=umain") && ini.contains("obj=usrv") && !ini.contains("AvailableMains"));
		assertTrue(out, new File(app, "client.jar").isFile());
	}
}
